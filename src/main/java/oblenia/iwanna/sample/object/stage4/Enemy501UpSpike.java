/*
 * A spike that shoots upward once the player passes above it. It needs the player's bottom above
 * its top and the centres within 22 px horizontally. When it fires, it turns on temp flag 0, which
 * arms the Enemy500FallSpike traps that wait for that flag. After firing, it removes itself once
 * it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy501UpSpike extends Obstacle {
	private boolean triger = false;
	
	public Enemy501UpSpike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_spike);
		// The source cell is the first 32 px frame of the spike sheet.
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);
		animeCollision = true;
	}

	@Override
	protected void behavior() {
		if (!triger) {
			// The test is a strict < 22, so a centre gap of 22 px or more never triggers.
			if (getTop() > player.getButtom() && inScreen() && Math.abs(player.getCenterX() - getCenterX()) < 22) {
				setVy(-20);
				// This switches on the shared flag that Enemy500FallSpike checks before it can
				// drop.
				MainActivity.mainView.tmpOn(0);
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
