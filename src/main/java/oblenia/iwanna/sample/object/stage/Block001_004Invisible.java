/*
 * Stage block that is not drawn until the player first touches it. It then plays the block-change
 * sound once and is drawn every frame after that. Bullets have no effect on it.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockNotMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

/** 透明ステージブロック */
public class Block001_004Invisible extends BlockNotMove {

	/** 表示・非表示 */
	private boolean visible;

	public Block001_004Invisible(int px, int py) {
		super(px, py, 32, 32);
		this.visible = false;
		// The destination rectangle starts off-screen and is moved to the block's screen position
		// in each visible draw. rect picks the top-left 32x32 of the bitmap.
		animeRect = new Rect(-32,-32,0,0);
		rect = new Rect(0,0,32,32);
		this.bmp = BitmapFactory.decodeResource(
				MainActivity.resource,R.drawable.block_metal );
	}
	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		if( visible ){
			animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
			canvas.drawBitmap(this.bmp, rect, animeRect, paint);
		}
	}
	@Override
	protected void behavior() {
		// The !visible check makes the sound play only on the first contact, not on every frame
		// the player stays in touch.
		if( this.collisionPlayer && !visible ){
			Sound.blockChange();
			visible = true;
		}
	}

	/** 弾丸との衝突判定 */
	public void collisionBullet( Bullet bullet ){}

}
