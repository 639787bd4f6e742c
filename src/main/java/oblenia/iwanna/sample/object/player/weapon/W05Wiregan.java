/*
 * Wire gun with cool time 0 and number 5. A press fires a B05WireBullet linked to the player and
 * keeps a reference to it. While the button is held, attackKeep calls keep on that latest bullet.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.B05WireBullet;

	public class W05Wiregan extends Weapon {
		/**
		 * Only the most recent bullet is held. It is null before the first press, so attackKeep
		 * does nothing until then.
		 */
		private B05WireBullet bullet;
		public W05Wiregan(Player player){
			super(0,5,player);
		}
		public void attack(){
			int px = player.getCenterX();
    		int py = player.getCenterY();
    		py-=1;//フレームの上にめり込んでしまうのを防止
    		if( player.getDirection()==0 ){
    			px-=10;	//進む方向にずらして生成
    		}else{
    			px+=10;
    		}
    		bullet = new B05WireBullet( px,py,player.getDirection(),player );
            MainActivity.mainView.addBullet( bullet );
    		Sound.shot();
		}
		//連続攻撃時
		public void attackKeep(){
			if( bullet != null ){
				bullet.keep();
			}
		}
	}
