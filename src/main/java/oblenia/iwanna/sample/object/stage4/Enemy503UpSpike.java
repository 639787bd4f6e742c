/*
 * A one-shot upward spike like Enemy501UpSpike, with a 25 px horizontal window and speed -20. It
 * does not touch temp flag 0, so it arms no other traps. It removes itself once it leaves the
 * screen after firing.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy503UpSpike extends Obstacle {
	private boolean triger = false;
	
	public Enemy503UpSpike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_spike);
		rect = new Rect(32, 0, 64, 32);
		animeRect = new Rect(-32, -32, 0, 0);
		animeCollision = true;
	}

	@Override
	protected void behavior() {
		if (!triger) {
			// The player's bottom must be above the spike's top, and the centres closer than 25
			// px.
			if (getTop() > player.getButtom() && inScreen() && Math.abs(player.getCenterX() - getCenterX()) < 25) {
				setVy(-20);
				triger = true;
			}
		} else {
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
