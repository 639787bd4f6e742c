/*
 * A signboard that adds two tutorial lines to the log when touched. The lines say that hitting the
 * block on the right with a blast moves it left or right, and that where the blast hits changes
 * the block's speed. It does nothing on overlap or per frame.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event400kanban01 extends GameEvent{
    public Event400kanban01(int px,int py){
        super(px,py,32,32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_kanban);
        rect=new Rect(0,0,32,32);
        // animeRect starts off screen, and draw moves it to the sign's place each frame.
        animeRect=new Rect(-32,-32,0,0);
    }
    @Override
    public void touchEvent() {
        MainActivity.mainView.addLog("右のブロックに爆風を当てると左右に動かすことができます");
        MainActivity.mainView.addLog("また、そのときの爆風の位置によってブロックの速度が変化します");
    }
    /**
     * Overlapping does nothing. Only touchEvent reacts.
     */
    @Override
    public void overlapEvent() {}
    @Override
    public void everyOverlapEvent() {}
    /**
     * The sign never moves.
     */
    @Override
    public void move() {}
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
}
