/*
 * A spike that launches upward at 25 pixels per frame. It fires when the player stands above its
 * bottom but no more than 160 pixels above its top, the spike is on screen, and the centers are
 * within 30 pixels horizontally. It is destroyed after leaving the screen.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy309UpSpike extends Obstacle {
    private boolean triger = false;

    public Enemy309UpSpike(int x, int y){
        super( x, y, 32, 32, 0, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        rect = new Rect(0, 0, 32, 32);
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
            // Example: with top 400 and bottom 432, a player bottom strictly between 240 and 432
            // passes both height checks.
            if (getButtom() > player.getButtom()) {
                if (player.getButtom() > getTop() - 160) {
                    if (inScreen()) {
                        if (Math.abs(player.getCenterX() - getCenterX()) < 30) {
                            // Negative vy moves it upward, since y grows downward on the canvas.
                            setVy(-25);
                            triger = true;
                        }
                    }
                }
            }
        }else{
            // Only a launched spike is removed off screen; one still waiting outside the view
            // stays.
            if (!inScreen()){
                destroy = true;
            }

        }
    }

    @Override
    public void overlapPlayer() {

    }
}
