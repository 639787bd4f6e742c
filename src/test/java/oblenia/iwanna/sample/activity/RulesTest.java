/*
 * Calls game methods directly on stage0 through StageHost to pin two rules: the jump velocities
 * and the save point's cool-down.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.stage.Event001save;

/** Rules the jobs rest on, played frame by frame on stage0. */
public class RulesTest extends StageHost {

	@Test
	public void theJumpIsRenewedOnTheGroundWithOneMoreInTheAir() {
		frames(3);
		// With input[4] set, a ground jump gives vy -13 and one air jump gives -10; a third jump
		// leaves vy as it was.
		activity.input[4] = true;
		view.player.jump();
		assertEquals(-13, view.player.getVy());
		frames(5);
		view.player.jump();
		assertEquals(-10, view.player.getVy());
		frames(5);
		int vy = view.player.getVy();
		view.player.jump();
		assertEquals("no third jump", vy, view.player.getVy());
		activity.input[4] = false;
		// Sixty frames let him land, after which the ground jump gives -13 again.
		frames(60);
		view.player.jump();
		assertEquals(-13, view.player.getVy());
	}

	@Test
	public void aSavePointSavesOnceUntilItsCoolDownOfThirtyFramesEnds() {
		SharedPreferences prefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
		GameEvent save = null;
		for (GameEvent e : view.event) {
			save = e instanceof Event001save ? e : save;
		}
		// The first overlap saves tile x 11, and clearing the prefs shows whether the next overlap
		// saves again.
		save.overlapEvent();
		assertEquals(11, prefs.getInt("pointX", 0));
		prefs.edit().clear().commit();
		save.overlapEvent();
		// Twenty-nine moves are one short of the 30-frame cool-down, so this overlap writes
		// nothing; the thirtieth move ends it.
		for (int i = 0; i < 29; i++) {
			save.move();
		}
		save.overlapEvent();
		assertFalse(prefs.contains("pointX"));
		save.move();
		save.overlapEvent();
		assertTrue(prefs.contains("pointX"));
	}
}
