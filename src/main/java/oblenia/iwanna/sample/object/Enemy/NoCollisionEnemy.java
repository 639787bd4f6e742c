/*
 * Enemy with no block collision: it moves freely, takes bullet hits and freezes for three moves
 * after each hit.
 */
package oblenia.iwanna.sample.object.Enemy;

/**
 * 当たり判定がなく、高低差はあっても同じマス目の奴
 *
 */
public abstract class NoCollisionEnemy extends Enemy {
	protected boolean findPlayer = false;

	protected NoCollisionEnemy(int px, int py, int sizex, int sizey, int hp, int power) {
		super(px, py, sizex,sizey,hp,power);
		collisionBullet = true;

	}

	protected abstract void itemDrop();
	
	/**
	 * プレイヤー探す設定
	 */
	private void serchPlayer() {
		// Finds the player when the gap is under 256 horizontally and under 96 vertically and the
		// enemy faces them or is hurt; once set, findPlayer stays true until the enemy leaves the
		// screen.
		if (Math.abs(player.getCenterX() - getCenterX()) < 256 && Math.abs(player.getCenterY() - getCenterY()) < 96 &&
				(direction == 0 && player.getCenterX() < getCenterX() || 
				 direction == 1 && player.getCenterX() > getCenterX() ||
				 damage)) {
			findPlayer = true;
		}
		if(!inScreen()) {
			findPlayer = false;
		}
	}
	
	@Override
	public void move() {
		serchPlayer();
		if(getHp() <= 0)destroy = true;				//hp0
		setFormer();
		if (!damage) {
			xMove();
			yMove();
			behavior();
			setBlockMove();

		}else{
			//	ダメージ判定	スリップダメージ無効
			damageTimer++;
			if (damageTimer == 3){
				damageTimer = 0;
				damage = false;
			}
			// Runs only in the damage branch, so the item drops while a killing hit is being
			// recovered from; destroy was already set at the top of this same call.
			if (isDestroy())itemDrop();
		}
	}
	
	
}
