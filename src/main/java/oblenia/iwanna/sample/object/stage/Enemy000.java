/*
 * Invisible 32x32 enemy with no behaviour, movement, drawing or overlap reaction. Its animeRect
 * stays at the off-screen start position.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.object.Enemy.Enemy;

//終端記号

	public class Enemy000 extends Enemy {

		public Enemy000(int px, int py) {
			super( px, py,32,32,0,1 );
			animeRect = new Rect(-32,-32,0,0);
		}
		@Override
		protected void behavior() {}
		@Override
		public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		}
		@Override
		public void move() {}

		public	void overlapPlayer(){}
	}
