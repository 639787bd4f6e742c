/*
 * A hidden 26 by 96 spike column that stays invisible until the player is level with it and to its
 * right. It then plays the trap sound and slides right at speed 32 for a fixed number of behavior
 * calls before stopping.
 */
package oblenia.iwanna.sample.object.stage1;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.Enemy.Obstacle;

public class Enemy212SpikeTrap extends Obstacle{

	/**
	 * Counts behavior calls after the trigger, starting with the call after the one that sets the
	 * velocity.
	 */
	private int counter=0;
	private boolean triger=false;

	public Enemy212SpikeTrap(int px,int py){
		super(px, py, 26,96,0,1);

		bmp=BitmapFactory.decodeResource(MainActivity.resource, R.drawable.enemy_spike_trap);
		rect=new Rect(0,0,32,96);
		// The bitmap is 32 px wide while the hitbox is 26 px, which is why draw shifts it.
		animeRect=new Rect(-32,-96,0,0);
	}

	@Override
	public void draw(Canvas canvas, Paint paint,int offsetX,int offsetY){
		if(triger){
			// Shifting left by 3 centers the 32 px image on the 26 px box, with 3 px overhanging
			// on each side.
			animeRect.offsetTo(getLeft()-3-offsetX,getTop()-offsetY);
			canvas.drawBitmap(bmp, rect, animeRect, paint);
		}
	}

	@Override
	protected void behavior(){
		if(!triger){
			// The vertical spans overlap and the trap's px is less than the player's, so the
			// player is level with it and further right.
			if( getTop()<player.getButtom() && getButtom()>player.getTop() && getPx()<player.getPx()){
				setVx(32);
				triger=true;
				Sound.spikeTrap();
			}
		}else{
			counter++;
		}
		// Tested with ==, so vx is zeroed once, on the 11th counted call; counter keeps rising
		// afterward.
		if(counter==11){
			vx=0;
		}
	}

	@Override
	public void overlapPlayer(){}

}
