/*
 * The stage-4 boss fight, driven by a frame counter that only advances while the player is alive.
 * The counter picks one attack pattern per window, and each pattern spawns cherry projectiles
 * through mainView.addEnemy. Temp flag 0 is the shared signal: move1 pulses it to burst
 * EnemybossCherry1 shots, and a pause window holds it on to freeze EnemybossCherry2 shots. At
 * count 2530 the boss calls damage(1). Once hp reaches zero or below, move plays the death sound,
 * stops the music and adds the warp event to stage 5.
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
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;

public class Enemy507boss_reimu extends Enemy {
	/**
	 * count never resets, so each window runs once. count2 is the sub-step cycled by move1, move2
	 * and move3.
	 */
	private int count = 0;
	private int count2 = 0;
	public Enemy507boss_reimu(int px, int py) {
		super(px, py, 125, 310, 1, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.s4_boss_reimu);
		rect = new Rect(0, 0, 125, 310);
		animeRect = new Rect(-125, -310, 0, 0);
		through = true;
		animeCollision = true;
	}

	@Override
	public void overlapPlayer() {
	}
	
	@Override
	protected void behavior() {
		if (player.getHp() > 0 ) {
			count++;
			// The boss music starts at count 50, before any attack window opens.
			if (count == 50) {
				Sound.startBgm("boss");
			}
			// The bounds are strict, so counts 390, 700, 1010, 1680, 1760–1780 and 2530 onward
			// fall through to the final else.
			if (50 < count && count < 390) {
				move1();
			} else if (390 < count && count < 700) {
				move2();
			} else if (700 < count && count < 1010) {
				move3();
			} else if (1010 < count  && count < 1680) {
				move4();
			} else if (1680 < count  && count < 1760) {
				// Holding flag 0 on from 1681 to 1759 freezes every EnemybossCherry2 on screen.
				// They resume once the else branch clears it at 1760.
				MainActivity.mainView.tmpOn(0);
			} else if (1780 < count  && count < 2440) {
				move5();
			} else if (2440 < count && count < 2530) {
				move1();
			} else if (count == 2530) {
				damage(1);
			} else {
				// The gap frames reset count2 so the next pattern starts from step 0, and clear
				// flag 0.
				count2 = 0;
				MainActivity.mainView.tmpOff(0);
			}
		}
	}
	
	private void move5() {
		// Every 20 counts, two aimed EnemybossCherry3 shots are fired from offsets 0 and +95, 170
		// px down. After count 2100 a third shot joins from +35, +72.
		if (count % 20 == 0) {
			MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft(), getTop() + 170));
			MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft() + 95, getTop() + 170));
			if (count > 2100)
				MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft() + 35, getTop() + 72));
		}
	}
	
	private void move4() {
		// Every 35 counts, one slow cherry enters from each edge. Rows are 37–437 and columns
		// 21–613, both in 16 px steps.
		if (count % 35 == 0) {
			MainActivity.mainView.addEnemy(new EnemybossCherry2(-21, rand.nextInt(26) * 16 + 37, 3, 0));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(800, rand.nextInt(26) * 16 + 37, -3, 0));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(rand.nextInt(38) * 16 + 21, -21, 0, 3));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(rand.nextInt(38) * 16 + 21, 480, 0, -3));
		}
	}

	private void move3() {
		// Every 8 counts, count2 alternates between a fast cherry from the right (count2 1, moving
		// -10) and one from the left (count2 0, moving +10).
		if (count % 8 == 0) {
			count2 = (count2 + 1) % 2;
			if (count2 == 0)
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(-21, rand.nextInt(26) * 16 + 37, 10, 0));
			else 
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(800, rand.nextInt(26) * 16 + 37, -10, 0));
		}
	}
	
	private void move2() {
		// Same alternation as move3, but vertical. A column from 21 to 613 is picked
		// (nextInt(38)×16+21), and the cherry enters from the bottom or top at speed 10.
		if (count % 8 == 0) {
			count2 = (count2 + 1) % 2;
			if (count2 == 0)
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(rand.nextInt(38) * 16 + 21, -21, 0, 10));
			else 
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(rand.nextInt(38) * 16 + 21, 480, 0, -10));
		}
	}
	
	private void move1() {
		// This clears the flag raised by step 4 on the next call, so the burst signal lasts one
		// frame.
		if (MainActivity.mainView.getTmpFlag(0)) {
			MainActivity.mainView.tmpOff(0);
		}
		// Every 17 counts, one step of a 5-step cycle runs. Steps 0–3 fire at the player's current
		// row or column from the left, top, right and bottom. Step 4 raises flag 0 so every
		// EnemybossCherry1 bursts. A full cycle takes 85 counts.
		if (count % 17 == 0) {
			switch (count2) {
				case 0:
					// Horizontal shots use type 1, which later bursts into an axis cross. Vertical
					// shots use type 0, which bursts diagonally.
					MainActivity.mainView.addEnemy(new EnemybossCherry1(-42, player.getCenterY() - 20, 11, 0, 1));
					break;
				case 1:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(player.getCenterX() - 20, -42, 0, 11, 0));
					break;
				case 2:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(800, player.getCenterY() - 20, -11, 0, 1));
					break;
				case 3:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(player.getCenterX() - 20, 480, 0, -11, 0));
					break;
				case 4:
					MainActivity.mainView.tmpOn(0);
					break;
			}
			count2 = (count2 + 1) % 5;
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	
	@Override
	public void move() {
		// destroy is set before behavior, so the isDestroy check below reacts on the same call.
		if (getHp() <= 0)
			destroy = true;
		setFormer();
		behavior();
		if (isDestroy()) {
			Sound.death();
			Sound.stopBgm();
			// The death sound, music stop and warp event to stage 5 all run here.
			MainActivity.mainView.addEvent(new EventBosswarp_to_stage5(672, 352));
		}
	}

}
