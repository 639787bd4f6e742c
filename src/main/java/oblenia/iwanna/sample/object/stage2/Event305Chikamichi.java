/*
 * Stage 2 signboard: a 64x64 sprite drawn at its own position, shifted by the scroll offset. Every
 * event hook and move() is empty, so it has no effect on play.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

/**
 * stage2
 * 近道の看板
 * 表示するだけで何も起こらない
 */
public class Event305Chikamichi extends GameEvent{
	public Event305Chikamichi(int px, int py) {
		super(px, py, 64, 64);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.s2_event_kanban);
		rect=new Rect(0,0,64,64);
		animeRect=new Rect(-64,-64,0,0);
	}
	
	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
	}
	
	@Override
	public void everyOverlapEvent() {
	}
	@Override
	public void move() {
	}
	
	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		// animeRect starts at (-64,-64,0,0) and is moved so its top-left corner sits at
		// getLeft/getTop minus the scroll, keeping its 64x64 size.
		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
