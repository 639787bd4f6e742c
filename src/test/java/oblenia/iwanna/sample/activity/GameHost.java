package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as a user does (title, then New Game or Load Game) with its thread on the
 * host's surface, and gives the tests input, waits on what the game shows, and a way to act
 * between two frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurface.class, qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost {

	ActivityController<TitleActivity> title;
	ActivityController<MainActivity> game;
	HostSurface.Holder surface;
	MainActivity activity;
	MainView view;

	/** Title, then New Game (or Load Game), then the surface; returns once the stage is shown. */
	void start(boolean load) throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		title = Robolectric.buildActivity(TitleActivity.class).setup();
		title.get().findViewById(load ? R.id.button2 : R.id.button1).performClick();
		Intent intent = shadowOf(title.get()).getNextStartedActivity();
		game = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = game.get();
		view = MainActivity.mainView;
		surface = HostSurface.last;
		surface.create(1280, 720);
		until(() -> view.player != null && view.waitTime == 0 && view.stage != null, 200);
	}

	@After
	public void stop() throws Exception {
		if (surface != null) {
			Thread t = view.thread;
			surface.destroy();
			if (t != null) {
				t.join(5000);
			}
			game.pause().stop().destroy();
			title.pause().stop().destroy();
			surface = null;
		}
	}

	void frames(int n) throws InterruptedException {
		surface.waitFrames(n);
	}

	/** Waits frame by frame until the condition holds, failing after maxFrames. */
	void until(BooleanSupplier condition, int maxFrames) throws InterruptedException {
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++) {
			frames(1);
		}
		assertTrue("the game did not get there in " + maxFrames + " frames; player at " + view.player.getPx() + "," + view.player.getPy() + " hp " + view.player.getHp() + " frame " + surface.frames, condition.getAsBoolean());
	}

	/** Runs r while the game thread waits before its next frame. */
	void between(Runnable r) throws InterruptedException {
		surface.between(r);
	}

	/** Puts the player at tile (x, y) standing as createStage does, between two frames. */
	void putPlayer(int x, int y) throws InterruptedException {
		between(() -> {
			view.player.setPx(x * 32 + 10);
			view.player.setPy(y * 32 + 11);
		});
	}

	void keyDown(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	void keyUp(int code) {
		activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	/** A key pressed for exactly n frames: it goes down and up between two frames. */
	void press(int code, int n) throws InterruptedException {
		between(() -> keyDown(code));
		frames(n);
		between(() -> keyUp(code));
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
