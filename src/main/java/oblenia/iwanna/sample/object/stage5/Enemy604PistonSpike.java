/*
 * A 32x64 piston spike that stays flat until triggered. The trigger is the player standing in the
 * 64 pixels above its top, within 22 pixels horizontally. After a 10-frame delay it plays the trap
 * sound once and rises 16 pixels per frame to full height. move handles all of this; behavior is
 * empty.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy604PistonSpike extends Enemy{

	private int count = 0, spd = 16, count2 = 0, startY;
	private boolean triger;

	public Enemy604PistonSpike(int x, int y) {
		super(x, y, 32, 64, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_longspike);
		rect = new Rect(0,0,32,64);
		animeRect = new Rect(-32,-64,0,0);
		animeCollision = true;
		startY = y;
	}

	@Override
	protected void behavior() {

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// The visible height equals count: 0 shows nothing, and 64 shows the full strip.
		rect.set(0, 0, 32, count);
		animeRect.set(0, 0, 32, count);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	public void move() {
		if(!triger) {
			if(getTop()-64 < player.getButtom() && getTop() > player.getTop() && Math.abs(player.getCenterX()-getCenterX()) < 22) {triger = true;}
		}
		else if(count2 < 10) {count2++;}
		else {
			// count is 0 only on the first frame after the delay, so the sound plays once.
			if(count == 0) Sound.spikeTrap();
			if(count < 64) {count += spd;}
			// Moving py up by count keeps the base fixed while the spike grows. After the delay py
			// goes startY-16, -32, -48, -64 and then holds.
			setPy(startY-count);
		}
	}

	@Override
	public void overlapPlayer() {

	}

}
