/*
 * A 32 by 32 spike that slides right at speed 15 once the player is entirely to its right and at
 * about the same height. It marks itself destroyed after it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy203MoveSpike extends Obstacle{

	private boolean triger=false;

	public Enemy203MoveSpike(int px,int py){
		super(px,py,32,32,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);

		animeCollision=true;
	}

	@Override
	protected void behavior() {
		// Triggers when the spike's right edge is left of the player's left edge and the vertical
		// centers differ by under 16 px, so a player one 32 px tile higher or lower does not set
		// it off.
		if(!triger && getRight()<player.getLeft() && inScreen() && Math.abs(player.getCenterY()-getCenterY())<16){
			setVx(15);
			triger=true;
		}
		// An untriggered spike is kept even when off screen; only a moving one is removed.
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
