/*
 * A 128 by 128 tree that rises at speed 32 when the player is entirely above it and within 48 px
 * horizontally. From that moment it sets power to 1, and it is marked destroyed after it leaves
 * the screen.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy208UpTree extends Obstacle{

	private boolean triger=false;

	public Enemy208UpTree(int px,int py){
		super(px,py,128,128,0,0);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_event_tree);
		rect=new Rect(0,0,128,128);
		animeRect=new Rect(-128,-128,0,0);
		animeCollision=true;
	}

	@Override
	protected void behavior() {
		// The tree's top is greater than the player's bottom, so there is no vertical overlap and
		// the player is higher. A 48 px center window allows about a third of the tree's width on
		// each side.
		if(!triger && getTop()>player.getButtom() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<48){
			setVy(-32);
			triger=true;
			power=1;
		}
		// Removal applies only after launch; a waiting tree off screen is kept.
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
