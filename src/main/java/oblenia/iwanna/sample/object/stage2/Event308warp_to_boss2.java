/*
 * Warp tile drawn with the event_warp sprite. Its overlapEvent() calls createStage("boss2", 12, 4)
 * to load the boss room. It neither moves nor reacts to touch.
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
 * 
 * ワープポイントとして機能
 * 重なるとboss2へ移動する
 */
public class Event308warp_to_boss2 extends GameEvent{
	public Event308warp_to_boss2(int px, int py) {
		super(px, py, 32, 32);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_warp);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);
	}
	
	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
		MainActivity.mainView.createStage("boss2",12,4);
	}
	
	@Override
	public void everyOverlapEvent() {
	}
	
	@Override
	public void move() {
	}
	
	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		// Places the 32x32 destination rectangle at the tile's screen position, which is its world
		// position minus the scroll.
		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
