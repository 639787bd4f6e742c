/*
 * Ice shot: same flight and end rules as the normal shot but slower, drawn from the 8 by 8 cell at
 * y 8 of the same bitmap.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;

public class B04IceBullet extends Bullet{

	private int range = 0;
	private final int maxRange = 450;
	private int spd = 12;

	public B04IceBullet(int px, int py, int directionX) {
		// Type number 4, unlike the normal shot's 1.
		super(px, py, 8, 8, 4);
		this.power = 1;
	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.bullet_normal);
	    if(directionX == 0){
	    	vx = -spd;
	    }else{
	    	vx = spd;
	    }
	    rect = new Rect(0, 8, 8, 16);
        animeRect = new Rect(px, py, px + 8, py + 8);
	}

	@Override
	public void behavior() {
		xMove();
		yMove();
		// At 12 per frame the 450 limit is passed on frame 38 (456), unless a block side or an
		// enemy ends the shot first.
		range += spd;
		if(collisionTop() || collisionButtom() ||
				collisionRight() || collisionLeft()||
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
