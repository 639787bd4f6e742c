/*
 * A 32x32 moving block that stays put until collisionPlayer is set. It then falls at 3 pixels per
 * frame and marks itself destroyed once it is off screen. Bullet hits are ignored by the empty
 * collisionBullet override.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block301Fall extends BlockMove {
    public Block301Fall(int x, int y){
        super( x, y, 32, 32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s2_fall_grand);
        rect = new Rect(0, 0, 32, 32);
        animeRect = new Rect(-32, -32, 0, 0);
        throughable = true;
    }

    @Override
    public void draw(Canvas canvas ,Paint paint, int sx, int sy){
        animeRect.offsetTo(getLeft()-sx, getTop()-sy);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }

    @Override
    protected void behavior() {
        if (collisionPlayer) {
            setVy(3);

            // The off-screen check runs only after the fall has started, so a block placed outside
            // the view is kept until touched.
            if (!inScreen()){
                destroy = true;
            }
        }
    }

    @Override
    public void collisionBullet(Bullet bullet) {

    }
}
