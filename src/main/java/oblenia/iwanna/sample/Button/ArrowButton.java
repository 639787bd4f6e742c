/*
 * Circular direction pad that turns a touch point into player movement. touchEvent computes the
 * touch's angle from the center in degrees, and repeatInputEvent calls the player's direction
 * inputs for every sector that angle falls in while recording directionX and directionY. draw
 * offsets the inner knob by those directions and then clears them, so each frame needs touchEvent
 * before draw.
 */
package oblenia.iwanna.sample.Button;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import oblenia.iwanna.sample.object.player.Player;

public class ArrowButton extends Button{
	/**
	 * Each holds -1, 0 or 1; set during input and reset to 0 by draw.
	 */
	private int directionX, directionY;//player用
	private int angle;

	//コンストラクタ
	public ArrowButton(int px, int py, int size) {
		super(px, py,size);
	}

	//キーをタッチ
	@Override
	protected void inputEvent(Player player){
		// Only a touch within 23 degrees of straight up (-90, because screen y grows downward)
		// calls player.event(), and only on the first touched cycle.
		if(-113<angle && angle<-67)
			player.event();
	}

	//キーを押している間
	@Override
	protected void repeatInputEvent(Player player){
		// Sectors overlap by 44 degrees so diagonals call two inputs: an angle of -45 matches both
		// top (-157..-23) and right (-67..67).
		if(-157<=angle && angle<=-23){
			player.inputTop();
			directionY = -1;
		}
		if(-67<=angle && angle<=67){
			player.inputRight();
			directionX = 1;
		}
		if(23<=angle && angle<=157){
			player.inputButtom();
			directionY = 1;
		}
		if(angle<=-113 || 113<=angle){
			player.inputLeft();
			directionX = -1;
		}
	}

	//タッチしているか
	@Override
	public void touchEvent(int x,int y, Player player){
		if(!isTouch){
    		int length = Math.abs(x-centerX)*Math.abs(x-centerX)+Math.abs(y-centerY)*Math.abs(y-centerY);
    		if(length<=(radius+10)*(radius+10)){
    			isTouch = true;
    			// Points closer than a quarter of the padded radius are a dead zone: with radius
    			// 50 the pad answers from 15 to 60 pixels, and inside 15 isTouch is set but no
    			// input fires.
    			if(length>=(radius+10)*(radius+10)/16){
    				angle = (int)(Math.atan2(y-centerY,x-centerX)/Math.PI*180);
    				if(!keep) inputEvent(player);
    				repeatInputEvent(player);
    			}
    		}
    	}
	}

	//ボタンの描画
	@Override
	public void draw(Canvas canvas, Paint paint){
		paint.setColor(Color.WHITE);
		paint.setAlpha(64);
		canvas.drawCircle(centerX, centerY, radius, paint);


		int length;
		// Diagonals shrink each axis offset by √2 so the knob still moves radius/3 in total:
		// radius 60 gives 14 per axis instead of 20.
		if(directionX!=0 && directionY!=0)
			length = (int)(radius/3/Math.sqrt(2));
		else
			length = radius/3;
		canvas.drawCircle(centerX+directionX*length, centerY+directionY*length,
				radius*2/3, paint);

		// Cleared so a frame with no touch draws the knob centered.
		directionX = directionY = 0;
		paint.setAlpha(255);
	}
}
