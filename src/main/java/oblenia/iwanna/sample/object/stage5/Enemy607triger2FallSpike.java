/*
 * Spike that waits in place until temporary flag 2 is on and the player is close beneath it. It
 * then drops at a fixed speed and removes itself once it leaves the screen. behavior drives this
 * one-way change, and draw only places the bitmap.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

/**
 * 一時フラグ2が立っているとき、プレイヤーが真下に来るとスパイクが上から降ってくる
 */
public class Enemy607triger2FallSpike extends Obstacle {

	/**
	 * Set once when the drop starts and never cleared, so the spike falls at most once.
	 */
	private boolean triger = false;

	public Enemy607triger2FallSpike(int x, int y) {
		super(x, y, 32, 32, 0, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);

		animeCollision = true;

	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {

		if (!triger) {
			if(MainActivity.mainView.getTmpFlag(2)){
				// Example: a spike whose bottom is at 200 triggers for a player whose top is below
				// 200 and whose bottom is above 308, with the two centers less than 20 px apart
				// horizontally.
				if(getButtom() < player.getTop() && player.getButtom() < getButtom()+108 && ( Math.abs(player.getCenterX() - getCenterX() ) < 20) ) {
					if(inScreen()) {
						setVy(16);
						triger = true;
					}
				}
			}
		} else {
			if(!inScreen())
				destroy = true;
		}

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {

		if(damageTimer != 1) {
			animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}

	}

}
