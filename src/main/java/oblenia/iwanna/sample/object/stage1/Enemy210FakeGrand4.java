/*
 * A fourth fake ground tile: a static 32 by 32 bitmap with animeCollision set. Because move and
 * behavior are empty it never moves, and on player overlap it plays the block-change sound and
 * marks itself destroyed.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

public class Enemy210FakeGrand4 extends Enemy{

	public Enemy210FakeGrand4(int px, int py){
		super(px, py, 32, 32,0,0);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.s1_fake_grand4);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);

		animeCollision=true;
	}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		// Drawn at world position minus camera offset, recomputed every frame.
		animeRect.offsetTo(getLeft()-offsetX,getTop()-offsetY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}


	@Override
	public void move(){}

	@Override
	protected void behavior(){}

	@Override
	public void overlapPlayer(){
		// Destroy follows the sound in the same overlap call.
		Sound.blockChange();
		destroy=true;
	}

}
