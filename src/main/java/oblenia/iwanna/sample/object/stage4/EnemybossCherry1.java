/*
 * A boss shot that flies for 20 behavior calls, then hangs still until temp flag 0 turns on. At
 * that point it removes itself and splits into four EnemyMoveCherry at speed 10. Type 0 splits
 * diagonally and any other type splits along the axes. Its collision box is 42×42, but it is drawn
 * in a 64×64 rect, scaled from a two-frame 32 px sprite.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;

public class EnemybossCherry1 extends Obstacle {
	private int animationTimer;
	private int count;
	/**
	 * Enemy507boss_reimu passes 0 for vertical shots and 1 for horizontal shots.
	 */
	private int type;
	public EnemybossCherry1(int px, int py, int vx, int vy, int type) {
		super(px, py, 32 + 10, 32 + 10, 0, 1);
		animationTimer = count = 0;
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.enemy_cherry);
		rect = new Rect(0, 0, 32, 32);
		animeRect = new Rect(-64, -64, 0, 0);
		setVx(vx);
		setVy(vy);
		this.type = type;
	}

	@Override
	public void overlapPlayer() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		// The animation advances inside draw, so its timing follows draw calls, not behavior
		// calls.
		setAnimation();
		// The sprite is drawn 6 px above the collision top.
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - 6 - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	
	private void setAnimation() {
		animationTimer++;
		// The frame flips after 11 increments. direction toggles between 0 and 1, selecting source
		// x 0 or 32.
		if(animationTimer > 10) {
			animationTimer = 0;
			direction++;
			direction %= 2;
			rect.offsetTo(direction * 32, 0);
		}
	}
	
	@Override
	protected void behavior() {
		count++;
		// After 20 calls the shot stops where it is. At speed 11 that is about 220 px in from its
		// spawn edge.
		if (count == 20) {
			setVx(0);
			setVy(0);
		}
		if (MainActivity.mainView.getTmpFlag(0)) {
			destroy = true;
			if (type == 0) {
				// The new cherries start at the centre minus 10, so each spawns centred on the
				// burst point.
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, 10, 10));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, -10, 10));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, 10, -10));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, -10, -10));
			} else {
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, 10, 0));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, -10, 0));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, 0, -10));
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY() - 10, 0, 10));
			}
		}
	}


}
