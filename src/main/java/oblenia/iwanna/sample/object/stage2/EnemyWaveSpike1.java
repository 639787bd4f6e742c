/*
 * A short-lived spike that moves right at 5 per step and sets destroy on its 45th step.
 * Event301CreateWaveSpike1 spawns one every 20 on-screen frames.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

/**
 * ステージ2
 * 敵
 * 右へ飛び、45フレームで消える棘
 */
public class EnemyWaveSpike1 extends Obstacle{
	private int count=0;
	
	public EnemyWaveSpike1(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.s2_wave_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32, 0,0);
		animeCollision=true;
		setVx(5);
	}
	
	@Override
	protected
	void behavior() {
		count++;
		if(count==45){
			destroy=true;
		}
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		// Shows the second sprite cell for steps 3 to 42 and the first cell outside that range, so
		// each spike opens and closes around its flight.
		if(count>=3 && count<=42){
			rect.offsetTo(32,0);
		}else{
			rect.offsetTo(0,0);
		}

		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	
	@Override
	public void overlapPlayer() {
	}
}
