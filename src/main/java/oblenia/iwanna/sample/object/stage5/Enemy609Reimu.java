/*
 * Boss that waits 50 frames, then starts the boss music, becomes hittable and bounces diagonally
 * around the room while firing cherries. move runs the physics first, then behavior for attack
 * timing, then the damage timer. draw renders an HP bar across the top plus the sprite. On death
 * it raises flag 7 and adds a warp event.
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

public class Enemy609Reimu extends Enemy{

	private int count = 0;
	/**
	 * count times the intro and then the four-way volley every 30 frames; count2 times the aimed
	 * shot every 40 frames.
	 */
	private int count2 = 0;

	public Enemy609Reimu(int x, int y) {
		super(x, y, 38, 64, 30, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s5_reimu);
		rect = new Rect(0, 0, 38, 64);
		animeRect = new Rect(-38, -64, 0, 0);

		through = true;
		animeCollision = true;

	}

	@Override
	protected void behavior() {

		if(getVx() > 0){
			this.direction = 1;
 		}else if(getVx() < 0){
 			this.direction = 0;
		}

		count++;
		if(!collisionBullet) {
			if(count == 50) {
				Sound.startBgm("boss");
				collisionBullet = true;
				setVx(-3);
				setVy(-3);
				count = 0;
			}

		}else{
			count2++;
			if (count == 30) {
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), 6, 6));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), 6, -6));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), -6, 6));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), -6, -6));
				count = 0;
			}
			if(count2 == 40){
				float directionX = player.getCenterX() - getCenterX();
				float directionY = player.getCenterY() - getCenterY();
				// Velocity is scaled by the Manhattan length so that |x|+|y| is about 8. A player
				// 300 px right and 100 px below gives x = 6 and y = 2. If the centers coincide,
				// 0/0 is NaN and both casts give 0.
				float sumLength = Math.abs(directionX) + Math.abs(directionY);
				int x, y;
				x = (int) (directionX / sumLength * 8.f);
				y = (int) (directionY / sumLength * 8.f);
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), x, y));
				count2 = 0;
			}


		}


	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	public void draw(Canvas canvas, Paint p, int px, int py) {

		p.setColor(Color.RED);
		// The bar is 800 px wide at 30 HP and shrinks linearly, so 15 HP draws 400 px.
		canvas.drawRect(0, 3, getHp() / 30.f * 800, 28, p);

		rect.offsetTo(0, 64 * direction);

		animeRect.offsetTo(getLeft() - px, getTop() - py );
		if(!damage) {
			canvas.drawBitmap(bmp, rect, animeRect, p);
		}

	}

	@Override
	public void move() {
		if(getHp() <= 0){
			destroy = true;
		}

		setFormer();

		xMove();
		// Reversing velocity after the move, before hakidashiX runs, makes the boss bounce off
		// walls instead of stopping.
		if (collisionLeft() || collisionRight()) {
			vx *= -1;
		}
		hakidashiX();

		yMove();
		if (collisionTop() || collisionButtom()) {
			vy *= -1;
		}
		hakidashiY();

		behavior();

		if(damage) {
			damageTimer++;
			if(damageTimer == 3){
				damageTimer = 0;
				damage = false;
			}
			// Death effects run only on a frame where damage is still set and destroy has been
			// marked.
			if(isDestroy()) {
				Sound.death();
				Sound.stopBgm();
				MainActivity.mainView.flagOn(7);
				MainActivity.mainView.addEvent(new EventbossrWarp(384, 416));
			}

		}

	}

}
