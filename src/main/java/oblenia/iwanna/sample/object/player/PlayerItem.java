/*
 * Ordered item list: addItem rejects null and reports whether the item was stored, duplicates are
 * kept, and getItem throws for an index outside 0 to numberOfItem() - 1.
 */
package oblenia.iwanna.sample.object.player;

import java.util.ArrayList;

import oblenia.iwanna.sample.object.player.Item.Item;

public class PlayerItem {

	private ArrayList<Item> items;

	public PlayerItem(){
		items = new ArrayList<Item>();
	}

	public boolean addItem(Item newItem) {
		if(newItem != null){
			items.add(newItem);
			return true;
		}
		return false;
	}

	public void removeItem(Item item){
		items.remove(item);
	}

	public Item getItem(int index){
		return items.get(index);
	}

	public int numberOfItem(){
		return items.size();
	}
}
