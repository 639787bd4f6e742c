/*
 * Stationary boss, since move never calls xMove or yMove, that becomes hittable and starts the
 * boss music after 50 frames. It then drops an EnemybossCherry3 every 40 frames. It also sends a
 * horizontal cherry along the player's row from one screen edge, more often as HP falls. On death
 * it raises flag 9 and adds a warp event.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;
import oblenia.iwanna.sample.object.stage4.EnemybossCherry3;

public class Enemy611Shameimaru extends Enemy{

	private int count = 0;
	private int count2 = 0;

	public Enemy611Shameimaru(int x, int y) {
		super(x, y, 29, 68, 10, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s5_shameimaru);
		rect = new Rect(0, 0, 29, 68);
		animeRect = new Rect(-29, -68, 0, 0);

		through = true;
		animeCollision = true;

	}

	@Override
	protected void behavior() {

		count++;
		if(collisionBullet){
			count2++;
			if(count == 40){
				MainActivity.mainView.addEnemy(new EnemybossCherry3(getCenterX() - 10, getCenterY() - 10));
				count = 0;
			}
			// Integer division sets the interval: 10 HP gives (3+2)*15 = 75 frames, and 2 HP gives
			// (0+2)*15 = 30.
			if(count2 >= ((getHp() / 3) + 2) * 15){
				// The shot enters from the edge on the boss's side of the player, either at x -21
				// moving right or at x 800 moving left.
				if(getCenterX() < player.getCenterX()){
					MainActivity.mainView.addEnemy(new EnemyMoveCherry(-21, player.getCenterY() - 5, 10, 0));
				}else{
					MainActivity.mainView.addEnemy(new EnemyMoveCherry(800, player.getCenterY() - 5, -10, 0));
				}

				count2 = 0;
			}
		}else{
			if (count == 50) {
				collisionBullet = true;
				Sound.startBgm("boss");
				count = 0;
			}
		}


	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {

		paint.setColor(Color.GREEN);
		canvas.drawRect(0, 3, getHp() / 10.f * 800, 28, paint);

		rect.offsetTo(0, 82 * direction);

		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY );

		// Blinks while damaged, drawing only when damageTimer % 5 is 3 or 4.
		if(!damage || damageTimer % 5 > 2)
			canvas.drawBitmap(bmp, rect, animeRect, paint);

	}

	@Override
	public void move() {

		if(getHp() <= 0){
			destroy = true;
		}

		setFormer();

		behavior();

		if(damage) {
			damageTimer++;
			if(damageTimer == 30){
				damageTimer = 0;
				damage = false;
			}

			if(isDestroy()) {
				Sound.death();
				Sound.stopBgm();
				MainActivity.mainView.flagOn(9);
				MainActivity.mainView.addEvent(new EventbossrWarp(384, 352));
			}

		}

	}

}
