/*
 * A 128 by 64 cloud that drops at speed 25 when the player is below it, on screen and within 32 px
 * horizontally. It is marked destroyed once it leaves the screen after falling.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy206FallCloud extends Obstacle{

	private boolean triger=false;

	public Enemy206FallCloud(int px,int py){
		super(px,py,128,64,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_event_cloud);
		rect=new Rect(0,0,128,64);
		animeRect=new Rect(-128,-64,0,0);
		animeCollision=true;
	}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	@Override
	protected void behavior() {
		// A smaller getTop() means the cloud is higher. The 32 px center window is a quarter of
		// the cloud's 128 px width, so the player must pass near its middle.
		if(!triger && getTop()<player.getTop() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<32){
			setVy(25);
			triger=true;
		}
		// The cloud is removed only after it has fallen; a cloud still waiting off screen remains.
		if(triger && !inScreen()){
			destroy=true;
		}
	}

	@Override
	public void overlapPlayer() {}

}
