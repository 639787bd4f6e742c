/*
 * A cherry that moves up and down at speed 3, reversing whenever it touches something above or
 * below.
 */
package oblenia.iwanna.sample.object.stage3;

import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy405MoveCherry extends Cherry{

    public Enemy405MoveCherry(int px,int py){
        super(px,py);
        setVy(3);
    }
    @Override
    public void move(){
        // Only the vertical axis moves here, so it never moves sideways.
        setFormer();
        yMove();
        if(collisionTop()||collisionButtom()){
            // Speed flips before hakidashiY runs, so the next frame heads away from the contact.
            vy*=-1;
        }
        hakidashiY();
    }
    @Override
    protected void behavior() {
    }

    @Override
    public void overlapPlayer() {
    }
    
}
