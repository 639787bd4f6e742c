/*
 * A spike that stays still until mainView's temporary flag 1 is set. It then rises at 8 pixels per
 * frame and removes itself once it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy304triger1Spike extends Obstacle {
    private boolean triger = false;

    public Enemy304triger1Spike(int x, int y){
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
            if (MainActivity.mainView.getTmpFlag(1)) {
                // A negative vy moves it up, because y grows downward on the canvas.
                setVy(-8);
                triger = true;
            }
        }else{
            // The off-screen check runs only after launch, so a waiting spike outside the view is
            // kept.
            if (!inScreen()){
                destroy = true;
            }
        }
    }

    @Override
    public void overlapPlayer() {

    }
}
