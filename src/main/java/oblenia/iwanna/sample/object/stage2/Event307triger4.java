/*
 * Invisible 32x32 trigger whose overlapEvent() calls tmpOn(4), the flag that starts
 * Enemy311triger4SpikeTrap; it neither moves nor draws.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event307triger4 extends GameEvent{

	public Event307triger4(int px, int py) {
		super(px, py, 32, 32);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);
	}

	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
		MainActivity.mainView.tmpOn(4);
	}

	@Override
	public void move() {
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
	}
	
	@Override
	public void everyOverlapEvent() {
	}

}
