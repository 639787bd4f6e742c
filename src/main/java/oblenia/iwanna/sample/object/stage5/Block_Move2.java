/*
 * A 96x16 gray, throughable platform. It moves at whatever vx and vy its creator passes and
 * removes itself once it is off the screen.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block_Move2 extends BlockMove{

	public Block_Move2(int x, int y, int vx, int vy) {
		super(x, y, 96, 16);
		this.vy = vy;
		this.vx = vx;
		animeRect = new Rect(x, y, x+96, y+16);
		throughable = true;
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		paint.setColor(Color.GRAY);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawRect(animeRect, paint);
	}

	public void collisionBullet(Bullet bullet) {

	}

	protected void behavior() {
		// The check runs on every behavior call. A platform spawned outside the visible area is
		// therefore marked destroyed on its first call.
		if(!inScreen()) {
			destroy = true;
		}
	}

}
