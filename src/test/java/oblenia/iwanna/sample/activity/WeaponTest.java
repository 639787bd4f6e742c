/*
 * Checks each weapon by playing the game through GameHost's helpers. A test starts a new game, may
 * move the player or load another stage inside between, and takes the weapon from the Weapon
 * options menu. It then presses or holds keys and watches the bullet, block and enemy lists over
 * frames. The last test uses PlayerItem on its own.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.block.Block;
import oblenia.iwanna.sample.object.player.PlayerItem;
import oblenia.iwanna.sample.object.player.Item.Item;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;
import oblenia.iwanna.sample.object.player.bullet.B01NomalBullet;
import oblenia.iwanna.sample.object.player.bullet.B05WireBullet;
import oblenia.iwanna.sample.object.player.bullet.Bullet;
import oblenia.iwanna.sample.object.stage.BlockIceCherry;
import oblenia.iwanna.sample.object.stage.Enemy017Cherry;
import oblenia.iwanna.sample.object.stage3.Block400WideMoveableBlock;

public class WeaponTest extends GameHost {

	/** Chooses the item from the Weapon menu's dialog. */
	private void equip(String name) throws Exception {
		// The weapon must already be held: only then does a dialog entry match the label exactly,
		// and otherwise the test fails with an AssertionError.
		shadowOf(activity).clickMenuItem(MainActivity.Weapon);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		CharSequence[] items = shadowOf(dialog).getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(name)) {
				shadowOf(dialog).clickOnItem(i);
				return;
			}
		}
		throw new AssertionError(name + " is not in the Weapon menu");
	}

	private void readMessages() throws Exception {
		// Waits for a message to appear, then presses Z until the text list is empty, so the
		// message after a pickup is gone before equipping.
		until(() -> !view.text.isEmpty(), 20);
		while (!view.text.isEmpty()) {
			press(KeyEvent.KEYCODE_Z, 2);
		}
	}

	/**
	 * Returns the first block of the given class, or null when there is none.
	 */
	private Block block(Class<?> kind) {
		for (Block b : view.block) {
			if (kind.isInstance(b)) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Counts cherries that are not destroyed.
	 */
	private int cherries() {
		int n = 0;
		for (Enemy e : view.enemy) {
			n += e instanceof Enemy017Cherry && !e.isDestroy() ? 1 : 0;
		}
		return n;
	}

	@Test
	public void theHandgunIsPickedUpEquippedAndFiredOnceAPressAfterItsCoolTime() throws Exception {
		start(false);
		putPlayer(28, 11);
		readMessages();
		equip("ハンドガン");
		assertEquals(1, view.player.getWeaponNumber());
		press(KeyEvent.KEYCODE_Z, 1);
		until(() -> view.bullet.size() == 1, 3);
		assertTrue(view.bullet.get(0) instanceof B01NomalBullet);
		int x = view.bullet.get(0).getPx();
		press(KeyEvent.KEYCODE_Z, 1);
		// A second press right after the first adds nothing, while the first bullet keeps moving
		// right.
		assertEquals("the cool time holds the second shot", 1, view.bullet.size());
		assertTrue(view.bullet.get(0).getPx() > x);
		// Five frames later the cool time has passed, and a press adds a second bullet.
		frames(5);
		press(KeyEvent.KEYCODE_Z, 1);
		until(() -> view.bullet.size() == 2, 3);
	}

	@Test
	public void theMachineGunFiresWhileTheAttackButtonIsHeld() throws Exception {
		start(false);
		// Gives weapon 2 directly rather than through a pickup.
		between(() -> view.addItem(new ItemWeapon(2)));
		equip("マシンガン");
		// The attack button of a 1280x720 screen is centred at (1040, 615).
		touch(MotionEvent.ACTION_DOWN, 1040, 615);
		frames(10);
		touch(MotionEvent.ACTION_UP, 1040, 615);
		// Holding the attack button for ten frames must produce at least four bullets.
		assertTrue(view.bullet.size() >= 4);
	}

	@Test
	public void aBombBreaksBreakableBlocksAndPushesTheWideBlock() throws Exception {
		start(false);
		between(() -> view.createStage("stage2", 4, 25));   // the bomb's pickup
		readMessages();
		equip("ボム");
		putPlayer(22, 28);                                   // before the breakable gate
		frames(3);
		int blocks = view.block.size();
		press(KeyEvent.KEYCODE_Z, 1);
		// The bomb must remove exactly two blocks, those of the breakable gate.
		until(() -> view.block.size() == blocks - 2, 60);

		between(() -> {
			view.createStage("stage3", 8, 73);
			view.player.setPx(290);                          // left of the wide block
		});
		until(() -> view.waitTime == 0, 20);
		Block wide = block(Block400WideMoveableBlock.class);
		press(KeyEvent.KEYCODE_Z, 1);
		until(() -> wide.getPx() > 320, 60);
		// The wide block must come to rest at column 16, 512 pixels, with zero speed.
		until(() -> wide.getPx() == 16 * 32 && wide.getVx() == 0, 60);   // stopped by the wall
	}

	@Test
	public void theIceGunFreezesACherryIntoABlockToStandOnThatThawsLater() throws Exception {
		start(false);
		between(() -> {
			view.createStage("stage3", 9, 58);               // the cherry at (5, 58)
			view.addItem(new ItemWeapon(4));
		});
		equip("アイスガン");
		until(() -> view.waitTime == 0, 20);
		// Two cherries stand before the shot; freezing one leaves one, and thawing restores two.
		assertEquals(2, cherries());
		press(KeyEvent.KEYCODE_DPAD_LEFT, 1);
		press(KeyEvent.KEYCODE_Z, 1);
		until(() -> block(BlockIceCherry.class) != null, 30);
		Block ice = block(BlockIceCherry.class);
		between(() -> {
			assertEquals(1, cherries());
			view.player.setPx(ice.getPx() + 10);
			view.player.setPy(ice.getTop() - 40);
		});
		// Dropped above the ice, the player must land with its bottom one pixel above the block's
		// top.
		until(() -> view.player.getButtom() == ice.getTop() - 1, 20);
		until(() -> block(BlockIceCherry.class) == null, 160);
		between(() -> assertEquals(2, cherries()));
	}

	@Test
	public void theWireGunHooksAWallAndHoldsWhileTheButtonIsHeld() throws Exception {
		start(false);
		between(() -> view.addItem(new ItemWeapon(5)));
		equip("ワイヤーガン");
		putPlayer(46, 13);                                   // stage0's right wall at x 1568
		frames(3);
		keyDown(KeyEvent.KEYCODE_SHIFT_LEFT);
		frames(6);
		keyDown(KeyEvent.KEYCODE_Z);
		// A wire bullet whose horizontal speed is zero has hooked the wall.
		until(() -> !view.bullet.isEmpty() && view.bullet.get(0).getVx() == 0, 10);
		Bullet wire = view.bullet.get(0);
		assertTrue(wire instanceof B05WireBullet);
		// The wire's right edge must reach 1566, within two pixels of the wall at 1568.
		assertTrue(wire.getRight() >= 1566);
		frames(3);
		assertFalse(wire.isDestroy());
		keyUp(KeyEvent.KEYCODE_Z);
		// Releasing Z must destroy the wire within three frames.
		until(() -> wire.isDestroy(), 3);
	}

	@Test
	public void anItemThePlayerHoldsIsRemoved() {
		PlayerItem items = new PlayerItem();
		Item gun = new ItemWeapon(1);
		items.addItem(gun);
		items.addItem(new ItemWeapon(2));
		// Removing the first weapon leaves weapon 2 at index 0.
		items.removeItem(gun);
		assertEquals(1, items.numberOfItem());
		assertEquals(2, items.getItem(0).getNumber());
	}
}
