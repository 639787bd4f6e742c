package oblenia.iwanna.sample.object.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.Enemy.Enemy;

/**
 * 死亡時の血しぶき
 * A drop that flies out of the dead player at a random speed, falls under gravity and stops
 * where it lands. Power 0, so it never hurts.
 */
public class Blood extends Enemy {

	public Blood(int px, int py) {
		this(px, py, 3);
	}

	protected Blood(int px, int py, int size) {
		super(px, py, size, size, 0, 0);
		vx = rand.nextFloat() * 12 - 6;
		vy = rand.nextFloat() * 14 - 11;
	}

	@Override
	public void move() {
		setFormer();
		xMove();
		stopX();
		hakidashiX();
		yMove();
		stopY();
		hakidashiY();
		if (standOnGrand()) {
			vx = 0;
		}
		gravity();
		if (MainActivity.mainView.areaHeight() < getTop()) {
			destroy = true;
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		paint.setColor(Color.RED);
		canvas.drawRect(getLeft() - scrollX, getTop() - scrollY, getRight() + 1 - scrollX,
				getButtom() + 1 - scrollY, paint);
	}

	@Override
	protected void behavior() {
	}

	@Override
	public void overlapPlayer() {
	}
}
