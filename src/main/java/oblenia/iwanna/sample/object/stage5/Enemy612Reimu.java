/*
 * Stationary final boss driven by a frame counter that steps through timed attack phases while the
 * player is alive. Each phase spawns cherries from the screen edges or from the boss's body.
 * Frames between phases reset the pattern counter count2 and clear temporary flag 0, which move1
 * and the pause phase set. At frame 2530 it calls damage(1). On destruction it raises flag 10 and
 * adds a warp event.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;
import oblenia.iwanna.sample.object.stage4.EnemybossCherry1;
import oblenia.iwanna.sample.object.stage4.EnemybossCherry2;
import oblenia.iwanna.sample.object.stage4.EnemybossCherry3;

public class Enemy612Reimu extends Enemy {

	private int count = 0;
	private int count2 = 0;

	public Enemy612Reimu(int x, int y) {
		super(x, y, 125, 310, 1, 1);

		bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s4_boss_reimu);
		rect = new Rect(0, 0, 125, 310);
		animeRect = new Rect(-125, -310, 0, 0);

		through = true;
		animeCollision = true;

	}

	@Override
	protected void behavior() {

		// The timeline freezes while the player is dead, because count only advances here.
		if(player.getHp() > 0){

			count++;

			if(count == 50){
				Sound.startBgm("boss");
			}

			// Bounds are exclusive, so boundary frames such as 390, 700, 1010, 1680, 1760 to 1780,
			// and every frame after 2530 fall through to the final else.
			if (50 < count && count < 390) {

				move1();

			} else if (390 < count && count < 700) {

				move2();

			} else if (700 < count && count < 1010) {

				move3();

			} else if (1010 < count && count < 1680) {

				move4();

			} else if (1680 < count && count < 1760) {

				MainActivity.mainView.tmpOn(0);

			} else if (1780 < count && count < 2440) {
				move5();
			} else if (2440 < count && count < 2530) {

				move1();

			} else if (count == 2530) {
				damage(1);
			} else{

				count2 = 0;
				MainActivity.mainView.tmpOff(0);
			}

		}

	}

	private void move5(){
		// Every 15 frames, two cherries leave fixed points on the body; after frame 2100 a third
		// is added.
		if(count % 15 == 0){

			MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft(), getTop() + 170));
			MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft() + 95, getTop() + 170));

			if(count > 2100){
				MainActivity.mainView.addEnemy(new EnemybossCherry3(getLeft() + 35, getTop() + 72));
			}
		}
	}

	private void move4(){

		if(count % 30 == 0) {

			// Rows run from 37 to 437 and columns from 21 to 613, both in 16 px steps, so each
			// spawn sits on a grid. Four cherries come every 30 frames, one from each edge at
			// speed 3.
			MainActivity.mainView.addEnemy(new EnemybossCherry2(-21, rand.nextInt(26) * 16 + 37, 3 , 0));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(800, rand.nextInt(26) * 16 + 37, -3 , 0));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(rand.nextInt(38) * 16 + 21, -21, 0 , 3));
			MainActivity.mainView.addEnemy(new EnemybossCherry2(rand.nextInt(38) * 16 + 21, 480, 0 , -3));

		}
	}

	private void move3(){
		if(count % 5 == 0) {
			// count2 toggles between 0 and 1 on each volley, alternating the left and right edges.
			count2 = (count2 + 1) % 2;
			if(count2 == 0){
			   MainActivity.mainView.addEnemy(new EnemyMoveCherry(-21, rand.nextInt(26) * 16 +37, 10 , 0));
			}else{
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(800, rand.nextInt(26) * 16 +37, -10 , 0));
			}
		}
	}

	private void move2(){
		if(count % 5 == 0) {
			count2 = (count2 + 1) % 2;
			if(count2 == 0){
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(rand.nextInt(38) * 16 + 21, -21, 0 , 10));
			}else{
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(rand.nextInt(38) * 16 + 21, 480, 0 , -10));
			}
		}
	}

	private void move1(){
		// Clearing here means a flag set by case 4 stays on for only one frame.
		if(MainActivity.mainView.getTmpFlag(0)) {
			MainActivity.mainView.tmpOff(0);
		}

		if(count % 17 == 0){
			switch (count2){
				case 0:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(-42, player.getCenterY() - 20, 11, 0, 1));
					break;
				case 1:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(player.getCenterX() - 20, -42, 0, 11, 0 ));
					break;
				case 2:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(800, player.getCenterY() - 20, -11, 0, 1));
					break;
				case 3:
					MainActivity.mainView.addEnemy(new EnemybossCherry1(player.getCenterX() - 20, 480, 0, -11, 0 ));
					break;
				case 4:
					MainActivity.mainView.tmpOn(0);
					break;
			}
			// A cycle of five steps at 17 frames each: left, top, right and bottom shots aimed at
			// the player's row or column, then one flag pulse.
			count2 = (count2 + 1) % 5;
		}
	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	public void draw(Canvas canvas, Paint p, int px, int py) {

		animeRect.offsetTo(getLeft() - px, getTop() - py );
		canvas.drawBitmap(bmp, rect, animeRect, p);

	}

	@Override
	public void move() {

		if(getHp() <= 0){
			destroy = true;
		}

		setFormer();
		behavior();


		if(isDestroy()) {
			Sound.death();
			Sound.stopBgm();
			MainActivity.mainView.flagOn(10);
			MainActivity.mainView.addEvent(new EventbossrWarp(672, 352));
		}

	}

}
