/*
 * Invisible 32x32 trigger whose overlapEvent() calls tmpOn(1), so other objects can poll
 * getTmpFlag(1). It neither moves nor draws.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.event.GameEvent;

/**
 * stage2
 * 一時フラグ「1」
 * 
 * 使い方
 * 重なると一時フラグ「1」を立てるトリガー
 * MainActivity.mainView.getTmpFlag(1)==true でフラグが立っていることが確認できる
 */
public class Event302triger1 extends GameEvent{

	public Event302triger1(int px, int py) {
		super(px, py, 32, 32);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);
	}

	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
		MainActivity.mainView.tmpOn(1);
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
