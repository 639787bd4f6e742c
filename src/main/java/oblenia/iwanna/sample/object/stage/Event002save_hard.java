/*
 * Save point variant that uses the sprite's lower row and flags itself destroyed at creation when
 * flag 1 is set. Otherwise it behaves like Event001save: it saves, refills HP and then locks for
 * 30 move calls.
 */
package oblenia.iwanna.sample.object.stage;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;

public class Event002save_hard extends GameEvent{
	private int animationTimer = 0;
	private int flame;		//0:flag false 1:flag true

	public Event002save_hard(int px, int py) {
		super(px, py, 32, 32);
		rect = new Rect(0,32,32,64);
		animeRect = new Rect(-32,-32,0,0);
		this.bmp = BitmapFactory.decodeResource(
				MainActivity.resource,R.drawable.event_save);
		// Checked only once, in the constructor, so a later change to flag 1 does not affect an
		// existing instance.
		if( MainActivity.mainView.getFlag( 1 ) ){
			destroy = true;
		}
	}

	public void touchEvent(){}

	@Override
	public void move() {
		if( flame==1 ){
			animationTimer++;
			// Counting 30 move calls and then resetting flame to 0 re-enables saving.
			if( animationTimer==30 ){
				flame = 0;
				animationTimer = 0;
			}
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		// y stays at 32 so only the lower row is shown; x is 0 when idle and 32 when lit.
		rect.offsetTo( flame*32, 32 );
		animeRect.offsetTo(getLeft()-scrollX, getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
	@Override
	public void overlapEvent() {
		// Saving at the centre lines and refilling HP happen only while flame is 0, so staying on
		// the point does not save every frame.
		if( flame==0 ){
			MainActivity.mainView.save(getCenterXLine(),getCenterYLine());
			player.setHp(player.getMaxHp());
			flame = 1;
		}
	}
	@Override
	public void everyOverlapEvent() {}
}
