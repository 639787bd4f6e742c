/*
 * Handgun pickup: on overlap it queues four log messages explaining how to equip and fire, adds
 * ItemWeapon(1), sets flag 3 and destroys itself. The constructor also reads flag 3, so a pickup
 * built after the handgun was taken removes itself at once.
 */
package oblenia.iwanna.sample.object.stage0;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

public class Event104handgan extends GameEvent {

    public Event104handgan(int px, int py) {
        super(px, py, 32, 32);
        bmp= BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_weapon);
        rect=new Rect(0,0,32,32);
        animeRect=new Rect(-32,-32,0,0);
        // Flag 3 is set below when the handgun is picked up, and both warps read it to decide
        // whether to give ItemWeapon(2).
        if (MainActivity.mainView.getFlag(3)){
            destroy=true;
        }
    }

    @Override
    public void touchEvent() {

    }

    @Override
    public void move() {

    }

    @Override
    public void draw(Canvas c, Paint p,int scrollX,int scrollY) {
        animeRect.offsetTo(getLeft()-scrollX,getTop()-scrollY);
        c.drawBitmap(bmp,rect,animeRect,p);
    }

    @Override
    public void overlapEvent() {
        MainActivity.mainView.addLog("ハンドガンを入手しました");
        MainActivity.mainView.addLog("メニューボタンを押して\nメニューから「Weapon」を選択して\n装備変更画面から装備してください");
        MainActivity.mainView.addLog("装備変更画面でバックボタンを押せば装備変更画面から戻れます");
        MainActivity.mainView.addLog("武器を装備すると、右手側の左のボタンで攻撃ができます");
        MainActivity.mainView.addItem(new ItemWeapon(1));
        MainActivity.mainView.flagOn(3);
        // Destroying the pickup right away keeps later overlaps from adding the item and the
        // messages again.
        destroy =true;
    }

    @Override
    public void everyOverlapEvent() {
    }
}
