/*
 * A cherry that launches upward at speed 25 with the cherry sound. It fires when the player is
 * above it, it is on screen, and their centres are under 10 apart horizontally. After launching,
 * it is destroyed once off screen.
 */
package oblenia.iwanna.sample.object.stage3;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy403UpCherry extends Cherry{
    private boolean triger =false;
    public Enemy403UpCherry(int px,int py){
        super(px,py);
    }
    @Override
    protected void behavior() {
        if(!triger){
            // Unlike the falling cherry, there is no distance limit, so any height above it
            // counts.
            if(getTop()>player.getButtom()){
                if(inScreen()){
                    if(Math.abs(player.getCenterX()-getCenterX())<10){
                        setVy(-25);
                        triger =true;
                        Sound.cherry();
                    }
                }
            }
        }
        if(triger){
            if(!inScreen()){destroy=true;}
        }
    }
    @Override
    public void overlapPlayer(){};
    
}
