/*
 * A boss cherry aimed at the player's centre at spawn time. It flies in a straight line with a
 * fixed speed budget and removes itself when it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage4;

import oblenia.iwanna.sample.object.stage.Cherry;

public class EnemybossCherry3 extends Cherry {
	private float vx2, vy2;
	private float px2, py2;
	public EnemybossCherry3(int px, int py) {
		super(px, py);
		float xLength = player.getCenterX() - getCenterX();
		float yLength = player.getCenterY() - getCenterY();
		// The speed is normalised by |dx|+|dy|, not the straight-line length, so |vx2|+|vy2| is
		// 12. For example, dx 30 and dy 40 give vx2 ≈ 5.14 and vy2 ≈ 6.86.
		float sumLength = Math.abs(xLength) + Math.abs(yLength);
		vx2 = xLength / sumLength * 12;
		vy2 = yLength / sumLength * 12;
		px2 = px;
		py2 = py;
	}

	@Override
	protected void behavior() {
		if (!inScreen())
			destroy = true;
		// Position is kept in floats so fractional steps add up instead of being lost to int
		// truncation each frame.
		px2 += vx2;
		py2 += vy2;
		setPx((int)px2);
		setPy((int)py2);
	}

	@Override
	public void overlapPlayer() {
	}

}
