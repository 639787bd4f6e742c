/*
 * A spike that drops after a delay. Once it is above the player, on screen and within 10 pixels of
 * the player's center horizontally, it waits ten behavior calls. It then falls slowly at 1 pixel
 * per frame and is destroyed after leaving the screen.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy307FallSpike2 extends Obstacle {
    private int count = 0;
    private boolean triger = false;

    public Enemy307FallSpike2(int x, int y){
        super( x, y, 32, 32, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        rect = new Rect(32, 0, 64, 32);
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
            if (getTop() < player.getTop()) {
                if (inScreen()) {
                    // Only 10 pixels of slack, narrower than the 25 in Enemy301FallSpike, so the
                    // player must be nearly directly below.
                    if (Math.abs(player.getCenterX() - getCenterX()) < 10) {
                        triger = true;
                    }
                }
            }
        }else{
            // Calls 1 to 10 after the trigger only raise count; the 11th call sets vy, and every
            // later call sets it again to the same value.
            if (count < 10){
                count++;
            }else {
                setVy(1);

                // The off-screen check runs only while falling, so the delay period never removes
                // it.
                if (!inScreen()) {
                    destroy = true;
                }
            }
        }
    }

    @Override
    public void overlapPlayer() {

    }
}
