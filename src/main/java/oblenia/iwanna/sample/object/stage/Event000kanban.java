/*
 * Signboard event: a static 32x32 sprite that posts a fixed message to the game log when
 * touchEvent is called. It does nothing on movement or overlap.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

//看板
public class Event000kanban extends GameEvent{

	public Event000kanban(int px, int py) {
		super(px, py, 32, 32);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.event_kanban);
		rect = new Rect(0,0,32,32);
		animeRect = new Rect(-32,-32,0,0);
	}
	public void touchEvent(){
		// Adds a new log entry on every call; nothing here limits repeats.
		MainActivity.mainView.addLog( "\ufffdH\ufffd\ufffd\ufffd\ufffd" );
	}
	@Override
	public void move() {}
	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	@Override
	public void overlapEvent() {}
	@Override
	public void everyOverlapEvent() {}
}
