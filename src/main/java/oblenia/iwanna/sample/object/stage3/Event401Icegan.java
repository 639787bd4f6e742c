/*
 * An ice gun pickup. When the player overlaps it, it logs three help lines, adds ItemWeapon(4),
 * sets flag 5 and removes itself. Because of flag 5, the pickup is not created again later.
 */
package oblenia.iwanna.sample.object.stage3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.ItemWeapon;

public class Event401Icegan extends GameEvent{
    public Event401Icegan(int px,int py){
        super(px,py,32,32);
        bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.event_weapon);
        rect=new Rect(96,0,128,32);
        animeRect=new Rect(-32,-32,0,0);
        // If flag 5 is already set, the pickup is destroyed when it is built, so it appears only
        // until it is collected.
        if(MainActivity.mainView.getFlag(5)){destroy=true;}
    }
    @Override
    public void touchEvent() {}
    @Override
    public void overlapEvent() {
        // The help lines tell the player to equip the weapon from the Weapon menu. They also say
        // that shooting a cherry with it freezes the cherry into a platform, which turns back
        // after a while.
        MainActivity.mainView.addLog("アイスガンを入手しました");
        MainActivity.mainView.addLog("メニューボタンを押して\nメニューから「Weapon」を選択して\n装備変更画面から装備してください");
        MainActivity.mainView.addLog("この武器でサクランボを撃つと凍らせ、足場にすることができます\n一定時間で元のサクランボに戻るので注意してください");
        MainActivity.mainView.addItem(new ItemWeapon(4));
        // The flag is set with the pickup, so any later rebuild of this object hits the check in
        // the constructor.
        MainActivity.mainView.flagOn(5);
        // This removes the pickup so overlapEvent does not run again.
        destroy=true;
    }
    @Override
    public void everyOverlapEvent() {}
    @Override
    public void move() {}
    @Override
    public void draw(Canvas canvas,Paint paint,int x,int y){
        animeRect.offsetTo(getLeft()-x, getTop()-y);
        canvas.drawBitmap(bmp, rect, animeRect, paint);
    }
}
