/*
 * Checks the titles of the options menu and the items of the dialog that BACK opens, then what
 * each item leads to. Load returns the player to where he started, Screen and Control open their
 * own lists, Weapon opens an empty one, and Exit finishes the activity. It also shows that after a
 * key such as Z, BACK opens nothing until a touch hands control back.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends GameHost {

	/**
	 * Turns the dialog's CharSequence items into Strings so assertArrayEquals can compare them
	 * with literals.
	 */
	private String[] items(AlertDialog dialog) {
		CharSequence[] items = shadowOf(dialog).getItems();
		String[] s = new String[items.length];
		for (int i = 0; i < s.length; i++) {
			s[i] = items[i].toString();
		}
		return s;
	}

	/** BACK, then the dialog's item: returns the dialog that item opened, if any. */
	private AlertDialog back(int item) {
		keyDown(KeyEvent.KEYCODE_BACK);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// The items are checked on every call, so a change in their order fails here instead of as
		// a wrong click further on.
		assertArrayEquals(new String[] {"Exit", "Load", "Weapon", "Screen", "Control"}, items(menu));
		shadowOf(menu).clickOnItem(item);
		// If the chosen item opened no dialog, this is still the BACK menu.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void theOptionsMenuAndTheBackDialogOfferLoadWeaponScreenControlAndExit() throws Exception {
		start(false);
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		String[] titles = new String[menu.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = menu.getItem(i).getTitle().toString();
		}
		assertArrayEquals(new String[] {"Load", "Weapon", "Screen", "Control", "Exit"}, titles);

		// The player walks right for 10 frames, and then Load (item 1) must put him back at the
		// start, since no save exists.
		int start = view.player.getPx();
		press(KeyEvent.KEYCODE_DPAD_RIGHT, 10);
		back(1);
		until(() -> view.player.getPx() == start, 30);
		assertArrayEquals(new String[] {"rotate", "default", "custom", "custom(Free)"}, items(back(3)));
		assertArrayEquals(new String[] {"default1", "default2", "custom1", "custom2", "custom3"},
				items(back(4)));
		// On a fresh game the Weapon dialog lists no items.
		assertEquals(0, items(back(2)).length);

		// With a controller in use BACK opens nothing, until a touch gives control back.
		press(KeyEvent.KEYCODE_Z, 1);
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		keyDown(KeyEvent.KEYCODE_BACK);
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
		// The touch gives control back, so BACK opens the menu again and Exit (item 0) finishes
		// the activity.
		tap(600, 300);
		back(0);
		assertTrue(activity.isFinishing());
	}
}
