/*
 * A 32x64 piston spike that pops up and retracts. It fires when the player is within 48 pixels
 * horizontally and in the 64 pixels above it. It plays the sound at once, rises 16 per frame to
 * 64, waits, then sinks 4 per frame and removes itself at zero height.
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

public class Enemy605PistonSpike extends Enemy{

	private int count = 0, count2 = 0, startY;
	private boolean triger, triger2;

	public Enemy605PistonSpike(int x, int y) {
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
		rect.set(0, 0, 32, count);
		animeRect.set(0, 0, 32, count);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	public void move() {
		if(!triger) {
			if(getTop()-64 < player.getButtom() && getTop() > player.getTop() && Math.abs(player.getCenterX()-getCenterX()) < 48) {triger = true;Sound.spikeTrap();}
		}
		else if(!triger2){
			// Four frames reach 64. triger2 is set on the following frame, when count is no longer
			// under 64.
			if(count < 64) {count += 16;}
			else {triger2 = true;}
		}
		else {
			count2++;
			// Shrinking starts on the 31st frame of this phase: 64/4 = 16 further frames bring
			// count to 0, and then destroy is set.
			if(count2 > 30) count -= 4;
			if(count <= 0) destroy = true;
		}
		// setPy runs every frame, even before the trigger, so py holds startY until count changes.
		setPy(startY-count);
	}

	@Override
	public void overlapPlayer() {

	}

}
