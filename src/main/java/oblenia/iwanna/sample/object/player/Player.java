/*
 * Shared base for players: sets up one hit point, static status bitmaps and a W00NoWeapon, draws
 * the heart display, and resolves contacts. Enemy and event contacts use exact overlap, while
 * block contact uses a one-pixel margin, so a block the player merely touches is also notified.
 * Subclasses supply the input and movement methods.
 */
package oblenia.iwanna.sample.object.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.library.CreateWeapon;
import oblenia.iwanna.sample.object.ActiveCharacter;
import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.block.Block;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.weapon.W00NoWeapon;
import oblenia.iwanna.sample.object.player.weapon.Weapon;

public abstract class Player extends ActiveCharacter{

	protected GameEvent event;
	protected Weapon weapon;
	protected boolean tsuta = false;
	protected boolean collision = false;
	public static final int PLAYER_HP = 1;

	/**
	 * Static, so each new player reloads these and all players share the latest bitmaps.
	 */
	protected static Bitmap life;
	protected static Bitmap gameOver;


	public Player(int px, int py, int sizex, int sizey) {
		super(px, py, sizex, sizey, PLAYER_HP);
        life = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.heart);
        gameOver = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.player_gameover);
        weapon = new W00NoWeapon(this);
	    direction = 1;
	}

	public void setMaxHp(int maxHp){
		this.maxHp = maxHp;
	}

	public void drawStatus(Canvas canvas, Paint paint) {
		paint.setColor(Color.WHITE);
		paint.setTextSize(20);
		// One heart per started ten hit points, with the remainder written over the last heart: hp
		// 23 gives 3 hearts and "3" at x 74; hp 1 gives one heart marked "1".
		for(int i = 0; i < (getHp() + 9) / 10; i++){
			canvas.drawBitmap(life, i * 32, 0, paint);
		}
		if(getHp() % 10 > 0){
			canvas.drawText(String.valueOf(getHp() % 10), (getHp() / 10) * 32 + 10, 23, paint);
		}
	}

	abstract public void jump();
	abstract public void jumpInAir();
	abstract public void inputLeft();
	abstract public void inputRight();
	abstract public void inputButtom();
	abstract public void inputTop();
	abstract public void event();
	abstract public void noInput();
	abstract public void attack();
	abstract public void attackKeep();

	public void collisionEnemy(Enemy object) {
		if(this.overlapObject(object)){
			// Damage applies only outside the invulnerable window, from a live enemy with positive
			// power, and knocks the player upward; the enemy is told of the overlap either way.
			if(!damage && !object.isDestroy() && object.getPower() > 0){
				damage(object.getPower());
				vy = -4;
			}
			object.overlapPlayer();
		}
	}

	public void collisionEvent(GameEvent object){
		if(this.overlapObject(object)){
			// overlapEvent fires once when a different event is first entered; everyOverlapEvent
			// then fires on every check while the overlap lasts, and leaving clears the event.
			if(this.event != object){
				event = object;
				event.overlapEvent();
			}
		}
		if(!overlapObject(event)){
			event = null;
		}else{
			event.everyOverlapEvent();
		}
	}

	@Override
	public void collisionBlock(Block object) {
		super.collisionBlock(object);
		if(nextOverlapObject(object)){
			object.collisionPlayer();
		}
	}

	/**
	 * Overlap test widened by one pixel on each side, so an adjacent block counts as touched.
	 */
	private boolean nextOverlapObject(ActiveObject object){
		return object != null &&
				getLeft() <= object.getRight() + 1 &&
				getRight()  >= object.getLeft() - 1 &&
				getTop() <= object.getButtom() + 1 &&
				getButtom() >= object.getTop() - 1;
	}

	public int getDirection(){
		return this.direction;
	}

	public void setWeapon(Weapon weapon){
		this.weapon = weapon;
	}

	public void loadWeapon(int number) {
		weapon = new CreateWeapon().createWeapon(number, this);
	}

	public int getWeaponNumber(){
		return weapon.getNumber();
	}

	public void tsuta() {
		tsuta = true;
	}

	public boolean isCollision(){
		return collision;
	}
}
