/*
 * Right-side vine strip with a 1-pixel-wide, 32-tall hit box. While the player overlaps it,
 * player.tsuta() is called only if the player moves right and is not rising. Its 16-pixel sprite
 * is drawn just right of the hit box.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event004tsutaR extends GameEvent {

    public Event004tsutaR(int px, int py) {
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
        // The +1 puts the sprite's left edge at the hit box's right edge, so the sprite spans
        // left+1 to left+17.
        animeRect.offsetTo(getLeft()+1-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapEvent() {

    }

    @Override
    public void everyOverlapEvent() {
        if (player.getVx()>0&&player.getVy()>=0){
            player.tsuta();
        }
    }
}
