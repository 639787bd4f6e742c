/*
 * Base for player weapons. It stores the cool time, the owning player and the weapon number, and
 * leaves the single-press attack and the held-button attackKeep to each subclass.
 */
package oblenia.iwanna.sample.object.player.weapon;

import oblenia.iwanna.sample.object.player.Player;

//武器の本体

public abstract class Weapon {
	/**
	 * Subclasses that use this as a modulus, such as the assault weapon, need a positive value.
	 */
	protected int	coolTime;	/** 硬直 */
	Player			player;		/** 使用者 */
	private int		weaponNumber;	/** 武器情報 */

	public Weapon(int coolTime,int weaponNumber,Player player){
		this.coolTime = coolTime;
		this.player = player;
		this.weaponNumber = weaponNumber;
	}
	public int		getCoolTime(){ return coolTime; }
	public int		getNumber(){ return weaponNumber; }
	public abstract void attack();			/** 攻撃（単発） */
	public abstract void attackKeep();		/** 攻撃（連射） */
}
