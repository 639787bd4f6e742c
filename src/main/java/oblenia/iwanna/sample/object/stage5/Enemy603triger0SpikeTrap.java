/*
 * A hidden 26x96 spike trap driven by a frame counter that runs only while temporary flag 0 is
 * set. It uses the bitmap's second column (x 32..64). If the player is alive at frame 150, it
 * strikes a second time.
 */
package oblenia.iwanna.sample.object.stage5;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy603triger0SpikeTrap extends Obstacle{

	private int counter = 0;
	private boolean triger = false;

	public Enemy603triger0SpikeTrap(int x, int y) {
		super(x, y, 26, 96, 0, 1);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,R.drawable.enemy_spike_trap);
		rect = new Rect(32,0,64,96);
		animeRect = new Rect(-32,-96,0,0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		if(triger) {
			animeRect.offsetTo(getLeft()-3-scrollX, getTop()-scrollY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}

	@Override
	public void overlapPlayer() {

	}

	@Override
	protected void behavior() {
		if(MainActivity.mainView.getTmpFlag(0)) {
			counter++;
			// At frame 10 it appears and shoots left at 32 pixels per frame. At frame 32 it stops
			// and sets temporary flag 1, which the shutter block checks. At frame 60 it creeps
			// right at 3.
			if(counter == 10) {triger = true; setVx(-32);Sound.spikeTrap();}
			if(counter == 32) {vx = 0; MainActivity.mainView.tmpOn(1);}
			else if(counter == 60) {vx = 3;}
			else if(counter == 150 && player.getHp()>0) {vx = -32; Sound.spikeTrap();}
			// Off-screen removal is checked only while flag 0 holds.
			if(!inScreen()) {destroy = true;}
		}
	}

}
