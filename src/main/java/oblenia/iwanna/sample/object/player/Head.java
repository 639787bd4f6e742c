package oblenia.iwanna.sample.object.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 死亡時に飛ぶ頭
 * The dead player's head: flies out like a blood drop, drawn as a round head.
 */
public class Head extends Blood {

	public Head(int px, int py) {
		super(px, py, 12);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		paint.setColor(Color.rgb(255, 220, 180));
		canvas.drawCircle(getCenterX() - scrollX, getCenterY() - scrollY, 6, paint);
	}
}
