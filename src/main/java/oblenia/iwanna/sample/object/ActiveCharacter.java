/*
 * Adds hit points, a facing direction and a damage flag to a movable object. It also gives helpers
 * that carry a character along with the block it stands on and that zero its speed when it runs
 * into something. The enemy subclasses call these helpers from move().
 */
package oblenia.iwanna.sample.object;

/**
 * 動かせるオブジェクトに備えなければいけないこと
 * エネミー、プレイヤー用
 */
public abstract class ActiveCharacter extends ActiveObject{

	/**
	 * 向いている方向
	 * 0:左 ,1右
	 */
	protected int direction = 0;
	
	/**
	 * damage() sets this flag; the subclasses clear it once damageTimer has counted three moves.
	 */
	protected boolean damage = false;
	protected int damageTimer = 0;
	
	private int hp;
	protected int maxHp;
	
	protected ActiveCharacter(int px,int py,int sizex,int sizey , int hp) {
		super(px,py,sizex,sizey);
		maxHp = hp;
		this.hp = hp;
	}

	
	public int getMaxHp() {
		return maxHp;
	}

	public void setHp(int hp) {
		// Only the upper bound is clamped: 150 with maxHp 100 stores 100, while a negative value
		// is stored unchanged.
		this.hp = hp>maxHp?maxHp:hp;
	}
	public void damage(int power) {
		if(power>0) {
			damage = true;
			hp-=power;
			// Zero or negative power is ignored and does not set the flag; hp floors at 0, so 5
			// minus 7 gives 0.
			if(hp<0)hp = 0;
		}
	}
	public int getHp() {
		return hp;
	}
	
	/**
	 * ブロックに乗ってる場合のみ
	 * 乗っているブロックの移動力を取得し移動に加える
	 * 今のXの位置に加えるのではなく、あくまで移動量にとして
	 * 移動先から次の位置が変化しなければ問題ないはず
	 */
	protected void setBlockMove() {
		mx = 0;
		my = 0;
		//y方向の判定　足場
		for(int i = 0; i < collisionObject.size(); i++){
			// A block counts as ground only when its top is exactly one below the previous bottom;
			// if several blocks qualify, the last one in the list wins.
			if(getFormerButtom() + 1 == collisionObject.get(i).getTop() ){
				if(vy>=0 && getRight() >= collisionObject.get(i).getLeft() && getLeft() <=collisionObject.get(i).getRight()){
					mx = collisionObject.get(i).getVx();
					my = collisionObject.get(i).getVy();
				}
			}
		}

	}
	
	/**
	 * Xの移動時に当たり判定で呼び出す
	 * 当たったら進む方向の速度を0にする
	 */
	protected void stopX() {
		if (vx > 0 &&  collisionRight()) {
			vx = 0;
		} else if (vx < 0 && collisionLeft()) {
			vx = 0;
		}
	}
	
	/**
	 * Yの移動時に当たり判定で呼び出す
	 * 下に当たったら速度を0に、上に当たったら下向きの速度にする
	 */
	protected void stopY() {
		if (vy > 0 && collisionButtom()) {
			vy = 0;
		} else if (vy < 0 && collisionTop()) {
			// Hitting a ceiling sets a small downward speed instead of zero.
			vy = +1;
		}
	}
	

}
