/*
 * Builds the weapon object for a numeric type code and hands each new weapon its owning player.
 */
package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.weapon.W00NoWeapon;
import oblenia.iwanna.sample.object.player.weapon.W01Handgan;
import oblenia.iwanna.sample.object.player.weapon.W02Assault;
import oblenia.iwanna.sample.object.player.weapon.W03Bom;
import oblenia.iwanna.sample.object.player.weapon.W04Icegan;
import oblenia.iwanna.sample.object.player.weapon.W05Wiregan;
import oblenia.iwanna.sample.object.player.weapon.Weapon;

/**
 * Weaponのインスタンスを作成するクラス
 *
 */
public class CreateWeapon {
	
	/**
	 * Weaponを生成する
	 * @param type 　武器のタイプ
	 * @param player 武器の持ち主
	 */
	public Weapon createWeapon(int type, Player player) {
		Weapon weapon = null;
		// Codes 0 to 5 pick W00 to W05 in that order; any other code, such as 6 or -1, matches no
		// case and leaves weapon null, so the caller gets null back.
		switch (type) {
		case 0:
			weapon = new W00NoWeapon(player);
			break;
		case 1:
			weapon = new W01Handgan(player);
			break;
		case 2:
			weapon = new W02Assault(player);
			break;
		case 3:
			weapon = new W03Bom(player);
			break;
		case 4:
			weapon = new W04Icegan(player);
			break;
		case 5:
			weapon = new W05Wiregan(player);
			break;
		}
		return weapon;
	}
}
