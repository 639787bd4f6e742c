/*
 * Stage 2 boss that idles for 50 frames, then starts moving left, becomes hittable and starts the
 * boss BGM. It bounces off walls, floor and ceiling, and drops cherries both on an HP-based timer
 * and when above the player. When its HP runs out it adds the stage 3 warp event and a block.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.library.CreateBlocks;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.EnemyMoveCherry;

/**
 * ステージ2
 * ボス
 * ゆっくり魔理沙
 * 倒すとstage3へのワープポイントが出現する
 */
public class Enemy313YukkuriM extends Enemy{
	/**
	 * Frame counter that measures the 50-frame idle, then the time between timed cherry drops.
	 */
	private int count;
	/**
	 * Cooldown for the drop made above the player; it is set to 10 after that drop and counts down
	 * each frame once the boss is active.
	 */
	private int count2;
	
	public Enemy313YukkuriM(int px, int py) {
		super(px, py, 82, 59,40,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.s2_boss_marisa);
		rect=new Rect(0,0,128,128);
		animeRect=new Rect(-128,-128,0,0);
		through=true;
	}
	
	@Override
	protected
	void behavior() {
		if(getVx()>0){/*右移動なら*/
			direction=1;
		}else if(getVx()<0){/*左移動なら*/
			direction=0;
		}
		
		count++;
		if(collisionBullet){
			if(count2>0)
				count2--;
			// The drop interval shrinks with HP, and count must also exceed 8: at 40 HP a cherry
			// falls every 40 frames, at 5 HP every 9 frames.
			if(count>=getHp() && count>8){
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX()-10,getCenterY(),0,-8));
				count=0;
			}
			// Within 16 pixels of the player horizontally, it drops a cherry with vy -16 instead
			// of -8, at most once per 10 frames.
			if(Math.abs(getCenterX()-player.getCenterX())<16 && count2==0){
				MainActivity.mainView.addEnemy(new EnemyMoveCherry(getCenterX()-10,getCenterY(),0,-16));
				count2=10;
			}
		}else{
			if(count==50){/*50フレーム待ってから開始*/
				collisionBullet=true;/*ダメージを受けるようにする*/
				setVx(-8);/*動き出す*/
				Sound.startBgm("boss");
				count=0;
			}
		}
	}
	
	@Override
	public void overlapPlayer() {
	}
	
	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		/*HPを表示*/
		paint.setColor(Color.YELLOW);
		// The HP bar spans 800 pixels at 40 HP; for example, 20 HP draws 400 pixels.
		canvas.drawRect(0,3,(float)getHp()/40*800,28,paint);
		
		/*向きを決めてアニメーション切り替え*/
		rect.offsetTo(0,direction * 128);
		animeRect.offsetTo(getLeft()-23-scrollX, getTop()-42-scrollY);
		
		// While damaged, the sprite is drawn only when damageTimer % 5 is 3 or 4, which is 2 of
		// every 5 frames.
		if(!damage || damageTimer % 5 >2){/*ダメージ中は点滅させる*/
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}
	
	@Override
	public void move() {
		/*HPが尽きたら消去*/
		if(getHp()<=0){
			// destroy is set before movement and behavior(), so the death effects inside the
			// damage block below can run in this same call.
			destroy=true;
		}
		
		setFormer();
		xMove();
		if(collisionLeft() || collisionRight()){
			// Reverses vx before hakidashiX(), so the next step moves away from the wall it hit.
			vx = -(vx);
		}
		hakidashiX();

		yMove();
		if(collisionTop() || collisionButtom()){
			vy = -(vy);
		}
		hakidashiY();

		behavior();
		if(damage){
			damageTimer++;
			if(damageTimer==60){
				damageTimer=0;
				damage=false;
			}
			if(isDestroy()){
				Sound.death();/*敵が死んだ時の音*/
				Sound.stopBgm();
				MainActivity.mainView.addEvent(new EventBosswarp_to_stage3((12*32),(11*32)));
				MainActivity.mainView.addBlock(CreateBlocks.createBlock(200,(12*32),(12*32)));
			}
		}
	}
}
