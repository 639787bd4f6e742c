/*
 * Switches the Screen menu between default, custom and free scaling, pinches with two fingers to
 * change the scale, and checks what the view and the preferences hold. A second click on Screen
 * ends editing and saves. The rotate item switches the requested orientation between portrait and
 * landscape.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreenTest extends GameHost {

	/**
	 * Clicks Screen and then a dialog item: 0 rotate, 1 default, 2 custom, 3 custom(Free).
	 */
	private void screen(int item) {
		shadowOf(activity).clickMenuItem(MainActivity.Screen);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/** Two fingers 200 apart, then 300 apart along x. */
	private void pinch() {
		// The fingers start 200 px apart (500 and 700) and move to 300 px apart (450 and 750);
		// below, each pinch raises the scale by 0.1.
		touch(MotionEvent.ACTION_DOWN, 500, 360);
		activity.onTouchEvent(ControlTest.twoFingers(MotionEvent.ACTION_POINTER_2_DOWN, 500, 360, 700, 360));
		activity.onTouchEvent(ControlTest.twoFingers(MotionEvent.ACTION_MOVE, 450, 360, 750, 360));
		touch(MotionEvent.ACTION_UP, 450, 360);
	}

	@Test
	public void theScreenIsDefaultCustomOrFreeSavedOnTheSecondTapAndRotates() throws Exception {
		start(false);
		SharedPreferences prefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
		// 1280x720 fits the 800x480 window at 1.5; default shows it at 80 %.
		assertEquals(1.2f, view.scaleX, 0.001f);
		// The default scale is already saved at start, before any choice is made.
		assertEquals(1.2f, prefs.getFloat("screenScaleX", 0), 0.001f);

		screen(2);
		assertEquals("Tap the \"Screen\" again to return", ShadowToast.getTextOfLatestToast());
		pinch();
		// Custom keeps x and y equal, both going from 1.2 to 1.3.
		assertEquals(1.3f, view.scaleX, 0.001f);
		assertEquals(view.scaleX, view.scaleY, 0.001f);
		shadowOf(activity).clickMenuItem(MainActivity.Screen);
		// The second click puts mode back to 0 and writes the new scale.
		assertEquals(0, activity.mode);
		assertEquals(1.3f, prefs.getFloat("screenScaleY", 0), 0.001f);

		screen(3);
		pinch();
		// Free scaling changes only x, from 1.3 to 1.4, while y stays at 1.3.
		assertEquals(1.4f, view.scaleX, 0.001f);
		assertEquals(1.3f, view.scaleY, 0.001f);
		shadowOf(activity).clickMenuItem(MainActivity.Screen);
		assertEquals(1.4f, prefs.getFloat("screenScaleX", 0), 0.001f);

		screen(1);
		// Default puts the scale back to 1.2 without a pinch.
		assertEquals(1.2f, view.scaleY, 0.001f);

		screen(0);
		// Rotate sets sfchange and asks for portrait; a second rotate asks for landscape again.
		assertTrue(view.sfchange);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		screen(0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}
}
