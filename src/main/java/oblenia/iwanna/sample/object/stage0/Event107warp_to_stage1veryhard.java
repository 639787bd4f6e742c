/*
 * Warp tile for the Very Hard route: a 32 by 32 event that, when the player overlaps it, turns
 * flags 0 and 1 on, turns flag 2 off, builds stage1 through MainActivity.mainView and may add a
 * weapon item. It never moves, ignores touch, and each frame draws its warp bitmap with a white
 * label.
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

public class Event107warp_to_stage1veryhard extends GameEvent{

	public Event107warp_to_stage1veryhard(int px,int py){
		super(px,py,32,32);

		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_warp);
		rect=new Rect(0,0,32,32);
		// Only the size of this rectangle matters, because draw moves it to the on-screen position
		// every frame.
		animeRect=new Rect(-32,-32,0,0);

	}

	@Override
	public void touchEvent(){}


	@Override
	public void overlapEvent(){
		MainActivity.mainView.flagOn(0);
		MainActivity.mainView.flagOn(1);
		MainActivity.mainView.flagOff(2);
		MainActivity.mainView.createStage("stage1",1,11);
		// This runs after createStage, so flag 3 is read as it stands once the stage has been
		// built.
		if(!MainActivity.mainView.getFlag(3)){MainActivity.mainView.addItem(new ItemWeapon(2));}
	}

	@Override
	public void everyOverlapEvent(){}

	@Override
	public void move(){}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
		paint.setTextSize(10);
		paint.setColor(Color.WHITE);
		// The text baseline sits on the tile's top edge, so the label appears just above the
		// sprite, 5 px to its left.
		canvas.drawText("Very Hard",(getLeft()-offsetX)-5,getTop()-offsetY,paint);
	}
}
