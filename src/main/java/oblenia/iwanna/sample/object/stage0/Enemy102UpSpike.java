/*
 * Spike that shoots upward at vy -15 the first time, while it is on screen, its bottom is lower
 * than the player's and the two centres are within 16 pixels horizontally. It removes itself after
 * leaving the screen.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy102UpSpike extends Obstacle {

    /**
     * Latches after the first launch so that setVy runs only once.
     */
    private boolean triger=false;

    public Enemy102UpSpike(int px, int py) {
        super(px, py, 32, 32, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(-32, -32, 0, 0);
        animeCollision = true;
    }

    @Override
    protected void behavior() {
        // A larger y is lower on the canvas, so the spike's bottom must be below the player's. For
        // example, centres at 100 and 110 differ by 10 and fire; centres at 100 and 116 do not.
        if (!triger&&getButtom()>player.getButtom()&&inScreen()&&Math.abs(player.getCenterX()-getCenterX())<16){
            setVy(-15);
            triger=true;
        }
        if (triger){
            if (!inScreen()){
                destroy=true;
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
