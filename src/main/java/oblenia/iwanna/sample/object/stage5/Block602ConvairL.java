/*
 * A fixed 32x11 conveyor piece animated through three 32-pixel-wide frames of s5_convair_l. It
 * sets vx to -3 once and never changes it. behavior only steps the animation counters, and draw
 * picks the frame column.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockNotMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block602ConvairL extends BlockNotMove{

	private int flame, count;

	public Block602ConvairL(int x, int y) {
		super(x, y, 32, 11);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.s5_convair_l);
		rect = new Rect(0,0,32,11);
		animeRect = new Rect(-32,-11,0,0);
		vx = -3;
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		// The source rect slides to x = flame*32; frame 2 reads pixels 64..96.
		rect.offsetTo(flame*32, 0);
		canvas.drawBitmap(bmp, rect, animeRect, paint);

	}

	public void collisionBullet(Bullet bullet) {

	}

	protected void behavior() {
		count++;
		// count cycles 0..4, so flame advances once every 5 calls and wraps after 2. Each of the
		// frames 0, 1 and 2 shows for 5 ticks.
		count %= 5;
		if(count == 0) {
			flame++;
			flame %= 3;
		}
	}

}
