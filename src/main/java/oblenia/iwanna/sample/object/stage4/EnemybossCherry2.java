/*
 * A boss cherry that drifts in from an edge at speed 3. While temp flag 0 is on it freezes. Once
 * the flag clears, it moves at triple speed with its axes swapped, turning 90° and speeding up.
 */
package oblenia.iwanna.sample.object.stage4;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.stage.Cherry;

public class EnemybossCherry2 extends Cherry {
	private int vx2, vy2;
	private boolean stop = false;
	public EnemybossCherry2(int px, int py, int vx, int vy) {
		super(px, py);
		setVx(vx);
		setVy(vy);
		// The tripled speeds are stored up front because the live velocity is zeroed during the
		// freeze.
		vx2 = vx * 3;
		vy2 = vy * 3;
	}

	@Override
	protected void behavior() {
		if (!inScreen())
			destroy = true;
		if (MainActivity.mainView.getTmpFlag(0) && !stop) {
			setVx(0);
			setVy(0);
			stop = true;
		}
		// stop stays true, so this reapplies the swapped velocity on every later call. For
		// example, a shot entering at (3,0) resumes at (0,9).
		if (!MainActivity.mainView.getTmpFlag(0) && stop) {
			setVx(vy2);
			setVy(vx2);
		}
	}

	@Override
	public void overlapPlayer() {
	}

}
