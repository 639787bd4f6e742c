/*
 * A 32x32 block that stays put until it is hit by a bullet whose getNumber() is 3, then slides
 * horizontally away from the side of the hit. Each hit changes its speed by 2. When it runs into
 * something on either side it stops.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class Block400WideMoveableBlock extends BlockMove{
    
    /**
     * The hitbox is 32x32 at (px, py). The full 32x32 sprite image is the source rect.
     */
    public Block400WideMoveableBlock(int px,int py){
        super(px,py,32,32);
        animeRect=new Rect(px,py,px+32,py+32);
        rect=new Rect(0,0,32,32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s3_wide_moveable_block);
        
    }
    @Override
    protected void behavior() {
        // Speed is zeroed before hakidashiX runs, so the block stops at the wall instead of
        // bouncing.
        if(collisionLeft()||collisionRight()){
            vx=0;
            hakidashiX();
        }
    }
    @Override
    public void collisionBullet(Bullet b) {
        if(b.getNumber()==3){
            // A hit right of the block pushes it left. Hits add up: from vx 0, two hits give -4.
            if(b.getCenterX()>getRight()){
                setVx((int) (vx-2));
            }
            if(b.getCenterX()<getLeft()){
                setVx((int) (vx+2));
            }
        }
    }
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        // x and y are the view offset, so the sprite is drawn in screen coordinates.
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
}
