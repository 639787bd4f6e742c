/*
 * A 32x32 falling spike that waits for temporary flag 2. It then sets vy to 8 and stops after 96
 * pixels of travel, counted by summing vy.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy606triger2FallSpike extends Obstacle{

	private int count;
	private boolean triger = false;

	public Enemy606triger2FallSpike(int x, int y) {
		super(x, y, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spike);
		rect = new Rect(0,0,32,32);
		animeRect = new Rect(-32,-32,0,0);
		animeCollision = true;
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// The spike is not drawn on frames where damageTimer equals 1.
		if(damageTimer != 1) {
			animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {
		if(!triger) {
			if(MainActivity.mainView.getTmpFlag(2)) {
				setVy(8);
				triger = true;
			}
		}
		else {
			count += vy;
			// The exact match needs 96 to be a multiple of vy. At 8 per frame it is reached after
			// 12 frames.
			if(count == 96) {
				setVy(0);
			}
		}
	}

}
