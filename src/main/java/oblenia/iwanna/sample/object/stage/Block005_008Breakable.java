/*
 * Static 32x32 block drawn every frame, with no per-frame behaviour. It flags itself for
 * destruction when a bullet reporting number 3 hits it.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockNotMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block005_008Breakable extends BlockNotMove{

	public Block005_008Breakable(int px, int py) {
		super(px, py, 32, 32);
		animeRect = new Rect(-32,-32,0,0);
		rect = new Rect(0,0,32,32);
		this.bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.block_breakable );
	}
	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(this.bmp, rect, animeRect, paint);
	}
	@Override
	protected void behavior() {}
	@Override
	public void collisionBullet(Bullet bullet) {
		// Bullets with any other number leave the block intact.
		if( bullet.getNumber()==3 ){
			// Setting destroy only marks the block; nothing is drawn or removed here.
			destroy = true;
		}
	}
}
