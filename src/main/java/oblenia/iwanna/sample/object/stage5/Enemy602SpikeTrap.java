/*
 * A hidden 26x96 spike trap. It becomes visible and shoots right at vx 32 when the player, on
 * screen, overlaps it vertically and is to its right. It then travels 22 frames and stops. Next,
 * it waits until the living player is vertically level and fully to its left, then shoots left for
 * good and is destroyed once off screen.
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

public class Enemy602SpikeTrap extends Obstacle{

	private int counter = 0;
	private boolean triger = false;
	private boolean triger2 = false;

	public Enemy602SpikeTrap(int x, int y) {
		super(x, y, 26, 96, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spike_trap);
		rect = new Rect(0,0,32,96);
		animeRect = new Rect(-32,-96,0,0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		if(triger) {
			// The bitmap is 32 wide and the hitbox 26, so drawing 3 pixels left centres the image
			// over the box.
			animeRect.offsetTo(getLeft()-3-scrollX, getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {
		if(inScreen()) {
			if(!triger) {
				if(getTop() < player.getButtom() && getButtom() > player.getTop() && getPx() < player.getPx()) {
					setVx(32);
					triger = true;
					Sound.spikeTrap();
				}
			}
			else {
				// counter counts frames since launch, and only while on screen. After 22 frames
				// the trap switches to the stop-or-return phase.
				if(counter < 22) counter++;
				else {
					if(triger2) {
						setVx(-32);
					}
					else {
						setVx(0);
						if(getTop() < player.getButtom() && getButtom() > player.getTop() && getLeft() > player.getRight() && player.getHp() > 0) {
							triger2 = true;
							Sound.spikeTrap();
						}
					}
				}
			}
		}
		else if(triger2) {
			destroy = true;
		}
	}

}
