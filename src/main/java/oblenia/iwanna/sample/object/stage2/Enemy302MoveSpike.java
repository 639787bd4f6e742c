/*
 * A spike that shoots right at 20 pixels per frame. It fires once it is on screen and the player's
 * vertical center is within 16 pixels of its own. It is destroyed after leaving the screen.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy302MoveSpike extends Obstacle {
    private boolean triger = false;

    public Enemy302MoveSpike(int x, int y){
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
            if (inScreen()) {
                // Example: spike center y 100 fires for a player center of 110, but not for 116.
                if (Math.abs(player.getCenterY() - getCenterY()) < 16) {
                    setVx(20);
                    triger = true;
                }
            }
        }else{
            // Removal applies only after firing; an untriggered spike off screen is kept.
            if (!inScreen()){
                destroy = true;
            }

        }
    }

    @Override
    public void overlapPlayer() {

    }
}
