/*
 * Bomb that falls under gravity, rests on the floor, and on its 45th frame or on an enemy hit
 * spawns a B03Explosion at its center with a sound. Its own power stays at the Bullet default of
 * 0.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;

public class B02Bom extends Bullet{

	private int count = 0;

	public B02Bom(int px, int py) {
		super(px, py, 16, 16, 2);
	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.bullet_bom);
	    rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(px, py, px + 32, py + 32);
	}

	@Override
	public void behavior() {
		count++;
		if(count == 45 || collisionE){
			destroy = true;

			MainActivity.mainView.addBullet(new B03Explosion(getCenterX(),getCenterY()));
			Sound.bom();
		}
		yMove();
		// Only downward speed is stopped on floor contact, before push-out and gravity.
		if(vy > 0 && collisionButtom()){
			vy = 0;
		}
		hakidashiY();
		gravity();
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// Alternates between the two 32-pixel frames every 5 counts.
		rect.offsetTo((count / 5) % 2 * 32, 0);
		animeRect.offsetTo(getLeft() - scrollX, getTop() - 3 - scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
