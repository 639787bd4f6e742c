/*
 * Base for events set off by the player: holds a destroyed flag and the shared player reference
 * set through setPlayer, and leaves the overlap, every-overlap and touch hooks to subclasses.
 */
package oblenia.iwanna.sample.object.event;

import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.player.Player;

public abstract class GameEvent extends ActiveObject{
	protected static Player player;
	protected boolean destroy = false;

	
	protected GameEvent(int px , int py , int sizex , int sizey) {
		super(px , py ,sizex , sizey);
	}
	
	public boolean isDestroy() {
		return destroy;
	}
	

	/**
	 * プレイヤーを設定する
	 * すべてのメソッドから参照可能
	 */
	public static void setPlayer(Player player) {
		GameEvent.player = player;
	}
	
	/**
	 * プレイヤーと重なった時に呼ばれる奴
	 */
	public abstract void overlapEvent();
	
	public abstract void everyOverlapEvent();

	public abstract void touchEvent();


}
