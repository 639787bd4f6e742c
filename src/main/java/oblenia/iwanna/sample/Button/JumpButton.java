/*
 * Button that calls player.jump() on the first cycle it is touched and player.jumpInAir() on every
 * touched cycle, the first included.
 */
package oblenia.iwanna.sample.Button;

import oblenia.iwanna.sample.object.player.Player;

public class JumpButton extends Button{
	//コンストラクタ
	public JumpButton(int px, int py, int size){
		super(px, py, size);
	}

	//キーをタッチ
	@Override
	public void inputEvent(Player player){
		 player.jump();
	}

	//キーを押している間
	@Override
	protected void repeatInputEvent(Player player){
		player.jumpInAir();
	}
}
