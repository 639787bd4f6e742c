/*
 * An upward spike that fires at speed -25 once its bottom is below the player's bottom and the
 * centres are within 32 px. It removes itself once it leaves the screen after firing.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy506UpSpike extends Obstacle {
	private boolean triger = false;
	
	public Enemy506UpSpike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_spike);
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);
		animeCollision = true;
	}

	@Override
	protected void behavior() {
		if (!triger) {
			// The test compares bottoms rather than tops, so it also fires while the player stands
			// level with the spike.
			if (getButtom() > player.getButtom() && inScreen() && Math.abs(player.getCenterX() - getCenterX()) < 32) {
				setVy(-25);
				triger = true;
			}
		}
		// This is a separate if rather than an else, so the off-screen check also runs in the same
		// call that triggers.
		if (triger) {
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
