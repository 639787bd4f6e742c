/*
 * Base for round on-screen buttons that tracks touches per input cycle. isNotTouch closes a cycle
 * by copying whether the button was touched into keep and then clearing isTouch. touchEvent sets
 * isTouch and calls the subclass's inputEvent only when the previous cycle had no touch, and
 * repeatInputEvent on each touched cycle.
 */
package oblenia.iwanna.sample.Button;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import oblenia.iwanna.sample.object.player.Player;

public abstract class Button {
	protected boolean isTouch = false;
	protected boolean keep = false;
	int centerX, centerY, radius;

	//コンストラクタ
	protected Button(int px, int py, int size){
		centerX = px;
		centerY = py;
		radius = size;
	}

	//キーをタッチ
	protected abstract void inputEvent(Player player);
	//キーを押している間
	protected abstract void repeatInputEvent(Player player);

	//タッチ判定
	public boolean touch(int x, int y){
		// The hit test pads the drawn radius by 10 pixels: a radius of 40 accepts points up to 50
		// away.
		return (x-centerX)*(x-centerX) + (y-centerY)*(y-centerY) <= (radius+10)*(radius+10);
	}

	//タッチしているか
	public void touchEvent(int x,int y, Player player){
    	// Only the first touching point in a cycle counts, so two fingers on one button don't fire
    	// it twice.
    	if(!isTouch){
    		if(touch(x, y)){
    			isTouch = true;
    			if(!keep) inputEvent(player);
    			repeatInputEvent(player);
    		}
    	}
	}
	public void isNotTouch(){
		if(isTouch)
			keep = true;
		else
			keep = false;

    	isTouch = false;
	}

	//ボタンの描画
	public void draw(Canvas canvas, Paint paint){
		if(isTouch)
			paint.setColor(Color.RED);
    	else
    		paint.setColor(Color.WHITE);
		paint.setAlpha(64);
    	canvas.drawCircle(centerX, centerY, radius, paint);

    	paint.setAlpha(255);
	}

	//場所のセット
	public void setPos(int x, int y){
		centerX = x;
		centerY = y;
	}


	//半径の変更
	public void addR(int r){
		radius += r;
		if(radius<10) radius = 10;
	}


	public int getX(){
		return centerX;
	}
	public int getY(){
		return centerY;
	}
	public int getR(){
		return radius;
	}
}
