/*
 * A spike that drops on the player. Once it is higher than the player, on screen and within 25
 * pixels of the player's center horizontally, it falls at 15 pixels per frame and is removed after
 * leaving the screen.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy301FallSpike extends Obstacle {
    private boolean triger = false;

    public Enemy301FallSpike(int x, int y){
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
            // Y grows downward on the canvas, so a smaller top means the spike is above the
            // player.
            if (getTop() < player.getTop()) {
                if (inScreen()) {
                    // Example: spike center x 200 triggers for a player center between 176 and
                    // 224.
                    if (Math.abs(player.getCenterX() - getCenterX()) < 25) {
                        setVy(15);
                        triger = true;
                    }
                }
            }
        }else{
            // Removal is checked only after the drop starts, so an untriggered spike outside the
            // view stays.
            if (!inScreen()){
                destroy = true;
            }

        }
    }

    @Override
    public void overlapPlayer() {

    }
}
