/*
 * A spike that drops onto the player. It waits until the player is below it, horizontally within
 * 32 px, and shared temp flag 0 is on. It then falls at speed 15 and removes itself once it leaves
 * the screen. Enemy501UpSpike sets flag 0, so this trap only arms after that one has fired.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy500FallSpike extends Obstacle {
	/**
	 * Goes true once the fall starts, so the trigger check runs at most once.
	 */
	private boolean triger = false;
	
	public Enemy500FallSpike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_spike);
		// The source cell is the second 32 px frame of the spike sheet.
		rect = new Rect(32, 0, 64, 32);
		// Starts off-screen; draw moves it to the scrolled position each frame.
		animeRect = new Rect(-32, -32, 0, 0);
		animeCollision = true;
	}

	@Override
	protected void behavior() {
		if (!triger) {
			// Canvas y grows downward, so a smaller top means the spike is above the player.
			if (getTop() < player.getTop() && inScreen() && MainActivity.mainView.getTmpFlag(0) && Math.abs(player.getCenterX() - getCenterX()) < 32) {
				setVy(15);
				triger = true;
			}
		} else {
			// Once triggered, the only thing left to do is remove the spike after it falls
			// off-screen.
			if (!inScreen()) {
				destroy = true;
			}
		}
	}
	
	@Override
	public void overlapPlayer() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

}
