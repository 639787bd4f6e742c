/*
 * Spawner with no sprite and no flag. While inScreen() holds, it adds an EnemyWaveSpike1 at its
 * own position every 20 steps.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.event.GameEvent;

/**
 * stage2
 * EnemyWaveSpike1を生成する
 * フラグ要らない
 * 画面内にいる間、20フレームごとに発動
 */
public class Event301CreateWaveSpike1 extends GameEvent{
	private int count=0;
	public Event301CreateWaveSpike1(int px, int py) {
		super(px, py, 32, 32);
		rect=new Rect(0,0,32,32);
		animeRect=new Rect(-32,-32,0,0);
	}
	
	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
	}
	
	@Override
	public void everyOverlapEvent() {
	}
	
	@Override
	public void move() {
		// The counter only advances on screen, so scrolling away mid-count pauses it, and it
		// resumes from the same value.
		if(inScreen()){
			count++;
			if(count==20){
				MainActivity.mainView.addEnemy(new EnemyWaveSpike1(getPx(),getPy()));
				count=0;
			}
		}
	}
	
	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
	}
}
