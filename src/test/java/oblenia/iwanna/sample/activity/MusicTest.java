/*
 * Follows the background MediaPlayer kept in Sound's static bgm through stage music, pause and
 * resume with the activity, a boss room, the next stage and the end. It also checks that a jump
 * plays its effect through the SoundPool kept in Sound's static sp.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

import oblenia.iwanna.sample.Sound.Sound;

public class MusicTest extends GameHost {

	/**
	 * Read by reflection each time, since bgm is replaced by each new track and is null while no
	 * music plays.
	 */
	private MediaPlayer music() {
		return ReflectionHelpers.getStaticField(Sound.class, "bgm");
	}

	@Test
	public void stageAndBossMusicPlayPauseWithTheActivityAndStopAtTheEndAndEffectsSound() throws Exception {
		start(false);
		MediaPlayer stage0 = music();
		assertEquals(State.STARTED, shadowOf(stage0).getState());
		assertTrue(stage0.isLooping());
		game.pause();
		assertEquals(State.PAUSED, shadowOf(stage0).getState());
		game.resume();
		assertEquals(State.STARTED, shadowOf(stage0).getState());

		// Two frames first so the player stands and can jump.
		frames(2);
		press(KeyEvent.KEYCODE_SHIFT_LEFT, 2);
		SoundPool sounds = ReflectionHelpers.getStaticField(Sound.class, "sp");
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.jump));

		// A boss room is quiet until its boss starts the boss music.
		between(() -> view.createStage("boss2", 12, 4));
		// Entering the boss room releases stage0's player (END) and leaves bgm null until the boss
		// starts its own music.
		assertEquals(State.END, shadowOf(stage0).getState());
		assertNull(music());
		until(() -> music() != null, 80);
		// Sound's static name records which track is playing.
		assertEquals("boss", ReflectionHelpers.getStaticField(Sound.class, "name"));
		assertEquals(State.STARTED, shadowOf(music()).getState());

		// The next stage's music takes the place of the boss music, whose player is freed.
		MediaPlayer boss = music();
		between(() -> view.createStage("stage3", 0, 73));
		assertEquals(State.END, shadowOf(boss).getState());
		MediaPlayer stage3 = music();
		assertEquals(State.STARTED, shadowOf(stage3).getState());
		// stop() destroys the activity, which releases the stage3 player and clears bgm.
		stop();
		assertEquals(State.END, shadowOf(stage3).getState());
		assertNull(music());
	}
}
