/*
 * A fixed ground tile that looks solid but vanishes with a block-change sound as soon as the
 * player overlaps it. Both behavior and move are overridden empty, so the tile never moves or
 * changes on its own. Its only reaction is in overlapPlayer.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy505FakeGrand extends Enemy {
	public Enemy505FakeGrand(int px, int py) {
		super(px, py, 32, 32, 0, 0);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.s4_fake_grand);
		// The whole 32×32 bitmap is used as the single frame.
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-32, -32, 0, 0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	protected void behavior() {
	}
	
	@Override
	public void move() {
	}

	@Override
	public void overlapPlayer() {
		// The sound plays once, since destroy is set in the same call.
		Sound.blockChange();
		destroy = true;
	}

}
