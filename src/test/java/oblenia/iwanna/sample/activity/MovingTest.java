/*
 * Moves the player with the touch pad and jump button and with keys, measuring frame by frame how
 * far he goes and how high he rises. It covers walking, a full jump against a short hop when the
 * jump key is let go after one frame, and sliding down a vine wall and then jumping off it.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

public class MovingTest extends GameHost {

	/**
	 * Bottom pixel of a player standing on row 13: the floor's top row 14 starts at 448, so the
	 * bottom is 447.
	 */
	private static final int STANDING_BOTTOM = 14 * 32 - 1;

	/** How high the player rises over the given frames. */
	private int rise(int n) throws InterruptedException {
		// Smaller tops are higher, so the least top seen over n frames marks the peak, and ground
		// minus that is the rise in pixels.
		int ground = view.player.getTop();
		int highest = ground;
		for (int i = 0; i < n; i++) {
			frames(1);
			highest = Math.min(highest, view.player.getTop());
		}
		return ground - highest;
	}

	@Test
	public void theArrowPadWalksAndTheJumpButtonJumps() throws Exception {
		start(false);
		// With a 1280x720 screen the pad is centred at (165, 570) and the jump button at (1205, 570).
		int x = view.player.getPx();
		// A touch 100 px right of the pad's centre walks right.
		touch(MotionEvent.ACTION_DOWN, 265, 570);
		frames(20);
		touch(MotionEvent.ACTION_UP, 265, 570);
		assertTrue(view.player.getPx() > x + 60);

		touch(MotionEvent.ACTION_DOWN, 1205, 570);
		// More than 96 px is a rise of over three tiles.
		assertTrue(rise(20) > 96);
		touch(MotionEvent.ACTION_UP, 1205, 570);
		until(() -> view.player.getButtom() == STANDING_BOTTOM, 60);
	}

	@Test
	public void keysWalkJumpAndHopShortWhenTheJumpIsReleasedEarly() throws Exception {
		start(false);
		int x = view.player.getPx();
		press(KeyEvent.KEYCODE_DPAD_RIGHT, 20);
		assertTrue(view.player.getPx() > x + 60);
		// Lets the walk settle before the jump.
		frames(3);

		keyDown(KeyEvent.KEYCODE_SHIFT_LEFT);
		int full = rise(20);
		keyUp(KeyEvent.KEYCODE_SHIFT_LEFT);
		until(() -> view.player.getButtom() == STANDING_BOTTOM, 60);
		// Two frames on the ground so that the jump is renewed before the hop.
		frames(2);

		keyDown(KeyEvent.KEYCODE_SHIFT_LEFT);
		frames(1);
		keyUp(KeyEvent.KEYCODE_SHIFT_LEFT);
		int hop = rise(20);
		assertTrue("full jump " + full, full > 96);
		assertTrue("short hop " + hop, hop < 50);
	}

	@Test
	public void aVineHoldsThePlayerPushingIntoItAndAJumpPushesOffIt() throws Exception {
		start(false);
		// stage4's vine wall: its right face at x 1279, vines along it from row 16 to 26.
		between(() -> {
			view.createStage("stage4", 40, 18);
			// Tile 40 would give px 1290; 1281 puts him just right of the wall face at 1279,
			// against the vines.
			view.player.setPx(1281);
		});
		keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
		// createStage starts a wait, and the slide is only timed once that wait has ended.
		until(() -> view.waitTime == 0, 20);
		frames(4);
		int y = view.player.getPy();
		frames(5);
		// Pushing into the vines, he slides 3 px a frame: 15 px over 5 frames.
		assertEquals(y + 15, view.player.getPy());

		int x = view.player.getPx();
		keyDown(KeyEvent.KEYCODE_SHIFT_LEFT);
		frames(3);
		// Jumping off pushes him right, away from the wall, and up.
		assertTrue(view.player.getPx() > x);
		assertTrue(view.player.getPy() < y);
	}
}
