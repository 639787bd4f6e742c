/*
 * A 32 by 32 spike that falls at speed 18 when the player is wholly below it, on screen and within
 * 20 px horizontally. It is marked destroyed after it leaves the screen, and its drawing is
 * skipped on frames where damageTimer equals 1.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy211FallSpike extends Obstacle{

	private boolean triger=false;

	public Enemy211FallSpike(int px,int py){
		super(px,py,32,32,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);

		animeCollision=true;
	}

	@Override
	protected void behavior() {
		// A bottom value smaller than the player's top means the spike's bottom edge is above the
		// player's head.
		if(!triger && getButtom()<player.getTop() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<20){
			setVy(18);
			triger=true;
		}
		if(triger && !inScreen()){
			destroy=true;
		}
	}

	@Override
	public void overlapPlayer() {}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		// Only the value 1 hides the sprite; every other damageTimer value draws it.
		if(damageTimer!=1){
			animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}
}
