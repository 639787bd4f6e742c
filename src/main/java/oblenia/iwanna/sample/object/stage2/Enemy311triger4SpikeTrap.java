/*
 * A spike trap that stays invisible and still until temporary flag 4 is on, then slides left at 16
 * per step and plays the trap sound. Event307triger4 sets that flag with tmpOn(4).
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

/**
 * ステージ2
 * 敵
 * 棘のトラップ
 *  -(一時フラグ「4」がONになると動き出す)-
 *  -(stage2/Event307triger4にてonになる)-
 */
public class Enemy311triger4SpikeTrap extends Enemy{
	private boolean triger=false;
	public Enemy311triger4SpikeTrap(int px, int py) {
		super(px, py, 26, 96,0,1);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spike_trap);
		rect=new Rect(32,0,64,96);
		animeRect=new Rect(-32,-96, 0,0);
	}
	
	@Override
	public void move() {
		// Moves horizontally only. behavior() runs after the position update, so the trap first
		// moves on the step after it sets vx.
		setFormer();
		xMove();
		stopX();
		hakidashiX();
		behavior();
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		// Nothing is drawn before launch. The 3-pixel shift centres the 32-wide sprite on the
		// 26-wide hit box, 3 pixels on each side.
		if(triger){
			animeRect.offsetTo(getLeft()-3-scrollX,getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}
	
	@Override
	protected
	void behavior() {
		if(!triger && MainActivity.mainView.getTmpFlag(4)){/*フラグが立ったら*/
			setVx(-16);
			triger=true;
			Sound.spikeTrap();
		}
	}
	
	@Override
	public void overlapPlayer() {
	}
}
