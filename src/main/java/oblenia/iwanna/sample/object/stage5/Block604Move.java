/*
 * A 10x32 gray block drawn as a filled rectangle. It starts moving at vx 2 and reverses whenever
 * it collides on its left or right side.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block604Move extends BlockMove{

	public Block604Move(int x, int y) {
		super(x, y, 10, 32);
		// The world coordinates given here are overwritten by draw's offsetTo each frame, so only
		// the 10x32 size carries over.
		animeRect = new Rect(x, y, x+10, y+32);
		vx = 2;
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		paint.setColor(Color.GRAY);
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawRect(animeRect, paint);


	}

	public void collisionBullet(Bullet bullet) {

	}

	protected void behavior() {
		if(collisionLeft() || collisionRight()) {
			// Negating vx turns 2 into -2 and back; hakidashiX is called after the flip on every
			// frame.
			vx *= -1;
		}	
		hakidashiX();

	}

}
