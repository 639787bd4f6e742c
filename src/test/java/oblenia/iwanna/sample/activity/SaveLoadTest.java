/*
 * Makes a save at stage0's save point, checks what it writes to the "pref" preferences, and then
 * loads it three ways: the R key, the Load menu item, and a tap after death. The second test
 * writes the preferences by hand and starts with Load Game. It then checks that stage, point,
 * weapon, HP, flags and items come back, and that the events the flags rule out are gone.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.stage.Enemy001_016Spike;
import oblenia.iwanna.sample.object.stage.Event003save_medium;
import oblenia.iwanna.sample.object.stage2.Event304bom;

public class SaveLoadTest extends GameHost {

	/**
	 * Pixel position of a player standing at the save point, tile (11, 13), with the same offsets
	 * of 10 and 11 that putPlayer uses.
	 */
	private static final int SAVE_X = 11 * 32 + 10, SAVE_Y = 13 * 32 + 11;

	/**
	 * Taken from the application rather than the activity, so it works before start() has made
	 * one.
	 */
	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
	}

	/** Takes the handgun from its ledge, reads its messages, then walks onto stage0's save point. */
	private void saveWithTheHandgun() throws Exception {
		// On the ledge at tile (28, 11) the handgun is taken and four messages open; eight Z
		// presses of two frames each page through them.
		putPlayer(28, 11);
		until(() -> view.text.size() == 4, 10);
		for (int i = 0; i < 8; i++) {
			press(KeyEvent.KEYCODE_Z, 2);
		}
		until(() -> view.text.isEmpty(), 5);
		// Walking right from tile 9 reaches the save point at tile 11; the save shows as the
		// "stage" key, and then he walks on past x 480, off the point.
		putPlayer(9, 13);
		keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		until(() -> prefs().contains("stage"), 30);
		until(() -> view.player.getLeft() > 480, 60);
		keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
	}

	@Test
	public void aSavePointStoresTheGameAndRTheMenuAndATapAfterDeathLoadIt() throws Exception {
		start(false);
		saveWithTheHandgun();
		SharedPreferences p = prefs();
		assertEquals("stage0", p.getString("stage", null));
		assertEquals(11, p.getInt("pointX", 0));
		assertEquals(13, p.getInt("pointY", 0));
		assertEquals(0, p.getInt("weaponNumber", -1));
		assertEquals(1, p.getInt("maxHP", 0));
		assertTrue(p.getBoolean("flag3", false));
		// A new game leaves flag0 false, and a single item is stored, numbered 1.
		assertFalse(p.getBoolean("flag0", true));
		assertEquals(1, p.getInt("numberOfItem", 0));
		assertEquals(1, p.getInt("item0", 0));

		// R reloads the save, putting him back at the point with the one item.
		press(KeyEvent.KEYCODE_R, 2);
		until(() -> view.player.getPx() == SAVE_X && view.player.getPy() == SAVE_Y, 30);
		assertEquals(1, view.item.numberOfItem());

		// He walks off the point first, so each load has to move him back.
		press(KeyEvent.KEYCODE_DPAD_RIGHT, 10);
		shadowOf(activity).clickMenuItem(MainActivity.Load);
		until(() -> view.player.getPx() == SAVE_X, 30);

		press(KeyEvent.KEYCODE_DPAD_RIGHT, 10);
		// A spike placed on the player kills him, and the tap after death reloads the saved point,
		// not stage0's start.
		between(() -> view.addEnemy(new Enemy001_016Spike(view.player.getPx(), view.player.getPy(), 0)));
		until(() -> view.player.getHp() == 0, 5);
		tap(600, 300);
		until(() -> view.player.getHp() == 1 && view.player.getPx() == SAVE_X, 30);
	}

	@Test
	public void loadGameOnTheTitleRebuildsStagePointWeaponHpFlagsAndItems() throws Exception {
		// These are the keys a save writes; maxHP 2 is expected to set both the maximum and the
		// current HP.
		prefs().edit().putString("stage", "stage2").putInt("pointX", 10).putInt("pointY", 28)
				.putInt("weaponNumber", 3).putInt("maxHP", 2).putBoolean("flag0", true)
				.putBoolean("flag4", true).putInt("numberOfItem", 2).putInt("item0", 1)
				.putInt("item1", 3).commit();
		start(true);
		assertEquals("stage2", view.stage);
		assertEquals(10 * 32 + 10, view.player.getPx());
		assertEquals(28 * 32 + 11, view.player.getPy());
		assertEquals(3, view.player.getWeaponNumber());
		assertEquals(2, view.player.getMaxHp());
		assertEquals(2, view.player.getHp());
		assertEquals(2, view.item.numberOfItem());
		assertEquals(1, view.item.getItem(0).getNumber());
		assertEquals(3, view.item.getItem(1).getNumber());
		assertTrue(view.getFlag(4));
		// Two frames so the stage's events exist before they are looked through.
		frames(2);
		between(() -> {
			for (GameEvent e : view.event) {
				// the bomb is taken and flag 0 (a harder game) removed the medium save points
				assertFalse(e instanceof Event304bom || e instanceof Event003save_medium);
			}
		});
	}
}
