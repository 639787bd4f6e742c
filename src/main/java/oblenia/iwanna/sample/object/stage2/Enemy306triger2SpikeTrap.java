/*
 * A 26x96 spike trap that draws nothing until mainView's temporary flag 2 is set. It then plays
 * the trap sound and moves left at 32 pixels per frame. counter stops it after a short burst.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy306triger2SpikeTrap extends Obstacle {
    private int counter = 0;
    private boolean triger = false;

    public Enemy306triger2SpikeTrap(int x, int y){
        super( x, y, 26, 96, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike_trap);
        rect = new Rect(32, 0, 64, 96);
        // The frame is 32 pixels wide against a 26-pixel hitbox, so draw shifts it 3 pixels left
        // to center it.
        animeRect = new Rect(-32, -96, 0, 0);
    }

    @Override
    public void draw(Canvas canvas ,Paint paint, int sx, int sy){
        if (triger) {
            animeRect.offsetTo(getLeft() - 3 - sx, getTop() - sy);
            canvas.drawBitmap(bmp, rect, animeRect, paint);
        }
    }

    @Override
    protected void behavior() {
        if (!triger) {
            if (MainActivity.mainView.getTmpFlag(2)) {
                setVx(-32);
                triger = true;
                Sound.spikeTrap();
            }
        }else{
            counter++;

            // vx is zeroed on the eleventh behavior call after the trigger; counter keeps rising
            // afterwards, so the stop happens once.
            if (counter == 11){
                vx = 0;
            }
        }
    }

    @Override
    public void overlapPlayer() {

    }
}
