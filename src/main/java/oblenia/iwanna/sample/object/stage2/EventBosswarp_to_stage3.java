/*
 * Warp tile that Enemy313YukkuriM adds at (384, 352), that is 12*32 and 11*32, on its death. Its
 * overlapEvent() calls createStage("stage3", 0, 73); it neither moves nor reacts to touch.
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
 * ボス撃破後に出現
 * 
 * ワープポイントとして機能
 * 重なるとstage3へ移動する
 */
public class EventBosswarp_to_stage3 extends GameEvent{

	public EventBosswarp_to_stage3(int px, int py) {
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
		// Same call as in Event308warp_to_boss2, but it loads stage3 with the arguments 0 and 73.
		MainActivity.mainView.createStage("stage3",0,73);
	}

	@Override
	public void move() {
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	public void everyOverlapEvent() {
	}

}
