/*
 * Drives the title screen under Robolectric. Its first two buttons each start MainActivity with a
 * boolean "load" extra, false and true in turn. The third button and the Back key both open the
 * exit dialog; its negative button only closes it, and its positive button finishes the activity.
 * Each test gets a freshly set-up TitleActivity from the field initializer.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	private TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();

	@Test
	public void newGameAndLoadGameStartTheGameWithTheirLoadExtra() {
		title.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(title).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The default of true makes a missing extra fail the check.
		assertFalse(intent.getBooleanExtra("load", true));

		title.findViewById(R.id.button2).performClick();
		intent = shadowOf(title).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// Here the default is false, for the same reason.
		assertTrue(intent.getBooleanExtra("load", false));
	}

	@Test
	public void exitAndBackShowTheExitDialogWhoseExitButtonEndsTheApp() {
		title.findViewById(R.id.button3).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the queued dialog work before isShowing and isFinishing are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(title.isFinishing());

		// A true return means the activity handled Back itself and showed the dialog.
		assertTrue(title.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(title.isFinishing());
	}
}
