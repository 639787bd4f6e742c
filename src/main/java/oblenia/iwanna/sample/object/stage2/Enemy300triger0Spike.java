/*
 * A spike that uses the fourth 32-pixel column of the spike sheet and stays still until mainView's
 * temporary flag 0 is set. It then slides left at 3 pixels per frame. Once its left edge passes
 * x=32, it stops and is pushed back to exactly 32.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy300triger0Spike extends Obstacle {
    private boolean triger = false;

    public Enemy300triger0Spike(int x, int y){
        super( x, y, 32, 32, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        rect = new Rect(96, 0, 128, 32);
        animeRect = new Rect(-32, -32, 0, 0);
        animeCollision = true;
    }

    @Override
    public void draw(Canvas canvas ,Paint paint, int sx, int sy){
        animeRect.offsetTo(getLeft()-sx, getTop()-sy);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }

    @Override
    protected void behavior() {
        if (!triger) {
            if (MainActivity.mainView.getTmpFlag(0)) {
                setVx(-3);
                triger = true;
            }
        }else{
            // The stop check runs only after triggering, and triger never resets, so the slide
            // happens once.
            if (getLeft() < 32){
                setVx(0);
                // Raises px one pixel at a time until getLeft is back at 32, e.g. a left edge at
                // 29 takes three steps.
                while(getLeft() < 32){
                    setPx(getPx() + 1);
                }
            }

        }
    }

    @Override
    public void overlapPlayer() {
    }
}
