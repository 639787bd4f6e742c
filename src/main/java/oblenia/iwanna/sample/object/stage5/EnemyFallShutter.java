/*
 * Shutter hazard, 96 by 9 px, that falls with vertical speed 10 from where it is created and
 * removes itself once it leaves the screen. Its constructor is protected, so only the package or
 * subclasses create it.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class EnemyFallShutter extends Obstacle{

	protected EnemyFallShutter(int x, int y) {
		super(x, y, 96, 9, 0, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s5_shutter);
		rect = new Rect(0, 0, 96, 9);
		animeRect = new Rect(0, 0, 96, 9);

		vy = 10;

	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {

		// Removal waits until the shutter is off screen, so it stays a hazard for its whole
		// visible fall.
		if(!inScreen())
			destroy = true;

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int px, int py) {

		animeRect.offsetTo(getLeft() - px, getTop() - py);
		canvas.drawBitmap(bmp, rect, animeRect, paint);

	}

}
