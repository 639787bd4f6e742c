/*
 * A wire-gun pickup. On overlap it logs three instructions, gives ItemWeapon(5), sets persistent
 * flag 6 and removes itself. The constructor checks flag 6, so once collected the pickup destroys
 * itself on later constructions and cannot be taken twice.
 */
package oblenia.iwanna.sample.object.stage4;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

public class Event501Wiregan extends GameEvent {
	
	public Event501Wiregan(int px, int py) {
		super(px, py, 32, 32);
		bmp = BitmapFactory.decodeResource(MainActivity.resource,
				R.drawable.event_weapon);
		// The source cell is the fifth 32 px frame of the weapon sheet.
		rect = new Rect(128, 0, 160, 32);
		animeRect = new Rect(-32, -32, 0, 0);
		// If flag 6 is already on, the item was taken earlier, so the pickup removes itself
		// immediately.
		if (MainActivity.mainView.getFlag(6))
			destroy = true;
	}

	@Override
	public void overlapEvent() {
		MainActivity.mainView.addLog("ワイヤーガンを入手しました");
		MainActivity.mainView.addLog("メニューボタンを押して\nメニューから「Weapon」を選択して\n装備変更画面から装備してください");
		MainActivity.mainView.addLog("この武器で壁を撃つと、攻撃ボタンを押している間ぶら下がることができます");
		MainActivity.mainView.addItem(new ItemWeapon(5));
		// Setting flag 6 here is what the constructor check reads on later loads.
		MainActivity.mainView.flagOn(6);
		destroy = true;
	}

	@Override
	public void touchEvent() {
	}

	@Override
	public void everyOverlapEvent() {
	}

	@Override
	public void move() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollBackX, int scrollBackY) {
		animeRect.offsetTo(getLeft() - scrollBackX, getTop() - scrollBackY);
		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}
}
