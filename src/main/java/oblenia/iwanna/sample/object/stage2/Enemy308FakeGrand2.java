/*
 * A 32x32 tile drawn like ground from a second image that never moves, since move and behavior are
 * empty. The first time overlapPlayer runs, it plays the block-change sound and marks itself
 * destroyed, so the tile disappears under the player.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy308FakeGrand2 extends Enemy {
    public Enemy308FakeGrand2(int x, int y){
        super( x, y, 32, 32, 0, 0);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s2_fake_grand2);
        rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(-32, -32, 0, 0);
    }

    @Override
    public void draw(Canvas canvas ,Paint paint, int sx, int sy){
        animeRect.offsetTo(getLeft()-sx, getTop()-sy);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }

    @Override
    protected void behavior() {
    }

    @Override
    public void move() {

    }

    @Override
    public void overlapPlayer() {
        Sound.blockChange();
        // Nothing here stops repeat calls, so removal relies on the destroy flag.
        destroy = true;
    }
}
