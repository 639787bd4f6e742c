/*
 * A static 32x32 enemy drawn from enemy_spikepaul. Its behavior, move and overlapPlayer are all
 * empty. The long-spike traps spawn it, one at its top minus 32 and the other at its bottom, to
 * lay a column of spikes.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy600_2Spikepaul extends Enemy{

	public Enemy600_2Spikepaul(int x, int y) {
		super(x, y, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spikepaul);
		rect = new Rect(0,0,32,32);
		animeRect = new Rect(-32,-32,0,0);
	}

	@Override
	protected void behavior() {

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// Each frame only re-aims the fixed 32x32 source at the current screen position.
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	public void move() {

	}

	@Override
	public void overlapPlayer() {

	}

}
