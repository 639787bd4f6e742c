/*
 * Concrete player with running, jumping with one air jump, sprite animation, hit invulnerability
 * and a one-time death effect. Input methods set direction, acceleration or vertical speed, and
 * move() applies them each frame in a fixed order: horizontal then vertical move with push-out,
 * ground check, speed changes, gravity, then timers.
 */
package oblenia.iwanna.sample.object.player;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;

public class NormalPlayer extends Player{

	private boolean jump = false;
	private float acceleration = 0;
	private float deceleration = 2.5f;
	private int weaponCoolTime = 0;

	private static final int MAX_SPEED = 5;
	private static final float MAX_ACCELERATION = 2.5f;
	private static final float JUMP_POWER = 13.2f;
	private static final float JUMP_POWER2 = 10.8f;

	private static final int EXTRA_JUMP = 1;
	private int jumpcount;
	private int flame = 0;
	private int animation = 0;
	private int animationTimer = 0;
	private boolean stand = false;

	private boolean destroy;

	public NormalPlayer(int px, int py) {
		super(px, py, 11, 21);
		this.animeRect = new Rect(0, 0, 32, 32);
	    this.rect = new Rect(0,0,32,32);
	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.player_kid);
		direction = 1;
	}

	@Override
	public void jumpInAir() {
		jump = true;
	}

	@Override
	public void move() {
		if(getHp() > 0){
			collision = false;
			setFormer();
			setBlockMove();
			xMove();
			stopX();
			if(this.collisionLeft() || this.collisionRight()){
				this.collision = true;
			}
			hakidashiX();

			// Samples the map just below both bottom corners; when the player was standing last
			// frame and both read 0, falling speed resets, so walking off a ledge starts the fall
			// from zero.
			int buttomRArea = MainActivity.mainView.getArea((getButtom() + 1) / 32, getRightLine());
			int buttomLArea = MainActivity.mainView.getArea((getButtom() + 1) / 32, getLeftLine());
			if(stand && vy > 0 && buttomRArea == 0 && buttomLArea == 0){
				vy = 0;
			}

			if(tsuta){
				vy = 3;
			}

			yMove();
			stopY();

			if(this.collisionTop() || this.collisionButtom()){
				this.collision = true;
			}
			hakidashiY();

			stand = standOnGrand();

			// Landing resets vy to 5 before gravity and restores the air jump.
			if(stand){
				vy = 5;
				jumpcount = 0;
				this.collision = true;
			}

			acceleration();
			deceleration();
			gravity();

			countEvent();

			// Unless jumpInAir was called this frame, upward speed shrinks by a third per frame:
			// -13.2 becomes -8.8, then about -5.9.
			if(!jump && vy < 0){
				vy /= 1.5;
			}

			jump = false;

			if(MainActivity.mainView.areaHeight() < getTop()){
				damage(999);
			}
		}else{
			// The destroy flag limits the head, the 100 blood pieces and the death sounds to the
			// first dead frame.
			if(!destroy){
				MainActivity.mainView.addEnemy(new Head(getPx(), getPy()));
				for(int i = 0; i < 100; i++){
			        MainActivity.mainView.addEnemy(new Blood(getCenterX(), getCenterY()));
				}

		        Sound.stopBgm();
		        Sound.death();
		        Sound.death2();
			}
			destroy = true;
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		setAnimation();
		if(getHp() > 0){
			int flame = getFlame();
			int direction = getDirection();
			// Sheet of 32-pixel cells: the column is the frame, and each animation owns two rows,
			// the second for direction 1.
			rect.offsetTo(flame * 32, animation * 64 + direction * 32);
			animeRect.offsetTo(getLeft() - 10 - scrollX, getTop() - 7 - scrollY);
			// While damaged, the sprite shows only when damageTimer % 10 is 5 to 9, so it blinks.
			if(!this.damage || damageTimer % 10 > 4)canvas.drawBitmap(this.bmp, rect, animeRect, paint);
		}else{
			canvas.drawBitmap(gameOver, 0, 0, paint);
		}
	}

	private void countEvent() {
		if(damage){
			damageTimer++;
			if(damageTimer == 90){
				damage = false;
				damageTimer = 0;
			}
		}

		if(weaponCoolTime > 0){
			weaponCoolTime--;
		}
	}

	private int getFlame() {
		return flame;
	}

	/**
	 * The frame advances every third draw and wraps by state: 4 frames on the ground (row 0 idle,
	 * 1 running), 2 on row 4 for tsuta, else 3 on row 3 falling or row 2 rising. tsuta is cleared
	 * here on each draw.
	 */
	private void setAnimation() {
		animationTimer++;
		if(animationTimer == 3){
			flame++;
			animationTimer = 0;
		}

		if(stand){
			flame %= 4;
			if(vx != 0){
				animation = 1;
			}else{
				animation = 0;
			}
		}else{
			if(tsuta){
				flame %= 2;
				animation = 4;
				tsuta = false;
			}else{
				flame %= 3;
				if(vy > 0){
					animation = 3;
				}else{
					animation = 2;
				}
			}
		}
	}

	private void acceleration() {
		vx += acceleration;
		if(Math.abs(vx) > MAX_SPEED){
			if(vx > 0){
				vx = MAX_SPEED;
			}else{
				vx = -MAX_SPEED;
			}
		}
	}

	/**
	 * Runs only with no direction held; e.g. vx 4 becomes 1.5, then snaps to 0 because it is under
	 * 2.5.
	 */
	private void deceleration() {
		if(acceleration == 0){
			if(vx > 0){
				vx -= deceleration;
			}else if(vx < 0){
				vx += deceleration;
			}
			if(Math.abs(vx) < deceleration){
				vx = 0;
			}
		}
	}

	@Override
	public void jump() {
		// Ground or tsuta give the full jump, and tsuta also sets vx to 8 away from the facing
		// direction. Otherwise one air jump is allowed per landing.
		if(stand || tsuta){
			vy = -JUMP_POWER;
			Sound.jump();
			if(tsuta){
				tsuta = false;
				if(direction == 0){
					vx = MAX_SPEED + 3;
				}else{
					vx = -(MAX_SPEED + 3);
				}
			}
		}else if(jumpcount < EXTRA_JUMP){
			jumpcount++;
			vy = -JUMP_POWER2;
			Sound.jump2();
		}
	}

	@Override
	public void inputLeft() {
		direction = 0;
		acceleration = -MAX_ACCELERATION;
	}

	@Override
	public void inputRight() {
		direction = 1;
		acceleration = MAX_ACCELERATION;
	}

	@Override
	public void inputButtom() {

	}

	@Override
	public void inputTop() {

	}

	@Override
	public void event() {
		if(event != null && getHp() > 0){
			if(!overlapObject(event)){
				event = null;
			}
			if(event != null && stand && vx == 0){
				event.touchEvent();
			}
		}
	}

	@Override
	public void noInput() {
		acceleration = 0;
	}

	@Override
	public void attack() {

		// Fires only after the cooldown, which countEvent lowers by one per move.
		if(weaponCoolTime == 0){
			weapon.attack();
			weaponCoolTime += weapon.getCoolTime();
		}
	}

	@Override
	public void attackKeep() {
		weapon.attackKeep();
	}
}
