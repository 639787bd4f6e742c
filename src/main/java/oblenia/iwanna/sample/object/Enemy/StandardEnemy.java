/*
 * Ground enemy that collides with blocks and takes bullet hits, pauses for three moves after each
 * hit and provides a player search for subclasses.
 */
package oblenia.iwanna.sample.object.Enemy;

public abstract class StandardEnemy extends Enemy {
	protected boolean findPlayer = false;

	protected StandardEnemy(int px, int py, int sizex, int sizey, int hp, int power) {
		super(px, py, sizex,sizey,hp,power);
		//当たり判定が上にある奴
		setPy(py - (sizey - 32));
		collisionBullet = true;

	}

	protected abstract void itemDrop();
	
	/**
	 * プレイヤー探す設定
	 */
	protected void serchPlayer() {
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
		if(getHp() <= 0)destroy = true;				//hp0
		
		setFormer();										//動かす前に値の更新
		if (!damage) {
			// Takes the carry from the block underfoot first, then handles x fully before y: move,
			// stop on collision, then hakidashi.
			setBlockMove();
			xMove();
			stopX();
			hakidashiX();
			yMove();
			stopY();
			hakidashiY();
			behavior();

		}else{
			//	ダメージ判定	スリップダメージ無効
			damageTimer++;
			if (damageTimer == 3){
				damageTimer = 0;
				damage = false;
			}
			if (isDestroy())itemDrop();
		}
	}
	
	
}
