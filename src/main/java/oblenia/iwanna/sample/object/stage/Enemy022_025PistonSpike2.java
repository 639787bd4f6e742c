/*
 * Piston spike variant with the same ±32 counter motion. It draws from the sprite's second column,
 * so the visible spike changes length while its bottom edge stays at a fixed offset from the top.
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

	public class Enemy022_025PistonSpike2 extends Enemy {

		private int startY;
		private int spd = 2;
		private int count;
		public Enemy022_025PistonSpike2(int px,int py) {
			super(px, py, 32, 64, 0, 1);
			this.bmp = BitmapFactory.decodeResource(MainActivity.resource,
					R.drawable.enemy_longspike);
			rect = new Rect();
			this.animeRect = new Rect();
			animeCollision = true;
			this.startY = py;
		}
		@Override
		protected void behavior() {}
		@Override
		public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
			// Source rows run from 32-count to 64, with height count+32. At count 0 the lower 32
			// rows are drawn, at 32 all 64 rows, and at -32 none.
			rect.set(32,32-count,64,64);
			animeRect.set(0,0,32,count+32);
			// The top is getTop()+32-count and the height is count+32, so the drawn bottom edge is
			// always getTop()+64.
			animeRect.offsetTo(getLeft()-scrollX, getTop()+32-count-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
		@Override
		public void move() {
			count+=this.spd;
			if( Math.abs(count)>=32 ){
				spd*=-1;
			}
			this.setPy( this.startY+count );
		}

		@Override
		public	void overlapPlayer(){}
	}
