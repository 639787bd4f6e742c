package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.bullet.B01NomalBullet;

public class BossTest extends GameHost {

	private Enemy boss;

	private Enemy boss() {
		for (Enemy e : view.enemy) {
			if (e.getHp() > 0) {
				return e;
			}
		}
		return null;
	}

	/** A bullet at the boss, one a frame. */
	private void shoot() throws InterruptedException {
		between(() -> view.addBullet(new B01NomalBullet(boss.getCenterX(), boss.getCenterY(), 1)));
	}

	/**
	 * Enters the boss's room, wounds it with bullets once its intro is over (or, for the two
	 * that only time out, with the damage they give themselves), then takes the warp it leaves.
	 */
	private void fight(String room, int x, int y, boolean bullets, int warpX, int warpY, String next)
			throws Exception {
		between(() -> view.createStage(room, x, y));
		until(() -> view.waitTime == 0 && boss() != null, 20);
		boss = boss();
		int hp = boss.getHp();
		if (bullets) {
			for (int i = 0; i < 130 && boss.getHp() == hp; i++) {
				shoot();
			}
			assertEquals(room, hp - 1, boss.getHp());
			between(() -> boss.damage(boss.getHp() - 1));
		}
		for (int i = 0; i < 70 && !boss.isDestroy(); i++) {
			if (bullets) {
				shoot();
			} else {
				between(() -> boss.damage(1));
			}
		}
		until(() -> !view.enemy.contains(boss), 5);
		// A player standing where the warp appears is taken at once; else he steps onto it.
		between(() -> {
			if (room.equals(view.stage)) {
				GameEvent warp = null;
				for (GameEvent e : view.event) {
					warp = e.getPx() == warpX && e.getPy() == warpY ? e : warp;
				}
				assertNotNull(room + " leaves its warp", warp);
				view.player.setPx(warpX + 10);
				view.player.setPy(warpY + 11);
			}
		});
		until(() -> next.equals(view.stage), 3);
	}

	@Test
	public void eachBossTakesDamageDiesAndLeavesItsWarpOnward() throws Exception {
		start(false);
		fight("boss1", 12, 13, true, 384, 416, "stage2");
		fight("boss2", 12, 4, true, 384, 352, "stage3");
		fight("boss3", 12, 13, true, 384, 352, "stage4");
		fight("boss4", 2, 13, false, 672, 352, "stage5");
		fight("bossr1", 12, 13, true, 384, 416, "bossr2");
		fight("bossr2", 12, 4, true, 384, 352, "bossr3");
		fight("bossr3", 12, 13, true, 384, 352, "bossr4");
		fight("bossr4", 2, 13, false, 672, 352, "ed");
	}
}
