/*
 * A fixed 32x32 warp marker that switches the game to stage2 through mainView.createStage when
 * overlapEvent runs. Enemy213YukkuriR adds it at (384, 416) after the boss is defeated. It does
 * nothing on touch or move, and it is drawn at its position minus the scroll offset.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class EventBosswarp_to_stage2 extends GameEvent {
    public EventBosswarp_to_stage2(int x, int y) {
        super(x, y, 32, 32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_warp);
        rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(-32, -32, 0, 0);
    }

    @Override
    public void touchEvent() {
    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas canvas, Paint paint, int sx, int sy) {
        animeRect.offsetTo(getLeft() - sx, getTop() - sy);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }

    @Override
    public void overlapEvent() {
        // Passes the stage name and the two numbers 8 and 28 to createStage.
        MainActivity.mainView.createStage("stage2", 8, 28);
    }

    @Override
    public void everyOverlapEvent() {

    }

}
