/*
 * An upward spike with a narrower trigger: it rises at speed 15 once the player's bottom is above
 * its own and the centers are close, and it is marked destroyed off screen.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy209UpSpike extends Obstacle{

	private boolean triger=false;

	public Enemy209UpSpike(int px,int py){
		super(px,py,32,32,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);

		animeCollision=true;
	}

	@Override
	protected void behavior() {
		// A center distance of 14 triggers it and 15 does not, so the player must be almost
		// directly above. The spike is also slower than the 25 px variant.
		if(!triger && getButtom()>player.getButtom() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<15){
			setVy(-15);
			triger=true;
		}
		// Only a spike that has been triggered is removed when off screen.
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
