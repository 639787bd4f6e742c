/*
 * Burst shot: a white 8 by 8 square flying 15 per frame that, wherever it ends, spawns a
 * B03Explosion at its center with a sound.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;

public class B06BarstBullet extends Bullet{

	private int range = 0;
	private final int maxRange = 450;
	private int spd = 15;

	public B06BarstBullet(int px, int py, int directionX) {
		super(px, py, 8, 8, 1);
		this.power = 1;
	    if(directionX == 0){
	    	vx = -spd;
	    }else{
	    	vx = spd;
	    }
        animeRect = new Rect(px, py, px + 8, py + 8);
	}

	@Override
	public void behavior() {
		xMove();
		yMove();
		// Ends on any block side, on an enemy hit, or on frame 31, once range passes 450 (465).
		range += spd;
		if(collisionTop() || collisionButtom() ||
				collisionRight() || collisionLeft() ||
				collisionE || range > maxRange){
			destroy = true;
			MainActivity.mainView.addBullet(new B03Explosion(getCenterX(),getCenterY()));
			Sound.bom();
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// This color stays set on the passed Paint for later draws that use it.
		paint.setColor(Color.WHITE);
		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		canvas.drawRect(animeRect, paint);
	}
}
