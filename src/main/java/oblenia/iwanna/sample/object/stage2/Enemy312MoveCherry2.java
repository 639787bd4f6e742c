/*
 * A cherry that is set to move left at 10 per step on every step in which neither collisionLeft()
 * nor collisionRight() reports a hit; overlapping the player does nothing.
 */
package oblenia.iwanna.sample.object.stage2;

import oblenia.iwanna.sample.object.stage.Cherry;

/**
 * ステージ2
 * トラップ
 */
public class Enemy312MoveCherry2 extends Cherry{

	public Enemy312MoveCherry2(int px, int py) {
		super(px,py);
	}

	@Override
	protected
	void behavior() {
		if(!collisionLeft() && !collisionRight()){
			setVx(-10);
		}
	}

	@Override
	public void overlapPlayer() {
		
	}
}
