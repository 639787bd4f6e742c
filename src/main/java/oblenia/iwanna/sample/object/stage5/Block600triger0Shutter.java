/*
 * A 96x9 moving shutter that grows leftward from its right edge once temporary flag 0 is set. When
 * flag 1 is set and the player is horizontally under it, it swaps itself for a falling enemy.
 * behavior advances count, and draw uses count as the visible width.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block600triger0Shutter extends BlockMove{

	private int count;

	public Block600triger0Shutter(int x, int y) {
		super(x, y, 96, 9);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.s5_shutter);
		rect = new Rect(0,0,96,9);
		animeRect = new Rect(0,0,96,9);
	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// Source and destination both keep only the rightmost count pixels. With count 32 the
		// strip x 64..96 is drawn starting at getRight()-32, so the shutter seems to slide out
		// from its right side.
		rect.set(96-count, 0, 96, 9);
		animeRect.set(96-count, 0, 96, 9);
		animeRect.offsetTo(getRight()-count-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void collisionBullet(Bullet bullet) {

	}

	protected void behavior() {
		// count is advanced before vx is updated, so vx takes effect one frame late. count runs 0,
		// 16, 32 … 96, and vx falls to 0 exactly when count reaches 96.
		count += vx;
		if(MainActivity.mainView.getTmpFlag(0) && count < 96) {
			vx = 16;
		}
		else {
			vx = 0;
			// This check also runs while flag 0 is still unset, because it sits in the else
			// branch.
			if(MainActivity.mainView.getTmpFlag(1)) {
				if(getLeft() < player.getRight() && getRight() > player.getLeft()) {
					destroy = true;
					Sound.cherry();
					MainActivity.mainView.addEnemy(new EnemyFallShutter(getLeft(), getTop()));
				}
			}
		}	
	}

}
