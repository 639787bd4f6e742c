/*
 * Weapon item whose number picks a display name and, on use, the weapon that CreateWeapon builds
 * for the shared player.
 */
package oblenia.iwanna.sample.object.player.Item;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.library.CreateWeapon;

public class ItemWeapon extends Item{

	public ItemWeapon(int number) {
		super(number);

		// Numbers outside 0 to 5 leave name null.
		switch(number){
		case 0:name = "素手";break;
		case 1:name = "ハンドガン";break;
		case 2:name = "マシンガン";break;
		case 3:name = "ボム";break;
		case 4:name = "アイスガン";break;
		case 5:name = "ワイヤーガン";break;
		}
	}

	@Override
	public void use() {
		player.setWeapon(new CreateWeapon().createWeapon(number, player));
		Sound.set();
	}
}
