/*
 * Spike that waits for temporary flag 1, then moves left at vx -15 and removes itself once it
 * leaves the screen.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy101MoveSpike extends Obstacle {

    public Enemy101MoveSpike(int px, int py) {
        super(px, py, 32, 32, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(-32, -32, 0, 0);
        animeCollision = true;
    }

    @Override
    protected void behavior() {
        // Index 1 is set by Event103kanban04's touchEvent through tmpOn(1), so touching that sign
        // starts the spike.
        if (MainActivity.mainView.getTmpFlag(1)){
            setVx(-15);
            // This check runs only once the spike is moving; a spike that has not been triggered
            // is not destroyed for being off screen.
            if (!inScreen()){
                destroy = true;
            }
        }
    }

    @Override
    public void draw(Canvas c, Paint p, int scrollX, int scrollY) {
        animeRect.offsetTo(getLeft() - scrollX, getTop()-scrollY);
        c.drawBitmap(bmp, rect, animeRect, p);
    }

    @Override
    public void overlapPlayer() {

    }
}
