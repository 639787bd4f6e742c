/*
 * Sign board whose touchEvent queues four log messages and switches on temporary flag 0. The
 * messages explain how to advance text and how to exit and load from the menu, and they warn that
 * tapping again kills.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event100kanban01 extends GameEvent {

    public Event100kanban01(int px, int py) {
        super(px, py, 32, 32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_kanban);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }

    @Override
    public void touchEvent() {
        MainActivity.mainView.addLog("画面をタップすると文章を読み進めます");
        MainActivity.mainView.addLog("ゲームを終了する場合はメニューボタンを押し、\nメニューから「Exit」を選択してください");
        MainActivity.mainView.addLog("ロードも同様にメニューから「Load」を選択することで行えます");
        MainActivity.mainView.addLog("もう一度タップすると死にます");
        // Temporary flag 0 is what Enemy100moji waits for before it falls. Every call queues all
        // four messages again.
        MainActivity.mainView.tmpOn(0);
    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
        // animeRect keeps the 32x32 size set in the constructor; offsetTo only moves it to screen
        // coordinates.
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
