/*
 * Dark gray 32x16 platform that moves by the given velocity. When any side collides, it reverses
 * both components, so it shuttles back and forth along one line. It is marked throughable, and
 * bullets ignore it.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.object.block.BlockMove;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

//一部動くブロック
	public class Block_Move extends BlockMove{

		public Block_Move(int px, int py,int vx,int vy) {
			super(px, py, 32, 16);
			this.vy = vy;
			this.vx = vx;
			animeRect = new Rect(-32,-16,0,0);
			throughable = true;
		}
		@Override
		public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
			// This changes the shared Paint's colour, which stays dark gray after this draw.
			paint.setColor(Color.DKGRAY);
			animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
			canvas.drawRect(animeRect, paint);
		}

		@Override
		protected void behavior() {
			//何かに当たったら移動方向を反転
			if( collisionLeft() || collisionRight()||
				collisionTop() || collisionButtom() ){
				vy *= -1;
				vx *= -1;
			}

		}
		@Override
		public void collisionBullet(Bullet bullet) {}
	}
