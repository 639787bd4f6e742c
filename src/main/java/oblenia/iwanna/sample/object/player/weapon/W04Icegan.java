/*
 * Ice gun with cool time 5 and number 4. Each press fires one B04IceBullet shifted 10 pixels along
 * x by facing direction, toward smaller x for direction 0, and plays the shot sound. Held attacks
 * do nothing.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.B04IceBullet;

	public class W04Icegan extends Weapon {
		public W04Icegan(Player player){
			super(5,4,player);
		}
		public void attack(){
			int px = player.getCenterX();
    		int py = player.getCenterY();
    		if( player.getDirection()==0 ){
    			px-=10;	//進む方向にずらして生成
    		}else{
    			px+=10;
    		}
             MainActivity.mainView.addBullet(
              new B04IceBullet( px,py,player.getDirection() ) );
    		Sound.shot();
		}
		//連続攻撃時
		public void attackKeep(){}
	}
