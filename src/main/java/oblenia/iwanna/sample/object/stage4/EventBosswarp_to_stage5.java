/*
 * A 32x32 warp tile drawn with the event_warp bitmap. Its overlapEvent hook asks the main view to
 * build the "stage5" stage, passing 0 and 5. The touch, move and every-overlap hooks are left
 * empty.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class EventBosswarp_to_stage5 extends GameEvent{

	public EventBosswarp_to_stage5(int x, int y) {
		super(x, y, 32, 32);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_warp);
		rect = new Rect(0,0,32,32);
		animeRect = new Rect(-32,-32,0,0);
	}

	public void touchEvent() {

	}

	public void move() {

	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// The world position minus the scroll offset gives screen coordinates; a tile at x 400
		// with scrollX 320 is drawn at x 80.
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void everyOverlapEvent() {

	}

	public void overlapEvent() {
		MainActivity.mainView.createStage("stage5", 0, 5);
	}

}
