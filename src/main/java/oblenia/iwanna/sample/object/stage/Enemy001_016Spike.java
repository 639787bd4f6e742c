/*
 * Static 32x32 spike whose constructor direction picks one 32-pixel column of the spike sprite
 * sheet. It never moves and has no behaviour of its own. animeCollision is set to true.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Enemy;

//SPIKE

	public class Enemy001_016Spike extends Enemy {

		public Enemy001_016Spike(int px,int py,int direction) {
			super(px, py, 32, 32, 0, 1);
			this.bmp = BitmapFactory.decodeResource(MainActivity.resource,
					R.drawable.enemy_spike);
			// For example, direction 2 selects source x 64 to 96.
			rect = new Rect(direction*32,0,(direction+1)*32,32);
			this.animeRect = new Rect(px,py,px+32,py+32);
			animeCollision = true;
		}
		@Override
		protected void behavior() {}
		@Override
		public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
			// animeRect starts at px,py but is moved to the scrolled screen position on every
			// draw.
			animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
		@Override
		public void move() {}

		@Override
		public	void overlapPlayer(){}
	}
