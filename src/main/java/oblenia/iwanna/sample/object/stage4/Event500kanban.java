/*
 * A stationary signboard. When the player touches it, it adds two help lines to the message log:
 * one about grabbing vines mid-air by moving toward them, and one about jumping from a vine
 * without restoring the double jump. Everything except touchEvent and draw is overridden empty, so
 * the board never moves and ignores plain overlaps.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event500kanban extends GameEvent {
	
	public Event500kanban(int px, int py) {
		super(px, py, 32, 32);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.event_kanban);
		rect = new Rect(0, 0, 32, 32);
		// The board starts off-screen; draw positions it relative to scroll each frame.
		animeRect = new Rect(-32, -32, 0, 0);
	}

	@Override
	public void overlapEvent() {
	}

	@Override
	public void touchEvent() {
		// These two messages are added on each touch, so touching the board again logs them again.
		MainActivity.mainView.addLog("空中でつたに向かって移動するとつたにつかまることができます");
		MainActivity.mainView.addLog("その状態でジャンプボタンを押すと、ジャンプすることが可能です（二段ジャンプは復活しません）");
	}

	@Override
	public void everyOverlapEvent() {
	}

	@Override
	public void move() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
