/*
 * A spike that sits still until temporary flag 3 is on, then flies left at 25 per step and sets
 * destroy once it leaves the screen. Event306triger3 calls tmpOn(3), and this class's behavior()
 * polls that flag with getTmpFlag(3).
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
 * トラップ
 * 一時フラグ「3」がONになると左へ飛び、画面外に出ると消える
 */
public class Enemy310triger3Spike extends Obstacle{
	/**
	 * Latches the launch, so the flag is polled only until it is first seen on; after that, only
	 * the off-screen check runs.
	 */
	private boolean triger=false;
	public Enemy310triger3Spike(int px, int py) {
		super(px, py, 32, 32, 0, 1);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32, 0,0);
		animeCollision=true;
	}
	
	@Override
	protected
	void behavior() {
		if(!triger){
			if(MainActivity.mainView.getTmpFlag(3)){
				setVx(-25);
				triger=true;
			}
		}else{
			if(!inScreen()){
				destroy=true;
			}
		}
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	
	@Override
	public void overlapPlayer() {
	}
}
