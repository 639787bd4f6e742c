package oblenia.iwanna.sample.activity;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game in its Robolectric host as a device would: the title screen, then New Game (or
 * Load Game), then the game thread on a 1280x720 surface for a number of frames. The surface and
 * the media info are the host's part (HostSurface, below); the game runs its own classes.
 * Run after the build: mvn -q test-compile exec:java [-Dexec.args="[load] [frames]"]
 * Pictures: target/screens/title.png and target/screens/game.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurface.class, qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static boolean load;
	static int frames = 90;

	public static void main(String[] args) {
		for (String a : args) {
			if (a.equals("load")) {
				load = true;
			} else {
				frames = Integer.parseInt(a);
			}
		}
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		}
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure f : result.getFailures()) {
			System.out.println(f.getTrace());
		}
		// Robolectric leaves a thread running that would keep the JVM up.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		// The host's media: without media info MediaPlayer.create gives null.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));

		ActivityController<TitleActivity> title = Robolectric.buildActivity(TitleActivity.class).setup();
		View screen = title.get().getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		save(picture, "title.png");

		title.get().findViewById(load ? R.id.button2 : R.id.button1).performClick();
		Intent intent = shadowOf(title.get()).getNextStartedActivity();
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, intent).setup();

		HostSurface.Holder surface = HostSurface.last;
		surface.create(1280, 720);
		surface.waitFrames(frames);
		MainView view = MainActivity.mainView;
		Thread thread = view.thread;
		surface.destroy();
		thread.join();
		save(surface.bitmap, "game.png");

		System.out.println("stage " + view.stage + ", player at tile (" + view.player.getCenterXLine()
				+ ", " + view.player.getCenterYLine() + "), HP " + view.player.getHp());
		game.pause().stop().destroy();
		title.pause().stop().destroy();
	}

	private static void save(Bitmap bitmap, String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("wrote " + new File(dir, name).getPath());
	}
}
