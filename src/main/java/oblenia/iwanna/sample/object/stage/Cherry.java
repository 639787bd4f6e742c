/*
 * Base for cherry obstacles: a 21x21 hitbox drawn with a two-frame 32x32 sprite. A bullet
 * reporting number 4 freezes it. The cherry flags itself destroyed, notifies the bullet and spawns
 * a BlockIceCherry, which later calls reborn and re-adds it as an enemy.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public abstract class Cherry extends Obstacle{
	private int animationTimer = 0;

	public Cherry(int px, int py) {
		super(px, py, 21, 21, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_cherry);
		rect = new Rect(0,0,32,32);
		animeRect = new Rect(-32,-32,0,0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		setAnimation();
		// The sprite is drawn 3 pixels above the hitbox top.
		animeRect.offsetTo(getLeft()-scrollX, getTop()-3-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	/**
	 * direction doubles as the frame index. The timer reaches 11 every 11th draw, which toggles
	 * direction between 0 and 1 and moves the source rect to x 0 or 32.
	 */
	private void setAnimation(){
		animationTimer++;
		if( animationTimer>10 ){
			animationTimer = 0;
			direction++;
			direction = direction%2;
			rect.offsetTo(direction*32, 0);
		}
	}

	//弾丸に接触した時
	@Override
	public void collisionBullet( Bullet bullet ){
		if( collisionObject(bullet) &&
				bullet.getNumber()==4 ){
			destroy = true;
			bullet.collisionEnemy();
			MainActivity.mainView.addBlock(
					new BlockIceCherry(getPx()-5,getPy()-6,this) );
		}
	}

	//再生
	public void reborn(){
		// Only the destroy flag is cleared; the position and animation state are kept from before
		// freezing.
		destroy = false;
	}
}
