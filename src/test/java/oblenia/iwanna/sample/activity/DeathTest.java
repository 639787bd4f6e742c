/*
 * Kills the player with a spike placed on him and checks the burst of one head and a hundred blood
 * drops, the game-over picture, the two death sounds and the stopped music. A tap then restarts at
 * stage0 because nothing was saved, and last the player is dropped into stage1's pit, which kills
 * him too.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.SoundPool;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.player.Blood;
import oblenia.iwanna.sample.object.player.Head;
import oblenia.iwanna.sample.object.stage.Enemy001_016Spike;

public class DeathTest extends GameHost {

	@Test
	public void aSpikeKillsWithABurstSoundsAndTheGameOverPictureAndATapReloads() throws Exception {
		start(false);
		assertNotNull(ReflectionHelpers.getStaticField(Sound.class, "bgm"));
		between(() -> view.addEnemy(new Enemy001_016Spike(view.player.getPx(), view.player.getPy(), 0)));
		until(() -> view.player.getHp() == 0, 5);
		// Two more frames so that the burst and the game-over picture are drawn before the pixels
		// are read.
		frames(2);
		between(() -> {
			int heads = 0, blood = 0;
			for (Enemy e : view.enemy) {
				heads += e instanceof Head ? 1 : 0;
				// Heads are kept out of the blood count so each piece counts once.
				blood += e instanceof Blood && !(e instanceof Head) ? 1 : 0;
			}
			assertEquals(1, heads);
			assertEquals(100, blood);
			// Maps game point (400, 50) to a surface pixel; at the default scale of 1.2 that is
			// translateX + 480, translateY + 60.
			int x = (int) (view.translateX + 400 * view.scaleX), y = (int) (view.translateY + 50 * view.scaleY);
			assertEquals(Color.rgb(150, 0, 0), surface.bitmap.getPixel(x, y));
		});
		SoundPool sounds = ReflectionHelpers.getStaticField(Sound.class, "sp");
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.death));
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.death_jingle));
		// Death stops the background music and clears Sound's static bgm.
		assertNull(ReflectionHelpers.getStaticField(Sound.class, "bgm"));

		// Nothing was saved: the tap starts over at stage0.
		tap(600, 300);
		until(() -> view.player.getHp() == 1 && "stage0".equals(view.stage), 30);
		// Back at stage0's start: tile x 2 gives 2 * 32 + 10 = 74.
		assertEquals(2 * 32 + 10, view.player.getPx());

		// stage1's bottomless pit, columns 55 to 57: falling out of the map kills too.
		between(() -> view.createStage("stage1", 56, 10));
		until(() -> view.player.getHp() == 0, 60);
	}
}
