/*
 * Short-lived 64 by 64 blast with power 3 that removes itself on its 12th frame.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;

public class B03Explosion extends Bullet{

	private int count = 0;

	public B03Explosion(int px, int py) {
		// Bullet's constructor centers the 64-pixel box on the given point.
		super(px, py, 64, 64, 3);
		this.power = 3;
	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.bullet_explosion);
	    rect = new Rect(0, 0, 64, 64);
        animeRect = new Rect(px, py, px + 64, py + 64);
	    this.animeCollision = true;
	}

	@Override
	public void behavior() {
		count++;
		if(count == 12){
			destroy = true;
		}
	}

	private void setAnimation(){
		// Four 64-pixel frames, three counts each: count 7 selects column 2, at x 128.
		rect.offsetTo((count / 3) * 64, 0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		setAnimation();
		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
