/*
 * A 256x32 obstacle that stays still until temporary flag 0 is on. It then falls at vy 15 and
 * removes itself once it is off screen.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy100moji extends Obstacle {

    public Enemy100moji(int px, int py) {
        super(px, py, 256,32, 0, 1);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s0_enemy18_moji);
        rect=new Rect(0,0,256,32);
        animeRect=new Rect(-256,-32,0,0);
    }

    @Override
    protected void behavior() {
        // Index 0 is the flag that Event100kanban01 sets with tmpOn(0) when it is touched.
        if (MainActivity.mainView.getTmpFlag(0)){
            setVy(15);
            // This check runs only after the trigger, so a block that has not started falling is
            // kept even when it is outside the view.
            if (!inScreen()){
                destroy=true;
            }
        }
    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
        animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapPlayer() {

    }
}
