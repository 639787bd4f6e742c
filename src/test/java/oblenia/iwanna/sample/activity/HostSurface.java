package oblenia.iwanna.sample.activity;

import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part, not the game's: the surface a device gives a SurfaceView, which Robolectric
 * leaves out. lockCanvas hands out a Canvas over a bitmap, and create calls surfaceCreated then
 * surfaceChanged as the framework does.
 */
@Implements(SurfaceView.class)
public class HostSurface extends ShadowSurfaceView {

	/** The holder handed out last: the one MainActivity's SurfaceView gave to MainView. */
	static Holder last;

	private final Holder holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder() {
		last = holder;
		return holder;
	}

	public static class Holder implements SurfaceHolder {
		private final ArrayList<Callback> callbacks = new ArrayList<Callback>();
		Bitmap bitmap;
		volatile int frames, locks;
		private boolean hold, held;

		void create(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			for (Callback c : callbacks) {
				c.surfaceCreated(this);
			}
			for (Callback c : callbacks) {
				c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			}
		}

		void destroy() {
			for (Callback c : callbacks) {
				c.surfaceDestroyed(this);
			}
		}

		/** Waits until n more frames are posted, for at most a minute. */
		void waitFrames(int n) throws InterruptedException {
			int end = frames + n;
			long deadline = System.currentTimeMillis() + 60000;
			while (frames < end && System.currentTimeMillis() < deadline) {
				Thread.sleep(5);
			}
		}

		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		/**
		 * Runs r on the calling thread while the game thread waits before its next frame; one
		 * call after another lets a frame pass between them.
		 */
		synchronized void between(Runnable r) throws InterruptedException {
			long deadline = System.currentTimeMillis() + 60000;
			while (held) {
				wait(100);
			}
			hold = true;
			try {
				while (!held) {
					if (System.currentTimeMillis() > deadline) {
						throw new IllegalStateException("the game thread did not come to its next frame");
					}
					wait(100);
				}
				r.run();
			} finally {
				hold = false;
				notifyAll();
			}
		}

		public Canvas lockCanvas() {
			locks++;
			synchronized (this) {
				while (hold) {
					held = true;
					notifyAll();
					try {
						wait();
					} catch (InterruptedException e) {
						break;
					}
				}
				held = false;
				notifyAll();
			}
			return bitmap == null ? null : new Canvas(bitmap);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		public void unlockCanvasAndPost(Canvas canvas) {
			frames++;
		}

		public Rect getSurfaceFrame() {
			return bitmap == null ? new Rect() : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public Surface getSurface() {
			return null;
		}
	}
}
