/*
 * Sign board whose touchEvent warns that obstacles kill in one hit and may start moving without
 * warning, then switches on temporary flag 1.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event103kanban04 extends GameEvent {

    public Event103kanban04(int px, int py) {
        super(px, py, 32, 32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_kanban);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }

    @Override
    public void touchEvent() {
        MainActivity.mainView.addLog("障害物に当たると一撃で死んでしまいます");
        MainActivity.mainView.addLog("また障害物が突然動き出す場合があります、ご注意ください");
        // Flag 1 is what Enemy101MoveSpike checks, so the warning and the spike's launch happen on
        // the same touch. Repeated touches queue both messages again.
        MainActivity.mainView.tmpOn(1);
    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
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
