/*
 * A warp tile that loads the "boss3" stage when the player overlaps it. It has no other behaviour
 * and draws the first warp sprite frame.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event402warp_to_boss3 extends GameEvent{
    public Event402warp_to_boss3(int px,int py){
        super(px,py,32,32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_warp);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }
    @Override
    public void touchEvent() {}
    @Override
    public void overlapEvent() {
        // The stage name and the numbers 12 and 13 are handed straight to createStage.
        MainActivity.mainView.createStage("boss3", 12, 13);
    }
    @Override
    public void everyOverlapEvent() {}
    @Override
    public void move() {}
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
}
