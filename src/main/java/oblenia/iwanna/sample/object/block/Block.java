/*
 * Base for blocks: holds the shared player reference plus a destroyed flag, a touched-by-player
 * flag and a pass-through flag. Subclasses define behavior() and how bullets are handled.
 * setPlayer must run before any code reads player.
 */
package oblenia.iwanna.sample.object.block;

import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public abstract class Block extends ActiveObject{
	
	protected static Player player;
	
	protected boolean destroy = false;
	protected boolean collisionPlayer = false;
	protected boolean throughable = false;
	
	public Block(int px, int py, int sizex, int sizey) {
		super(px,py,sizex,sizey);
	}
	
	public boolean isDestroy() {
		return destroy;
	}
	
	/**
	 * プレイヤーとあたっているかどうかの判定
	 */
	public void collisionPlayer() {
		// Only sets the flag; nothing in this class ever clears it.
		this.collisionPlayer = true;
	}
	
	
	public boolean isThroughable() {
		return throughable;
	}
	
	/**
	 *一番最初プレイヤーのインスタンスを引数に設定
	 * すべてのメソッドから参照可能
	 */
	public static void setPlayer(Player player) {
		Block.player = player;
	}
	
	protected abstract void behavior();
	
	public abstract void collisionBullet(Bullet bullet);
}
