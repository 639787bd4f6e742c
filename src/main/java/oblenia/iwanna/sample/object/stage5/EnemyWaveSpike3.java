/*
 * Spike that moves left at speed 5 for 45 behavior frames and then marks itself for removal. It
 * shows its second sprite frame during the middle of that span.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class EnemyWaveSpike3 extends Obstacle{

	private int count = 0;

	public EnemyWaveSpike3(int x, int y) {
		super(x, y, 32, 32, 0, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s2_wave_spike);
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);

		animeCollision = true;

		setVx(-5);

	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {

		count++;
		// Example: at speed 5, the spike covers about 225 px over its 45 frames before removal.
		if(count == 45){
			destroy = true;
		}

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {

		// count is advanced by behavior. Frames 3 to 42 use the second sprite column, while the
		// first and last few frames show the first column.
		if (count >= 3 && count <= 42) {
			rect.offsetTo(32, 0);
		}else{
			rect.offsetTo(0, 0);
		}

		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);


	}

}
