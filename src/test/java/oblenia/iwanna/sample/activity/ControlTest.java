/*
 * Drives the control-layout menu through the activity and checks where the on-screen buttons end
 * up and what lands in the "pref" preferences. Choosing default2 moves the pad at once, while
 * custom1 enters an editing mode in which a drag moves the pad and a second finger resizes the
 * jump button. Clicking Control again leaves that mode and saves, and a restart shows the custom
 * layout loaded back.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ControlTest extends GameHost {

	/**
	 * Opens the Control dialog from the options menu and clicks an item by its index: 0 default1,
	 * 1 default2, 2 custom1 and so on.
	 */
	private void control(int item) {
		shadowOf(activity).clickMenuItem(MainActivity.Control);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/** A second finger down at (x2, y2) while the first stays at (x1, y1). */
	static MotionEvent twoFingers(int action, float x1, float y1, float x2, float y2) {
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties()};
		// Both properties start with id 0, so the second one gets id 1 to tell the two pointers
		// apart.
		p[1].id = 1;
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		c[0].x = x1;
		c[0].y = y1;
		c[1].x = x2;
		c[1].y = y2;
		// Down time and event time are equal; the trailing arguments (meta state, buttons,
		// precisions, device, edge flags, source, flags) stay zero except the two precisions of 1.
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void layoutsDefaultOrCustomAreSavedAndTheLastChosenIsLoadedAtStart() throws Exception {
		start(false);
		SharedPreferences prefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
		// The pad is at (165, 570) and the jump button at (1205, 570); default2 moves them up.
		control(1);
		assertEquals(150, view.button.get(0).getY());
		assertEquals(0, prefs.getInt("buttonNum", -1));
		assertEquals(150, prefs.getInt("0arrowY", 0));

		// custom1 puts activity.mode at 1, where touches edit the layout, and starts from the
		// pad's default height of 570.
		control(2);
		assertEquals(1, activity.mode);
		assertEquals(570, view.button.get(0).getY());
		touch(MotionEvent.ACTION_DOWN, 165, 570);
		touch(MotionEvent.ACTION_MOVE, 400, 300);
		touch(MotionEvent.ACTION_UP, 400, 300);
		touch(MotionEvent.ACTION_DOWN, 1205, 570);
		// While the jump button is held, a second finger 45 px away sets its radius; the saved
		// radius is expected to be 85.
		activity.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_2_DOWN, 1205, 570, 1250, 570));
		touch(MotionEvent.ACTION_UP, 1205, 570);
		// This second click ends editing and saves the layout under slot prefix "1".
		shadowOf(activity).clickMenuItem(MainActivity.Control);
		assertEquals(0, activity.mode);
		assertEquals(1, prefs.getInt("buttonNum", -1));
		assertEquals(400, prefs.getInt("1arrowX", 0));
		assertEquals(85, prefs.getInt("1jumpR", 0));

		// A fresh start reads buttonNum and loads custom1, so the pad's position and the jump
		// button's radius come back.
		stop();
		start(false);
		assertEquals(400, view.button.get(0).getX());
		assertEquals(300, view.button.get(0).getY());
		assertEquals(85, view.button.get(2).getR());
	}
}
