/*
 * A 32x32 spike trap, the mirror of the upward one. When the player is above it, within 25 pixels
 * horizontally and on screen, it plays the trap sound, sets vy to -16, stretches downward and
 * spawns spikes at its bottom every other frame, five in all.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy601LongSpike extends Obstacle{

	private int count, count2, count3;
	private boolean triger;

	public Enemy601LongSpike(int x, int y) {
		super(x, y, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_longspike);
		rect = new Rect();
		animeRect = new Rect();
		animeCollision = true;
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// The source and destination both start at the top and grow to count+32 tall. With count
		// 32 the full 64-pixel strip is drawn from getTop() downward.
		rect.set(0, 0, 32, count+32);
		animeRect.set(0, 0, 32, count+32);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void overlapPlayer() {

	}

	protected void behavior() {
		if(count3 < 5) {
			if(triger) {
				count2++;
				count2%=2;
				// The growth is a fixed 16 rather than vy, so count still goes 0, 16, 32 while vy
				// is negative.
				if(count < 32) count += 32/2;
				if(count2 == 0) {
					MainActivity.mainView.addEnemy(new Enemy600_2Spikepaul(getLeft(), getButtom()));
					count3++;
				}
			}
			else if(getTop() > player.getButtom() && inScreen() && Math.abs(player.getCenterX()-getCenterX()) < 25) {
				setVy(-16);
				triger = true;
				Sound.spikeTrap();
			}
		}
		else {
			vy = 0;
		}
	}

}
