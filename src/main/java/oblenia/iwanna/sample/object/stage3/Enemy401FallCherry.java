/*
 * A cherry that drops at speed 25 and plays the cherry sound. It fires when the player is below it
 * by less than 100 pixels, the cherry is on screen, and their centres are under 10 apart
 * horizontally. Once dropped, it is destroyed after leaving the screen.
 */
package oblenia.iwanna.sample.object.stage3;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy401FallCherry extends Cherry{
    private boolean triger =false;
    public Enemy401FallCherry(int px,int py){
        super(px,py);
    }
    @Override
    protected void behavior() {
        if(!triger){
            if(getButtom()<player.getTop()){
                if(Math.abs(player.getTop()-getButtom())<100){
                    if(inScreen()){
                        if(Math.abs(player.getCenterX()-getCenterX())<10){
                            setVy(25);
                            triger =true;
                            Sound.cherry();
                        }
                    }
                }
            }
        }
        // This is not an else, so the off-screen check already runs on the frame the drop starts.
        if(triger){
            if(!inScreen()){destroy=true;}
        }
    }
    @Override
    public void overlapPlayer(){};
    
}
