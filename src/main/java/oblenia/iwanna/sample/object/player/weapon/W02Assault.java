/*
 * Rapid-fire weapon with cool time 2 and number 2. A single press fires nothing. Each held
 * attackKeep call advances a counter and fires a normal bullet whenever that counter is zero.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.B01NomalBullet;

//自機通常弾
	public class W02Assault extends Weapon {
		/**
		 * Starts at 0, so the first held call fires at once.
		 */
		private int count = 0;
		public W02Assault(Player player){
			super(2,2,player);
		}
		public void attack(){}
		//連続攻撃時
		public void attackKeep(){
			if( count==0 ){
				int px = player.getCenterX();
				int py = player.getCenterY();
				if( player.getDirection()==0 ){
	    			px-=10;	//進む方向にずらして生成
	    		}else{
	    			px+=10;
	    		}
	             MainActivity.mainView.addBullet(
	            		 new B01NomalBullet( px,py,player.getDirection() ) );
	    		Sound.shot();
			}
			// With coolTime 2 the counter runs 0,1,0,1, so a bullet fires on every second held
			// call. coolTime must be non-zero, or the modulus throws.
			count=(count+1)%coolTime;
		}
	}
