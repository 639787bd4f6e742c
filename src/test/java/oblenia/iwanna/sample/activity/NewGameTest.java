package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;

public class NewGameTest extends GameHost {

	/** The colour on the surface at a point of the 800x480 window. */
	private int pixel(int x, int y) {
		return surface.bitmap.getPixel((int) (view.translateX + (x + 0.5f) * view.scaleX),
				(int) (view.translateY + (y + 0.5f) * view.scaleY));
	}

	@Test
	public void aNewGameDrawsStage0WithThePlayerAtItsStartAndScrollsAWindowAtATime() throws Exception {
		start(false);
		assertEquals("stage0", view.stage);
		assertEquals(2 * 32 + 10, view.player.getPx());
		assertEquals(13 * 32 + 11, view.player.getPy());
		assertEquals(1, view.player.getHp());
		assertEquals(0, view.player.getWeaponNumber());
		// The banner ad's stand-in sits in the layout.
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());

		frames(2);
		between(() -> {
			assertEquals(Color.rgb(90, 40, 30), pixel(400, 200));        // background
			assertEquals(Color.rgb(150, 110, 70), pixel(400, 460));       // floor tile
			assertEquals(Color.rgb(210, 180, 120), pixel(170, 430));      // the first sign
			assertEquals(Color.rgb(255, 255, 255), pixel(100, 100));      // the letters above it
		});

		keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		until(() -> view.player.getLeft() >= 400, 300);
		between(() -> assertEquals(Color.rgb(40, 90, 255),              // player, off the arrow pad
				pixel(view.player.getCenterX(), view.player.getCenterY())));
		keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(0, view.scrollX);

		// Past the sliding spike, the view moves on by a whole window.
		putPlayer(24, 13);
		keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		until(() -> view.player.getCenterX() >= 800, 30);
		keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		frames(1);
		assertEquals(800, view.scrollX);
		assertEquals(0, view.scrollY);
	}

	@Test
	public void theLoopKeepsItsFrameTimeWithoutACanvasAndEndsWhenItsSurfaceIsMadeAgain() throws Exception {
		start(false);
		// While the surface is away lockCanvas gives null; the loop still waits out each frame.
		Bitmap shown = surface.bitmap;
		between(() -> surface.bitmap = null);
		int locks = surface.locks;
		Thread.sleep(500);
		assertTrue("locks in half a second: " + (surface.locks - locks), surface.locks - locks < 30);
		between(() -> surface.bitmap = shown);
		frames(2);

		// Destroyed and made again at once, as when switching apps and back: one loop runs on.
		Thread first = view.thread;
		surface.destroy();
		surface.create(1280, 720);
		first.join(2000);
		assertFalse(first.isAlive());
		frames(2);
	}
}
