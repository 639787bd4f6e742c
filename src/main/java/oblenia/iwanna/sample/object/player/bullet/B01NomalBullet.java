/*
 * Straight player shot, 8 by 8, moving 15 per frame to the left when directionX is 0 and to the
 * right otherwise.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;

public class B01NomalBullet extends Bullet{

	private int range = 0;
	private final int maxRange = 450;
	private int spd = 15;

	public B01NomalBullet(int px, int py, int directionX) {
		super(px, py, 8, 8, 1);
		this.power = 1;
	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.bullet_normal);
	    if(directionX == 0){
	    	vx = -spd;
	    }else{
	    	vx = spd;
	    }
	    // Source is the top-left 8 by 8 cell of the bitmap.
	    rect = new Rect(0, 0, 8, 8);
        animeRect = new Rect(px, py, px + 8, py + 8);
	}

	@Override
	public void behavior() {
		xMove();
		yMove();
		// Distance grows by 15 each frame, so without a hit the shot ends on frame 31 (465 > 450);
		// it also ends on contact with any block side or on an enemy hit.
		range += spd;
		if(collisionTop() || collisionButtom() ||
				collisionRight() || collisionLeft() ||
				collisionE || range > maxRange){
			destroy = true;
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
