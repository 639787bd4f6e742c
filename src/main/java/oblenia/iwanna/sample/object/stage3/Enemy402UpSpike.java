/*
 * A spike trap that shoots upward at speed 20 once the player is fully above it, the spike is on
 * screen, and their centres are under 25 apart horizontally. It fires only once and removes itself
 * after leaving the screen.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy402UpSpike extends Obstacle{
    private boolean triger=false;
    public Enemy402UpSpike(int px,int py){
        super(px,py,32,32,0,1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
        // Uses the second 32-pixel frame of the spike sheet, the same one the falling spike uses.
        rect=new Rect(32,0,64,32);
        animeRect=new Rect(-32,-32,0,0);
        animeCollision=true;
    }
    @Override
    protected void behavior() {
        if(!triger){
            // The player's bottom must be above the spike's top, so a player standing level with
            // it does not trigger it.
            if(getTop()>player.getButtom()){
                if(inScreen()){
                    if(Math.abs(player.getCenterX()-getCenterX())<25){
                        // Negative vy moves up the screen.
                        setVy(-20);
                        triger=true;
                    }
                }
            }
        }else{
            // Removal is only checked after launch. Before that, the spike waits even while off
            // screen.
            if(!inScreen()){
                destroy=true;
            }
        }
    }
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
    @Override
    public void overlapPlayer() {};
}
