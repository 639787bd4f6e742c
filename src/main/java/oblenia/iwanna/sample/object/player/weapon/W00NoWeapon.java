/*
 * Empty weapon slot: cool time 0, number 0, and neither attack method does anything.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.object.player.Player;

	//何も無いときの処理

	public class W00NoWeapon extends Weapon {
		public W00NoWeapon (Player player){
			super( 0,0,player );
		}
		public void attack(){
		}
		public void attackKeep(){
		}
	}
