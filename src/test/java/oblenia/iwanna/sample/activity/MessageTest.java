package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

public class MessageTest extends GameHost {

	/** Walks to the first sign, at tile (5, 13), and stops there. */
	private void standAtTheFirstSign() throws InterruptedException {
		keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		until(() -> view.player.getLeft() >= 165, 60);
		keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		until(() -> view.player.getVx() == 0, 10);
	}

	@Test
	public void aSignsTextIsTypedOutWhileTheGamePausesAndATapOrZFinishesOrDropsIt() throws Exception {
		start(false);
		standAtTheFirstSign();
		// Pushing up on the arrow pad, centred at (165, 570), reads the sign.
		touch(MotionEvent.ACTION_DOWN, 165, 470);
		until(() -> view.text.size() == 4, 5);
		touch(MotionEvent.ACTION_UP, 165, 470);

		// Typed out a character at a time while nothing moves.
		int x = view.player.getPx();
		int typed = view.textCount;
		frames(10);
		assertTrue(view.textCount > typed);
		assertTrue(view.textCount < view.text.get(0).length());
		assertEquals(x, view.player.getPx());

		String first = view.text.get(0);
		tap(600, 300);
		until(() -> view.textCount == first.length(), 5);
		assertEquals(4, view.text.size());
		tap(600, 300);
		until(() -> view.text.size() == 3, 5);

		for (int i = 0; i < 3; i++) {
			press(KeyEvent.KEYCODE_Z, 2);
			press(KeyEvent.KEYCODE_Z, 2);
		}
		until(() -> view.text.isEmpty(), 5);
		// The sign said so: the letters above it fall.
		until(() -> view.player.getHp() == 0, 60);
	}

	@Test
	public void pushingUpAfterThePlayerIsMovedOffASignReadsNothing() throws Exception {
		start(false);
		standAtTheFirstSign();
		// Standing still, moved away as a warp moves him, then up on the pad before the next check.
		between(() -> {
			view.player.setPx(view.player.getPx() + 96);
			view.player.event();
		});
		assertEquals(0, view.text.size());
	}
}
