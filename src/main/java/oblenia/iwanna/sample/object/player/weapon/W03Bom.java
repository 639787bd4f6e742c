/*
 * Bomb weapon with cool time 10 and number 3. Each press drops a B02Bom at the player's centre x,
 * 5 pixels below py, and plays the shot sound. Held attacks do nothing.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.B02Bom;

	public class W03Bom extends Weapon {

		public W03Bom(Player player){
			super(10,3,player);
		}

		//攻撃
		public void attack(){
			MainActivity.mainView.addBullet(
				new B02Bom( player.getCenterX(),player.getPy()+5 ) );
    		Sound.shot();
		}
		//連続攻撃時
		public void attackKeep(){}
	}
