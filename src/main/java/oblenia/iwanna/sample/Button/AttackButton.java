/*
 * Button that calls player.attack() on the first cycle it is touched and player.attackKeep() on
 * every touched cycle, that first one included.
 */
package oblenia.iwanna.sample.Button;

import oblenia.iwanna.sample.object.player.Player;

public class AttackButton extends Button{
	//コンストラクタ
	public AttackButton(int px, int py, int size){
		super(px, py, size);
	}

	//キーをタッチ
	@Override
	public void inputEvent(Player player){
		player.attack();
	}

	//キーを押している間
	@Override
	protected void repeatInputEvent(Player player){
		player.attackKeep();
	}
}
