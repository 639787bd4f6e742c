/*
 * A cherry that turns its velocity a quarter-turn every 16 behavior calls, tracing a closed square
 * loop.
 */
package oblenia.iwanna.sample.object.stage4;

import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy504MoveCherry extends Cherry {
	private int count = 0;
	public Enemy504MoveCherry(int px, int py) {
		super(px, py);
		setVx(4);
	}

	@Override
	protected void behavior() {
		count++;
		// With a start of (4,0), the velocity steps (4,0) → (0,4) → (-4,0) → (0,-4) and is back
		// after 64 calls.
		if (count == 16) {
			count = 0;
			// The old vx is saved in a temp because vx is overwritten before vy is set.
			int vy = getVx();
			setVx(-getVy());
			setVy(vy);
		}
	}
	
	@Override
	public void overlapPlayer() {
	}


}
