package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.object.player.Item.Item;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

/**
 * Itemのインスタンスを作成するクラス
 */
public class CreateItem {

	/**
	 * Itemを生成する
	 * @param number アイテムの番号(保存された getNumber() の値)
	 * @return a number outside 0 to 5 gives null
	 */
	public Item createItem(int number) {
		Item item = null;
		switch (number) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			item = new ItemWeapon(number);
			break;
		}
		return item;
	}
}
