/*
 * A 32x32 spike trap. When the player is below it, within 25 pixels horizontally and on screen, it
 * plays the trap sound, starts moving with vy 16 and stretches upward. It also spawns spike
 * enemies above itself every other frame until five exist.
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

public class Enemy600LongSpike extends Obstacle{

	private int count, count2, count3;
	private boolean triger;

	public Enemy600LongSpike(int x, int y) {
		super(x, y, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_longspike);
		rect = new Rect();
		animeRect = new Rect();
		animeCollision = true;
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// The source bottom stays at 64, and its top rises with count. With count 32, source
		// (32,0,64,64) is drawn 64 pixels tall, from getTop()-32 down to getTop()+32.
		rect.set(32, 32-count, 64, 64);
		animeRect.set(0, 0, 32, count+32);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-count-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void overlapPlayer() {

	}

	protected void behavior() {
		if(count3 < 5) {
			if(triger) {
				count2++;
				// count2 alternates 1, 0, so a spike is spawned on every second triggered frame.
				// count3 counts the spawns and caps them at five.
				count2%=2;
				// count grows by vy (16) each frame: 0, 16, 32, then it stays.
				if(count < 32) count += vy;
				if(count2 == 0) {
					MainActivity.mainView.addEnemy(new Enemy600_2Spikepaul(getLeft(), getTop()-32));
					count3++;
				}
			}
			else if(getTop() < player.getTop() && inScreen() && Math.abs(player.getCenterX()-getCenterX()) < 25) {
				setVy(16);
				triger = true;
				Sound.spikeTrap();
			}
		}
		else {
			vy = 0;
		}
	}

}
