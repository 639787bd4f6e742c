/*
 * A warp tile that loads "stage4" when the player overlaps it. The stage 3 boss adds it at (384,
 * 352) when it dies.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class EventBosswarp_to_stage4 extends GameEvent{
    public EventBosswarp_to_stage4(int px,int py){
        super(px,py,32,32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_warp);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }
    @Override
    public void touchEvent() {}
    @Override
    public void overlapEvent() {
        // The stage name and the numbers 1 and 28 are handed straight to createStage.
        MainActivity.mainView.createStage("stage4", 1, 28);
    }
    @Override
    public void everyOverlapEvent() {}
    @Override
    public void move() {}
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        // Drawn offset by the view position like the other stage objects.
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
}
