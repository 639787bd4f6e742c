/*
 * Base for enemies: holds the shared player reference, the hit power, a destroyed flag and the
 * rule for taking bullet hits. Subclasses supply behavior() and overlapPlayer(). setPlayer must be
 * called before any subclass reads player.
 */
package oblenia.iwanna.sample.object.Enemy;

import java.util.Random;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.ActiveCharacter;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public abstract class Enemy extends ActiveCharacter {

	protected static Player player;
	protected boolean destroy = false;
	protected Random rand = new Random();
	/**
	 * Starts false, so bullets pass through an enemy until a subclass turns this on.
	 */
	protected boolean collisionBullet = false;
	protected int power;
	
	protected Enemy(int px, int py, int sizex, int sizey , int hp,int power) {
		super(px, py, sizex, sizey,hp);
		this.power = power;
	} 
	
	protected abstract void behavior();

	public int getPower() {
		return power;
	}

	public boolean isDestroy() {
		return destroy;
	}
	
	/**
	 * 弾があたったかどうかの判定
	 * @param bullet
	 */
	public void collisionBullet(Bullet bullet) {
		if(collisionBullet) {
			// A hit counts only while damage is clear, so the same bullet cannot hurt again during
			// the recovery moves. The bullet is still notified when its power is zero or less, but
			// then hp is left unchanged.
			if (collisionObject(bullet) && !damage) {

				bullet.collisionEnemy();
				
				int bp = bullet.getPower();
				if (bp > 0) {
					damage(bp);
					Sound.hit();
				}
				
			}
		}
	}

	/**
	 * プレイヤーと重なった時の処理
	 */
	public abstract void overlapPlayer();
	
	/**
	 * プレイヤーを設定する
	 * すべてのメソッドから参照可能
	 */
	public static void setPlayer(Player player) {
		Enemy.player = player;
	}




}
