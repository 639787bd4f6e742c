/*
 * Base for player projectiles: move() saves the former position and then runs the subclass's
 * behavior(), while flags record enemy hits and removal.
 */
package oblenia.iwanna.sample.object.player.bullet;

import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.block.Block;

public abstract class Bullet extends ActiveObject{

	protected int power = 0;
	protected boolean collisionE = false;
	protected boolean destroy = false;
	private int number;

	protected Bullet(int px, int py, int sizex, int sizey, int number) {
		// Centers the box on (px, py) with a 1-pixel shift: an 8-wide shot at 100 starts at 97.
		super(px - sizex / 2 + 1, py - sizey / 2 + 1, sizex, sizey);
		this.number = number;
	}

	abstract protected void behavior();

	public void collisionEnemy(){
		collisionE = true;
	}

	public boolean collisioned(){
		return collisionE;
	}

	public boolean isDestroy(){
		return destroy;
	}

	public int getPower(){
		return power;
	}

	@Override
	public void move() {
		setFormer();
		behavior();
	}

	@Override
	public void collisionBlock(Block object) {
		super.collisionBlock(object);
		// Overlapping blocks are told of this bullet.
		if(this.overlapObject(object)){
			object.collisionBullet(this);
		}
	}

	public int getNumber() {
		return number;
	}
}
