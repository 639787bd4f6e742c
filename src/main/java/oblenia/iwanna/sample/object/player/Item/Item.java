/*
 * Base for inventory items identified by an int number; all items share one static Player, which
 * setPlayer must supply before any use() call.
 */
package oblenia.iwanna.sample.object.player.Item;

import oblenia.iwanna.sample.object.player.Player;

public abstract class Item {

	protected int number;
	protected String name;
	protected static Player player;

	public Item(int number){
		this.number = number;
	}

	public static void setPlayer(Player p){
		player = p;
	}

	public int getNumber(){
		return number;
	}

	public String getName(){
		return name;
	}

	abstract public void use();
}
