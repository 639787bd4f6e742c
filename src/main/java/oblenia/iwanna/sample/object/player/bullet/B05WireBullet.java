/*
 * Grappling wire: flies 15 per frame and, on striking a wall side, anchors and swings the player
 * around itself like a pendulum. Anchored, it rides a block it overlaps and each frame sets the
 * player's velocity toward the point at the stored angle and length. It lives only while keep() is
 * called every frame, and it ends once the player's collision flag is set.
 */
package oblenia.iwanna.sample.object.player.bullet;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.activity.R;
import oblenia.iwanna.sample.object.player.Player;

public class B05WireBullet extends Bullet{

	private int range = 0;
	private final int maxRange = 128;
	private int spd = 15;
	private boolean set = false;
	/**
	 * Set at the end of every behavior call; keep() must clear it before the next call or the wire
	 * is removed.
	 */
	private boolean destroyFlag = false;
	private int va = 0;
	private Player player;
	private float angle;
	private float length;
	private float angle360;

	public B05WireBullet(int px, int py, int directionX, Player player) {
		super(px, py, 16, 16, 5);
		this.power = 1;
		if(directionX == 0){
			vx = -spd;
	        rect = new Rect(0, 0, 16, 16);
	    }else{
	    	vx = spd;
	        rect = new Rect(0, 16, 16, 32);
	    }

	    this.bmp = BitmapFactory.decodeResource(MainActivity.resource, R.drawable.bullet_wire);
        animeRect = new Rect(px, py, px + 16, py + 16);

        this.player = player;
	}

	@Override
	public void behavior() {
		xMove();
		yMove();

		if(collisionRight() || collisionLeft()){
			if(!set){
				set = true;

				// Angle and distance from anchor to player, with y pointing down, so 90 degrees
				// means the player hangs directly below.
				int xl = player.getCenterX() - getCenterX();
				int yl = player.getCenterY() - getCenterY();
				angle = (float) Math.atan2(yl, xl);
				length = (float) Math.sqrt(xl * xl + yl * yl);
				angle360 = (float) (angle * 180 / Math.PI);
				vx = 0;
			}
		}

		if(!set){
			range += spd;
			// Unanchored, the wire ends on frame 9 (135 > 128) or on an enemy hit.
			if(collisionE || range > maxRange || destroyFlag){
				destroy = true;
			}
		}else{
			if(destroyFlag || player.isCollision()){
				destroy = true;
			}else{
				int col = 0;
				for(int i = 0; i < collisionObject.size(); i++){
					if(overlapObject(collisionObject.get(i))){
						// Copies the last displacement of an overlapped block so the anchor rides
						// moving blocks; with none overlapped it stops.
						setVx(collisionObject.get(i).getPx() - collisionObject.get(i).getFormerX());
						setVy(collisionObject.get(i).getPy() - collisionObject.get(i).getFormerY());
						col++;
					}
				}
				if(col == 0){
					setVx(0);
					setVy(0);
				}

				int px = (int) (getCenterX() + Math.cos(angle) * length);
				int py = (int) (getCenterY() + Math.sin(angle) * length);

				player.setVx(px - player.getCenterX());
				player.setVy(py - player.getCenterY());


				if(angle360 > 360){
					angle360 -= 360;
				}else if(angle360 < 0){
					angle360 += 360;
				}
				// Angular speed va falls in the left half (90 to 270) and rises otherwise, pulling
				// the angle toward 90; starting from 180 it goes 179, 177, 174.
				if(90 < angle360 && angle360 <= 270){
					va--;
				}else{
					va++;
				}
				angle360 += va;

				angle = (float) (angle360 / 180 * Math.PI);
			}

		}
		destroyFlag = true;
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		animeRect.offsetTo(getLeft() - scrollX, getTop() - scrollY);
		paint.setColor(Color.DKGRAY);
		// Two chain dots, at one third and two thirds of the way from anchor to player.
		int cx = (getCenterX() - player.getCenterX()) / 3;
		int cy = (getCenterY() - player.getCenterY()) / 3;
		canvas.drawCircle(getCenterX() - cx - scrollX, getCenterY() - cy - scrollY, 4, paint);
		canvas.drawCircle(getCenterX() - cx * 2 - scrollX, getCenterY() - cy * 2 - scrollY, 4, paint);

		canvas.drawBitmap(bmp, rect, animeRect, paint);
	}

	public void keep() {
		destroyFlag = false;
	}
}
