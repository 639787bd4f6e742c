/*
 * Ice block that holds a frozen cherry. After 150 behaviour calls it revives the cherry, adds it
 * back to the enemy list and flags itself for destruction. Cherry creates it and passes itself in
 * when a number-4 bullet hits.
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

public class BlockIceCherry extends BlockNotMove{
	/**
	 * Counts behaviour calls since the block was created; for example, after 150 calls the cherry
	 * returns.
	 */
	private int count = 0;
	private Cherry cherry;
	public BlockIceCherry(int px, int py, Cherry cherry) {
		super(px, py, 32, 32);
		animeRect = new Rect(-32,-32,0,0);
		rect = new Rect(0,0,32,32);
		this.bmp = BitmapFactory.decodeResource(
				MainActivity.resource,R.drawable.block_ice_cherry );
		this.cherry = cherry;
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(this.bmp, rect, animeRect, paint);
	}

	@Override
	protected void behavior() {
		count++;
		//一定時間後、氷の中から桜が飛び出す
		if( count>=150 ){
			// The destroy flag must be cleared before re-adding, or the cherry would be flagged as
			// destroyed again at once.
			cherry.reborn( );
			MainActivity.mainView.addEnemy( cherry );
			destroy = true;
		}
	}

	@Override
	public void collisionBullet(Bullet bullet) {}

}
