/*
 * A 128x128 scenery tree that reacts to nothing: touch, move and both overlap hooks are empty.
 * draw blits the whole bitmap at the tree's position minus the scroll offset.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event200Tree extends GameEvent {
    public Event200Tree(int x, int y) {
        super(x, y, 128, 128);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_event_tree);
        rect = new Rect(0, 0, 128, 128);
        // Starts off-position; draw moves it to the current screen position each frame.
        animeRect = new Rect(-128, -128, 0, 0);
    }

    @Override
    public void touchEvent() {
    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas canvas, Paint paint, int sx, int sy) {
        animeRect.offsetTo(getLeft() -sx, getTop() - sy);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }

    @Override
    public void overlapEvent() {

    }

    @Override
    public void everyOverlapEvent() {

    }

}
