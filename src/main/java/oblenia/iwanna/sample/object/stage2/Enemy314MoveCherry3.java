/*
 * A cherry that is pushed to vy 10 on every step in which neither collisionLeft() nor
 * collisionRight() reports a hit; overlapping the player does nothing.
 */
package oblenia.iwanna.sample.object.stage2;

import oblenia.iwanna.sample.object.stage.Cherry;

/**
 * ステージ2
 * トラップ
 */
public class Enemy314MoveCherry3 extends Cherry{

	public Enemy314MoveCherry3(int px, int py) {
		super(px,py);
	}

	@Override
	protected
	void behavior() {
		if(!collisionLeft() && !collisionRight()){
			setVy(10);
		}
	}

	@Override
	public void overlapPlayer() {
		
	}
}
