/*
 * Bomb pickup. Its overlapEvent() posts four log messages, adds ItemWeapon(3), sets flag 4 with
 * flagOn, not the temporary tmpOn, and sets destroy. The constructor checks that same flag, so
 * once the bomb is picked up, the pickup removes itself whenever it is built again.
 */
package oblenia.iwanna.sample.object.stage2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

/**
 * ステージ2
 * イベント
 * ボムを入手
 */
public class Event304bom extends GameEvent{
	public Event304bom(int px, int py) {
		super(px, py, 32, 32);
		bmp=BitmapFactory.decodeResource(MainActivity.resource,R.drawable.event_weapon);
		// Uses the third 32-pixel cell of the weapon sprite sheet.
		rect=new Rect(64,0,96,32);
		animeRect=new Rect(-32,-32,0,0);

		if(MainActivity.mainView.getFlag(4)){
			destroy=true;/*拾得済みなら消去*/
		}
	}

	@Override
	public void touchEvent() {
	}
	
	@Override
	public void overlapEvent() {
		MainActivity.mainView.addLog("ボムを入手しました");
		MainActivity.mainView.addLog("メニューボタンを押して\nメニューから「Weapon」を選択して\n装備変更画面から装備してください");
		MainActivity.mainView.addLog("ボムは特定の壁や地面を破壊することができます");
		MainActivity.mainView.addLog("またボムを壁際で使うと壁に貼り付けることができます");
		MainActivity.mainView.addItem(new ItemWeapon(3));
		// This is the flag that the constructor's getFlag(4) check reads when the pickup is
		// created later.
		MainActivity.mainView.flagOn(4);/*拾得フラグON*/
		destroy=true;/*拾った後は消去*/
	}
	
	@Override
	public void everyOverlapEvent() {
	}

	@Override
	public void move() {
	}

	@Override
	public void draw(Canvas canvas,Paint paint,int scrollX,int scrollY) {
		animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

}
