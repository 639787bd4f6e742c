package oblenia.iwanna.sample.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's activities without a surface, so no game thread runs: a test builds stage0 with
 * MainView.newGame and plays frames itself, each the loop's steps in the loop's order.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StageHost {

	MainActivity activity;
	MainView view;

	@Before
	public void newGame() {
		// The title gives Sound its context, as when a user starts the game.
		Robolectric.buildActivity(TitleActivity.class).setup();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = MainActivity.mainView;
		view.canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
		view.paint = new Paint();
		view.newGame();
		view.waitTime = 0;
	}

	/** One frame of MainView's loop while no message is shown. */
	void frame() {
		view.inputKey();
		view.scroll();
		view.objectsMove();
		view.doDraw();
		view.objectsCollision();
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}
}
