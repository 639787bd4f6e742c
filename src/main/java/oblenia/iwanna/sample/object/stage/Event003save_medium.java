/*
 * Save point: overlapping it while it is ready saves at its centre and refills the player's HP. It
 * then shows a used frame for 30 move ticks before it can save again. overlapEvent sets frame to
 * 1, move counts the cooldown back to 0, and draw picks the sprite column from frame.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event003save_medium extends GameEvent{

    /**
     * Counts move ticks spent in frame 1 and goes back to 0 when the cooldown ends.
     */
    private int animationTimer=0;
    /**
     * 0 means ready to save and 1 means cooling down; the value is also the sprite column index.
     */
    private int frame;

    public Event003save_medium(int px,int py){
        super(px,py,32,32);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_save);
        // Flag 0 is switched on by the hard warp, so in that mode this save point destroys itself
        // as soon as it is built.
        if (MainActivity.mainView.getFlag(0)){
            destroy=true;
        }
    }

    @Override
    public void touchEvent(){
    }

    @Override
    public void move(){
        if (frame==1){
            animationTimer++;
            if (animationTimer==30){
                frame=0;
                animationTimer=0;
            }
        }
    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY){
        // Frame 0 reads x 0..32 and frame 1 reads x 32..64, both in the row that starts at y 64.
        rect.offsetTo(frame*32,64);
        animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapEvent(){
        if (frame==0){
            MainActivity.mainView.save(getCenterXLine(),getCenterYLine());
            player.setHp(player.getMaxHp());
            frame=1;
        }
    }

    @Override
    public void everyOverlapEvent() {
    }
}
