/*
 * Boss that waits 50 frames, then starts the boss music, becomes hittable and moves horizontally
 * at speed 8, bouncing off walls. behavior fires paired upward shots at a rate tied to remaining
 * HP, plus a fast shot when the player is horizontally aligned with it. draw animates a four-frame
 * sprite and blinks while damaged. On death it raises flag 8 and adds a warp event and a block.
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
import oblenia.iwanna.sample.library.CreateBlocks;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;

public class Enemy610Marisa extends Enemy{

	private int flame = 0;
	private int count = 0;
	private int count2 = 0;

	/**
	 * Counts draw calls from 0 to 4. The frame index advances on every fifth draw, so each of the
	 * 4 frames shows for 5 draws.
	 */
	private int animationCount = 0;

	public Enemy610Marisa(int x, int y) {
		super(x, y, 26, 64, 40, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s5_marisa);
		rect = new Rect(0, 0, 64, 77);
		animeRect = new Rect(-64, -77, 0, 0);

		through = true;
		animeCollision = true;

	}

	@Override
	protected void behavior() {

		if (getVx() > 0) {
			this.direction = 1;
		} else if (getVx() < 0) {
			this.direction = 0;
		}

		count++;
		if (collisionBullet) {
			if (count2 > 0) {
				count2--;
			}
			// The shot interval tracks HP with a floor of 9 frames: at 40 HP the pair fires every
			// 40 frames, and at 5 HP every 9.
			if (count >= getHp() && count > 8) {
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 30, getCenterY(), 0, -8));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() + 10, getCenterY(), 0, -8));
				count = 0;
			}
			if (Math.abs(getCenterX() - player.getCenterX()) < 16 && count2 == 0) {
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), 0, -16));
				// Starts a 10-frame cooldown before the next aligned shot; it is counted down at
				// the top of this branch.
				count2 = 10;

			}
		} else {
			if (count == 50) {
				collisionBullet = true;
				setVx(-8);
				Sound.startBgm("boss");
				count = 0;
			}
		}

	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	public void draw(Canvas canvas, Paint p, int px, int py) {

		p.setColor(Color.YELLOW);
		canvas.drawRect(0, 3, getHp() / 40.f * 800, 28, p);

		animationCount = (animationCount + 1) % 5;
		if(animationCount == 0){
			flame = (flame + 1) % 4;
		}

		rect.offsetTo(64 * flame, 77 * direction);
		// The 64x77 sprite is larger than the 26x64 hitbox, so it is shifted 19 px left and 11 px
		// up.
		animeRect.offsetTo(getLeft() - 19 - px, getTop() - 11 - py);

		// While damaged, the sprite shows only when damageTimer % 5 is 3 or 4, which blinks it
		// over the 60-frame damage period.
		if(!damage || damageTimer % 5 > 2) {
			canvas.drawBitmap(bmp, rect, animeRect, p);
		}

	}

	@Override
	public void move() {

		if (getHp() <= 0) {
			destroy = true;
		}

		setFormer();

		xMove();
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

		if (damage) {
			damageTimer++;
			if (damageTimer == 60) {
				damageTimer = 0;
				damage = false;
			}
			if (isDestroy()) {
				Sound.death();
				Sound.stopBgm();
				MainActivity.mainView.flagOn(8);
				MainActivity.mainView.addEvent(new EventbossrWarp(384, 352));
				MainActivity.mainView.addBlock(CreateBlocks.createBlock(200,384,384));
			}

		}

	}

}
