/*
 * Sign board whose touchEvent queues one log message. The message explains that the right-hand
 * right button jumps and that pressing it again in the air jumps once more; the board has no
 * movement or overlap behaviour.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event102kanban03 extends GameEvent {

    public Event102kanban03(int px, int py) {
        super(px, py, 32, 32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_kanban);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }

    @Override
    public void touchEvent() {
        MainActivity.mainView.addLog("右手側の右のボタンでジャンプができます\n空中でもう一度押すとさらにジャンプできます");
    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
        // Subtracting the scroll turns the world position into screen coordinates, while the
        // source rect stays the whole 32x32 image.
        animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapEvent() {
    }

    @Override
    public void everyOverlapEvent() {
    }
}
