/*
 * A 32 by 32 spike that waits in place until the player is close by horizontally, then shoots
 * upward once and marks itself destroyed after it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy200UpSpike extends Obstacle{

	private boolean triger=false;

	public Enemy200UpSpike(int px,int py){
		super(px,py,32,32,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);

		animeCollision=true;
	}

	@Override
	protected void behavior() {
		// Fires once: on screen, the player's bottom higher than the spike's (y grows downward),
		// and centers under 25 px apart. For example, centers 100 and 120 trigger it, but 100 and
		// 125 do not.
		if(!triger && getButtom()>player.getButtom() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<25){
			setVy(-25);
			triger=true;
		}
		// Only a launched spike is removed on leaving the screen; one that has not been triggered
		// stays when off screen.
		if(triger && !inScreen()){
			destroy=true;
		}
	}

	@Override
	public void overlapPlayer() {}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
