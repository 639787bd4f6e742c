/*
 * A spike that leaps upward by the player's vertical distance once it lines up with the player
 * within 10 px horizontally. If it starts below the player's y, it snaps to that y before leaping.
 * The triger flag makes this a one-shot trap that removes itself once off-screen.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy502UpSpike extends Obstacle {
	private boolean triger = false;
	
	public Enemy502UpSpike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_spike);
		// The source cell is the third 32 px frame of the spike sheet.
		rect = new Rect(64, 0, 96, 32);
		animeRect = new Rect(-32, -32, 0, 0);
		animeCollision = true;
	}

	@Override
	protected void behavior() {
		if (!triger) {
			if (Math.abs(player.getCenterX() - getCenterX()) < 10 && inScreen()) {
				// The speed grows with the vertical gap. For example, centres 96 px apart give vy
				// = -96, while equal centres give 0.
				int vy = -Math.abs(player.getCenterY() - getCenterY());
				setVy(vy);
				// Snapping only ever moves the spike up to the player's y, never down.
				if (getPy() > player.getPy())
					setPy(player.getPy());
				triger = true;
			}
		} else {
			if (!inScreen()) {
				destroy = true;
			}
		}
	}
	
	@Override
	public void overlapPlayer() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

}
