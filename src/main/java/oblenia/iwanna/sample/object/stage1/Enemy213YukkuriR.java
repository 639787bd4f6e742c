/*
 * A 30-hit-point boss that bounces inside the stage and runs in two phases chosen by
 * collisionBullet. While that flag is false, it spawns an Enemy213Hukidashi at count 50 and at
 * count 120 starts the boss music, sets the flag and moves diagonally. After that it fires four
 * diagonal cherries every 40 frames and one cherry aimed at the player every 60 frames. In move(),
 * movement and wall reflection come first, then behavior(), then the damage timer. Once hp is
 * zero, a frame with damage set plays the death sound, stops the music and adds the stage2 warp.
 */
package oblenia.iwanna.sample.object.stage1;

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

public class Enemy213YukkuriR extends Enemy {
    /**
     * Frame counter used by both phases and reset to 0 when the phase changes, so the attack phase
     * starts counting from zero; count2 advances only in the attack phase.
     */
    private int count = 0;
    private int count2 = 0;

    public Enemy213YukkuriR(int x, int y) {
        super(x, y, 60, 62, 30, 1);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_boss_reimu);
        rect = new Rect(0, 0, 88, 76);
        animeRect = new Rect(-88, -76, 0, 0);
        through = true;
    }
    @Override
    public void overlapPlayer() {

    }

    @Override
    public void draw(Canvas canvas ,Paint paint, int sx, int sy){
        paint.setColor(Color.RED);
        // HP bar in fixed screen coordinates, scaled so full hp spans 800 pixels, e.g. hp 15 gives
        // a 400-pixel bar.
        canvas.drawRect(0, 3, (getHp() / (float)30) * 800, 28, paint);

        // Picks the sprite-sheet row from direction: 0 uses the row at top 0, 1 the row at top 76.
        rect.offsetTo(0, direction*76);
        // The 88x76 frame overhangs the 60x62 hitbox by 14 pixels on each side and 8 pixels above.
        animeRect.offsetTo(getLeft()-14-sx, getTop()-8-sy);
        // Skipping the sprite while damage is set makes the boss blink after a hit.
        if (!damage) {
            canvas.drawBitmap(bmp, rect, animeRect, paint);
        }
    }

    @Override
    public void move(){
        if (getHp() <= 0){
            destroy = true;
        }
        setFormer();
        xMove();
        // Each axis is moved and reflected on its own, so hitting a side wall keeps vertical
        // travel unchanged.
        if (collisionLeft() || collisionRight()){
            vx *= -1;
        }
        hakidashiX();
        yMove();
        if (collisionTop() || collisionButtom()){
            vy *= -1;
        }
        hakidashiY();
        behavior();

        if (damage) {
            damageTimer++;
            // The damage flag lasts three frames.
            if (damageTimer == 3) {
                damageTimer = 0;
                damage = false;
            }

            if (isDestroy()) {
                Sound.death();
                Sound.stopBgm();
                MainActivity.mainView.addEvent(new EventBosswarp_to_stage2(384, 416));
            }
        }
    }

    @Override
    protected void behavior() {
        // A zero vx keeps the previous facing.
        if (getVx() > 0){
            direction = 1;
        }else if (getVx() < 0){
            direction = 0;
        }
        count++;

        if (!collisionBullet) {
            if (count == 50) {
                Sound.yukkuri();
                MainActivity.mainView.addEnemy(new Enemy213Hukidashi(getLeft() - 315, getTop() - 50));
            }
            if (count == 120) {
                Sound.startBgm("boss");
                collisionBullet = true;
                setVx(-3);
                setVy(-3);
                count = 0;
            }
        }else{
            count2++;
            // Four cherries at speed 6 on both axes, one toward each diagonal.
            if (count == 40) {
                MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), 6, 6));
                MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), 6, -6));
                MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), -6, 6));
                MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), -6, -6));
                count = 0;
            }

            // Divides by the Manhattan distance so that |vx|+|vy| is about 5 before truncation.
            // For example, x=30 and y=-10 give a=40, vx=3 and vy=-1. If the player sits exactly on
            // the center, a is 0, the quotients are NaN and the casts yield 0.
            if(count2 == 60) {
                float x = player.getCenterX() - getCenterX();
                float y = player.getCenterY() - getCenterY();
                float a = Math.abs(x) + Math.abs(y);
                int vx = (int)(5 * (x / a));
                int vy = (int)(5 * (y / a));
                MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX() - 10, getCenterY(), vx, vy));

                count2 = 0;
            }
        }
    }
}
