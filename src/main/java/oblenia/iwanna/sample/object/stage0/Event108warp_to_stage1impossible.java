/*
 * Warp tile for the Impossible route: a 32 by 32 event that, when the player overlaps it, turns
 * flags 0, 1 and 2 all on, builds stage1 and adds a weapon item while flag 3 is off. It never
 * moves and draws its warp bitmap with an "Impossible" label, like the Very Hard warp but with
 * flag 2 set instead of cleared.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

public class Event108warp_to_stage1impossible extends GameEvent{

/*構築*/
	public Event108warp_to_stage1impossible(int px,int py){
		super(px,py,32,32);

		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_warp);
		rect=new Rect(0,0,32,32);
		// Only the size matters here; draw relocates the rectangle to world position minus camera
		// offset.
		animeRect=new Rect(-32,-32,0,0);

	}

/*タッチは無効*/
	@Override
	public void touchEvent(){}


/*プレイヤーとの接触したとき1回だけ*/
	@Override
	public void overlapEvent(){
		MainActivity.mainView.flagOn(0);
		MainActivity.mainView.flagOn(1);
		MainActivity.mainView.flagOn(2);
		MainActivity.mainView.createStage("stage1",1,11);
		if(!MainActivity.mainView.getFlag(3)){MainActivity.mainView.addItem(new ItemWeapon(2));}
	}

/*プレイヤーとの接触中ずっと*/
	@Override
	public void everyOverlapEvent(){}

/*移動は無効*/
	@Override
	public void move(){}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
		paint.setTextSize(10);
		paint.setColor(Color.WHITE);
		// The longer word is shifted 8 px left rather than 5, and its baseline rests on the tile's
		// top edge.
		canvas.drawText("Impossible",(getLeft()-offsetX)-8,getTop()-offsetY,paint);
	}
}
