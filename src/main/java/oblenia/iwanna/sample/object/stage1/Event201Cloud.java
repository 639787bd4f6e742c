/*
 * A 128x64 scenery cloud that reacts to nothing: touch, move and both overlap hooks are empty.
 * draw blits the whole bitmap at the cloud's position minus the scroll offset.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event201Cloud extends GameEvent {
    public Event201Cloud(int x, int y) {
        super(x, y, 128, 64);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_event_cloud);
        rect = new Rect(0, 0, 128, 64);
        // Starts off-position; draw moves it to the current screen position each frame.
        animeRect = new Rect(-128, -64, 0, 0);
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

    }

    @Override
    public void everyOverlapEvent() {

    }

}
