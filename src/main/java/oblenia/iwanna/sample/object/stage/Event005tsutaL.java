/*
 * Left-side mirror of the right vine strip, with the same 1x32 hit box. player.tsuta() fires only
 * while the player moves left and vy is zero or positive, and the sprite is drawn to the left of
 * the box.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event005tsutaL extends GameEvent {

    public Event005tsutaL(int px, int py) {
        super(px, py,1,32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_tsuta);
        rect=new Rect(0,0,16,32);
        animeRect=new Rect(-16,-32,0,0);
    }

    @Override
    public void touchEvent() {

    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p, int scrollX, int scrollY) {
        // With a width of 16, the -15 makes the sprite end at left+1, which is the hit box's right
        // edge, so the sprite covers the box and extends left from it.
        animeRect.offsetTo(getLeft()-15-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapEvent() {

    }

    @Override
    public void everyOverlapEvent() {
        if (player.getVx()<0&&player.getVy()>=0){
            player.tsuta();
        }
    }
}
