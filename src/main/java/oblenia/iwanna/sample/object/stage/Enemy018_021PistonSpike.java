/*
 * 64-tall spike enemy whose y oscillates around its start position. Each move call steps a counter
 * by 2 and reverses the step at ±32. Each draw shortens the bitmap by the counter.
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

	public class Enemy018_021PistonSpike extends Enemy {

		private int startY;
		private int spd = 2;
		private int count;

		public Enemy018_021PistonSpike(int px,int py) {
			super(px, py, 32, 64, 0, 1);
			this.bmp = BitmapFactory.decodeResource(MainActivity.resource,
					R.drawable.enemy_longspike);
			rect = new Rect(0,0,32,64);
			this.animeRect = new Rect(-32,-64,0,0);
			animeCollision = true;
			this.startY = py;
		}
		@Override
		protected void behavior() {}
		@Override
		public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
			// Source and destination height is 32-count: 32 at count 0, 0 at count 32, and 64 at
			// count -32.
			rect.set(0,0,32,32-count);
			animeRect.set(0,0,32,32-count);
			animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
		@Override
		public void move() {
			// From 0 the counter climbs 2,4,…,32, flips, falls to -32, then flips again, so py
			// ranges from startY-32 to startY+32.
			count+=this.spd;
			if( Math.abs(count)>=32 ){
				spd*=-1;
			}
			this.setPy( this.startY+count );
		}

		@Override
		public	void overlapPlayer(){}
	}
