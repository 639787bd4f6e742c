/*
 * A cherry that waits for temporary flag 0 on the main view. When the flag is seen, it starts
 * moving down at speed 3 with the cherry sound and stops after 50 frames. It then stays where it
 * is.
 */
package oblenia.iwanna.sample.object.stage3;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy408Triger0Cherry extends Cherry{
    private boolean triger =false;
    private int count;
    public Enemy408Triger0Cherry(int px,int py){
        super(px,py);
    }
    @Override
    protected void behavior() {
        // The !triger check stops the sound and reset from repeating while the flag stays on.
        if(MainActivity.mainView.getTmpFlag(0)&&!triger){
            setVy(3);
            triger=true;
            Sound.cherry();
        }
        if(triger){
            if(count<50){
                count++;
                // This stops at count 50. After that, count no longer changes, so vy is not
                // touched again.
                if(count==50)setVy(0);
            }
        }
    }
    @Override
    public void overlapPlayer(){};
}
