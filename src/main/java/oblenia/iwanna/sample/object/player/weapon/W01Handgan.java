/*
 * Single-shot weapon with cool time 5 and number 1. Each attack call spawns one normal bullet
 * beside the player and plays the shot sound. Holding the button adds nothing.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.B01NomalBullet;

//自機通常弾
	public class W01Handgan extends Weapon {
		public W01Handgan(Player player){
			super(5,1,player);
		}
		public void attack(){
    		int px = player.getCenterX();
    		int py = player.getCenterY();
    		// Direction 0 moves the spawn point 10 pixels toward smaller x, and any other value
    		// moves it 10 pixels toward larger x; for example, centre x 100 facing 0 gives 90.
    		if( player.getDirection()==0 ){
    			px-=10;	//進む方向にずらして生成
    		}else{
    			px+=10;
    		}
             MainActivity.mainView.addBullet(
              new B01NomalBullet( px,py,player.getDirection() ) );
    		Sound.shot();
		}

		//連続攻撃時
		public void attackKeep(){}
	}
