/*
 * A cherry that shoots left at speed 32 with the cherry sound when the player comes near at a
 * similar height; it is marked destroyed off screen.
 */
package oblenia.iwanna.sample.object.stage1;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy207MoveCherry extends Cherry{

	private boolean triger=false;

	public Enemy207MoveCherry(int px,int py){
		super(px, py);

	}

	@Override
	protected void behavior() {
		// The difference can be negative, so a player further right also triggers it. For example,
		// right edges 400 and 250 give 150, which is under 160.
		if(!triger && getRight()-player.getRight()<160 && inScreen() && Math.abs(player.getCenterY()-getCenterY())<45){
			setVx(-32);
			triger=true;
			Sound.cherry();
		}
		if(triger && !inScreen()){
			destroy=true;
		}
	}

	@Override
	public void overlapPlayer() {}

}
