/*
 * A 315 by 172 image that stays where it is placed and marks itself destroyed after 60 calls to
 * move.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy213Hukidashi extends Enemy{

	private int count=0;

	/**
	 * The constructor is protected, so only this package or subclasses can create it.
	 */
	protected Enemy213Hukidashi(int px, int py){
		super(px, py, 315,172,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_hukidashi);
		rect=new Rect(0,0,315,172);
		animeRect=new Rect(-315,-172,0,0);
		animeCollision=true;
	}

	@Override
	protected void behavior(){}

	@Override
	public void overlapPlayer(){}

	/**
	 * This override does not call the superclass move, so the image never travels; it counts calls
	 * instead.
	 */
	@Override
	public void move(){
		count++;
		// Because this is an equality test, destroy is set on exactly the 60th call.
		if(count==60)destroy=true;
	}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
