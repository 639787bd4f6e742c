/*
 * Static sound hub in which a SoundPool plays short effects by the ids loaded in setContext, and
 * one MediaPlayer loops the current background track. setContext has to run before any effect or
 * startBgm(String), because it stores the context that track creation uses and assigns every
 * effect id. name remembers the requested track, so a repeat request only resumes playback;
 * stopBgm clears it so the next request builds a new player.
 */
package oblenia.iwanna.sample.Sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import oblenia.iwanna.sample.activity.R;

public class Sound {

	private static Context context = null;
	private static MediaPlayer bgm = null;
	/**
	 * Name of the last requested track; empty when nothing has been requested since the last
	 * stopBgm.
	 */
	private static String name = "";

	private static int jump_id;
	private static int jump2_id;
	private static int death_id;
	private static int death_jingle_id;
	private static int shot_id;
	private static int bom_id;
	private static int set_id;
	private static int hit_id;
	private static int spike_trap_id;
	private static int block_change_id;
	private static int cherry_id;
	private static int yukkuri_id;

	private static SoundPool sp;

	private enum Bgm{
		stage0,
		stage1,
		stage2,
		stage3,
		stage4,
		stage5,
		select,
		boss,
		last,
		ed,
		novalue;
		/**
		 * Maps a track name to its constant; valueOf throws for null or unknown names, and either
		 * case becomes novalue.
		 */
		private static Bgm getBgm(String name){
			Bgm bgm = null;
			try{
				bgm = valueOf(name);
			}catch(Exception e){
				bgm = novalue;
			}
			return bgm;
		}
	}

	static{
		// One shared pool that lets up to 10 effects sound at once on the music stream.
		sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	}

	public static void jump(){
		// Arguments are left and right volume, priority 0, no loop and normal rate.
		sp.play(jump_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void jump2(){
		sp.play(jump2_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void shot(){
		sp.play(shot_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void bom(){
		// This effect plays at 30% volume on both channels and death2 at 50%; the rest play at
		// full volume.
		sp.play(bom_id, 0.3f, 0.3f, 0, 0, 1.0f);
	}
	public static void death(){
		sp.play(death_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void death2(){
		sp.play(death_jingle_id, 0.5f, 0.5f, 0, 0, 1.0f);
	}
	public static void set(){
		sp.play(set_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void hit(){
		sp.play(hit_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void spikeTrap(){
		sp.play(spike_trap_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void blockChange(){
		sp.play(block_change_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void cherry(){
		sp.play(cherry_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void yukkuri(){
		sp.play(yukkuri_id, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	public static void setContext(Context con){
		context = con;

        jump_id = sp.load(context, R.raw.jump, 1);
        jump2_id = sp.load(context, R.raw.jump2, 1);
        death_id = sp.load(context, R.raw.death, 1);
        death_jingle_id = sp.load(context, R.raw.death_jingle, 1);
        shot_id = sp.load(context, R.raw.shot, 1);
        bom_id = sp.load(context, R.raw.bom36, 1);
        set_id = sp.load(context, R.raw.cursor08, 1);
        hit_id = sp.load(context, R.raw.hit, 1);
        spike_trap_id = sp.load(context, R.raw.spiketrap, 1);
        block_change_id = sp.load(context, R.raw.blockchange, 1);
        cherry_id = sp.load(context, R.raw.cherry, 1);
        yukkuri_id = sp.load(context, R.raw.s1_yukkuri, 1);

	}

	public static void startBgm(String bgmName){
		if(!name.equals(bgmName)){
			name = bgmName;
			// The previous track stops and is released before the new one is created.
			if(bgm != null){ bgm.stop(); bgm.release(); }
			// Names with no case here, select and unknown names included, leave bgm null, so
			// nothing plays while name still records the request.
			switch(Bgm.getBgm(bgmName)){
			case stage0:
				bgm = MediaPlayer.create(context, R.raw.stage0);
				break;
			case stage1:
				bgm = MediaPlayer.create(context, R.raw.stage1);
				break;
			case stage2:
				bgm = MediaPlayer.create(context, R.raw.stage2);
				break;
			case stage3:
				bgm = MediaPlayer.create(context, R.raw.stage3);
				break;
			case stage4:
				bgm = MediaPlayer.create(context, R.raw.stage4);
				break;
			case stage5:
				bgm = MediaPlayer.create(context, R.raw.stage5);
				break;
			case boss:
				bgm = MediaPlayer.create(context, R.raw.boss);
				break;
			case last:
				bgm = MediaPlayer.create(context, R.raw.lastboss);
				break;
			case ed:
				bgm = MediaPlayer.create(context, R.raw.ed);
				break;
			default: bgm = null;
			}
			// MediaPlayer.create returns null when it cannot prepare the track, and this check
			// covers that too.
			if(bgm!=null){
				bgm.setLooping(true);
				bgm.start();
			}
    	}else{
    		// Same name as before: resume the existing player instead of restarting the track.
    		if(bgm!=null) bgm.start();
    	}
	}

	public static void stopBgm(){
		if(bgm!=null){ bgm.stop(); bgm.release(); }
		bgm = null;
		// Resetting name lets the next startBgm with the same track build a fresh player.
		name = "";
	}
	public static void pauseBgm(){
		if(bgm!=null) bgm.pause();
	}
	/**
	 * Only resumes and never creates a player, so after stopBgm nothing plays until
	 * startBgm(String) is called.
	 */
	public static void startBgm(){
		if(bgm!=null) bgm.start();
	}

}
