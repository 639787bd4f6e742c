/*
 * A boss that idles for 50 frames, then starts the boss music and attacks from that point on.
 * Every 40 frames it fires a cherry aimed at the player. It also sends a cherry across the screen
 * at the player's height, on a timer that gets shorter as hp drops. Its own move() replaces the
 * usual movement: it never moves, it only runs behavior() and handles damage blinking. When it
 * dies it adds a warp event to stage 4.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;

public class Enemy406Kimeimaru extends Enemy{
    /**
     * Frames since the last aimed shot. Before the fight starts, it counts the 50-frame intro.
     */
    private int count;
    /**
     * Frames since the last side cherry. It only runs once the fight is active.
     */
    private int count2;
    
    public Enemy406Kimeimaru(int px,int py){
        super(px,py,88,68,10,1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s3_boss_kimeimaru);
        rect=new Rect(0,0,132,82);
        animeRect=new Rect(-132,-82,0,0);
        through=true;
    }
    @Override
    protected void behavior() {
        count++;
        // Here collisionBullet acts as the "fight started" flag. It is set after the intro.
        if(collisionBullet){
            count2++;
            int vx,vy;
            float sumLge;
            float xLge,yLge;
            // aimed shot toward the player
            if(count==40){
            xLge=player.getCenterX()-getCenterX();
            yLge=player.getCenterY()-getCenterY();
            // Dividing by the sum of absolute distances makes |vx|+|vy| about 8. Example: xLge 30,
            // yLge -10 gives a sum of 40, so vx=6 and vy=-2. If both distances are 0, 0/0 is NaN
            // and the int cast yields 0.
            sumLge=Math.abs(xLge)+Math.abs(yLge);
            vx=(int) (xLge/sumLge*8);
            vy=(int) (yLge/sumLge*8);
            MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX(),getCenterY(),vx, vy));
            count=0;
            }
            // cherry from the screen edge behind the player, more often as hp drops
            if(count2>=15*(2+getHp()/3)){
                if(getCenterX()<player.getCenterX()){
                    // It spawns just off the left or right edge on the side away from the boss and
                    // travels across at speed 10.
                    MainActivity.mainView.addEnemy(new EnemyMoveCherry(-21,player.getCenterY()-5, 10, 0));
                }else{
                    MainActivity.mainView.addEnemy(new EnemyMoveCherry(800,player.getCenterY()-5, -10, 0));
                }
                count2=0;
            }
        }else{
        if(count==50){
            collisionBullet=true;
            Sound.startBgm("boss");
            count=0;
        }
        }
    }
    @Override
    public void overlapPlayer() {
    }

    @Override
    public void draw(Canvas canvas, Paint paint,int x, int y) {
        paint.setColor(Color.GREEN);
        // The bar is hp/10 of 800 pixels wide, so hp 5 gives 400.
        canvas.drawRect(0, 3, getHp()/10.f*800, 28, paint);
        // direction picks the row of the 82-pixel-tall sprite sheet.
        rect.offsetTo(0,direction*82);
        // The 132x82 sprite is shifted 22 left and 10 up so it surrounds the 88x68 hitbox.
        animeRect.offsetTo(getLeft()-22-x,getTop()-10-y);
        if(damage){
            // While damaged, the sprite is drawn on 2 of every 5 frames, which makes it blink.
            if((damageTimer%5)>2){
                canvas.drawBitmap(bmp,rect,animeRect,paint);
            }
        }else{
            canvas.drawBitmap(bmp,rect,animeRect,paint);
        }
    }
    @Override
    public void move(){
        // This sets destroy at the start of the frame but does not return, so behavior still runs
        // this frame.
        if(getHp()<=0){destroy=true;}

        setFormer();
        behavior();

        if(damage){
            damageTimer++;
            // Damage blinking lasts 30 frames, then it clears.
            if(damageTimer==30){
                damageTimer=0;
                damage=false;
            }
            // The death sound, music stop and warp event only happen inside the damage branch.
            // They need damage to still be set on a frame where destroy is true.
            if(isDestroy()){
                Sound.death();
                Sound.stopBgm();
                MainActivity.mainView.addEvent(new EventBosswarp_to_stage4(384,352));
            }
        }
    }
}
