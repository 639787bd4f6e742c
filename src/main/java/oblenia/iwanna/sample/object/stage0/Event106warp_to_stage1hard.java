/*
 * Warp to stage1 in hard difficulty. It behaves like the medium warp, except that its label reads
 * "Hard" and it turns flag 0 on instead of off before building stage1 with the arguments 1 and 11.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

public class Event106warp_to_stage1hard extends GameEvent {

    public Event106warp_to_stage1hard(int px, int py) {
        super(px, py, 32, 32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_warp);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
    }

    @Override
    public void touchEvent() {

    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
        animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
        p.setTextSize(10);
        p.setColor(Color.WHITE);
        // The label starts 5 pixels right of the sprite's left edge, and the size and colour set
        // on p stay in place for later draws.
        c.drawText("Hard",getLeft()+5-scrollX,getTop()-scrollY,p);
    }

    @Override
    public void overlapEvent() {
        // With flag 0 on, every Event003save_medium constructed after this point destroys itself,
        // so those save points are absent in hard mode.
        MainActivity.mainView.flagOn(0);
        MainActivity.mainView.flagOff(1);
        MainActivity.mainView.flagOff(2);
        MainActivity.mainView.createStage("stage1",1,11);
        // ItemWeapon(2) is added after the stage is built, and only when flag 3 is off, meaning
        // the handgun pickup was not taken.
        if (!MainActivity.mainView.getFlag(3)){
            MainActivity.mainView.addItem(new ItemWeapon(2));
        }
    }

    @Override
    public void everyOverlapEvent() {
    }
}
