/*
 * A 32x32 warp tile drawn with the event_warp bitmap. Its overlapEvent hook asks the main view to
 * build the "boss4" stage, passing 2 and 13. The touch, move and every-overlap hooks do nothing.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event502warp_to_boss4 extends GameEvent{

	public Event502warp_to_boss4(int x, int y) {
		super(x, y, 32, 32);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_warp);
		rect = new Rect(0,0,32,32);
		// The destination rect starts off-screen at (-32,-32). draw moves it to the screen
		// position every frame, so only its 32x32 size matters here.
		animeRect = new Rect(-32,-32,0,0);
	}

	public void touchEvent() {

	}

	public void move() {

	}

	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void everyOverlapEvent() {

	}

	public void overlapEvent() {
		MainActivity.mainView.createStage("boss4", 2, 13);
	}

}
