package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

/**
 * Boss rush warp: stands at the end of stage5 and where each bossr boss dies. It leads to the
 * first boss room whose flag (7 to 10) is still off, and to "ed" once all four are on.
 */
public class EventbossrWarp extends GameEvent{

	public EventbossrWarp(int x, int y) {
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
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void everyOverlapEvent() {

	}

	public void overlapEvent() {
		// Starts as in boss1 to boss4, whose bosses the four rooms repeat.
		if(!MainActivity.mainView.getFlag(7)) {
			MainActivity.mainView.createStage("bossr1", 12, 13);
		}
		else if(!MainActivity.mainView.getFlag(8)) {
			MainActivity.mainView.createStage("bossr2", 12, 4);
		}
		else if(!MainActivity.mainView.getFlag(9)) {
			MainActivity.mainView.createStage("bossr3", 12, 13);
		}
		else if(!MainActivity.mainView.getFlag(10)) {
			MainActivity.mainView.createStage("bossr4", 2, 13);
		}
		else {
			MainActivity.mainView.createStage("ed", 2, 13);
		}
	}

}
