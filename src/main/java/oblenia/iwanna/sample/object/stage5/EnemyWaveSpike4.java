/*
 * Spike that moves left at speed 5 for 38 behavior frames and then marks itself for removal. It
 * draws from the lower row of the spike sheet.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class EnemyWaveSpike4 extends Obstacle{

	private int count = 0;

	public EnemyWaveSpike4(int x, int y) {
		super(x, y, 32, 32, 0, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s2_wave_spike);
		rect = new Rect(0, 32, 32, 64);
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
		// Example: at speed 5, the spike covers about 190 px over its 38 frames before removal.
		if(count == 38){
			destroy = true;
		}

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {

		// Frames 3 to 35 use the right column at y 32, and all others use the left column, keeping
		// the lower row throughout.
		if (count >= 3 && count <= 35) {
			rect.offsetTo(32, 32);
		}else{
			rect.offsetTo(0, 32);
		}

		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);


	}

}
