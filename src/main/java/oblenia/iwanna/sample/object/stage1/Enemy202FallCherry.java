/*
 * A cherry that drops at speed 25 with the cherry sound once the player is below it, on screen and
 * within 15 px horizontally. It is marked destroyed after it falls off screen.
 */
package oblenia.iwanna.sample.object.stage1;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy202FallCherry extends Cherry{

	private boolean triger=false;

	public Enemy202FallCherry(int px,int py){
		super(px, py);

	}

	@Override
	protected void behavior() {
		if(!triger && getTop()<player.getTop() && inScreen() && Math.abs(player.getCenterX()-getCenterX())<15){
			setVy(25);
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
