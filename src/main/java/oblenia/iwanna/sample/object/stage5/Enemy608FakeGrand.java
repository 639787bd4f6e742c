/*
 * Fake ground tile that stays fixed, since move and behavior do nothing, and draws its bitmap
 * every frame. Touching the player plays the block-change sound and marks it for removal.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy608FakeGrand extends Enemy {

	public Enemy608FakeGrand(int x, int y) {
		super(x, y, 32, 32, 0, 0);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s5_fake_grand);
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);

	}

	@Override
	public void overlapPlayer() {
		Sound.blockChange();
		// Removal is set on the first overlap, so the tile vanishes as soon as the player touches
		// it.
		destroy = true;

	}

	@Override
	protected void behavior() {

	}

	@Override
	public void move(){

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {

		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);

	}

}
