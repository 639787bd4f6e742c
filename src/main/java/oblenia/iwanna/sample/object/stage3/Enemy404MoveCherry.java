/*
 * A cherry that moves horizontally at speed 5 and reverses direction each time it hits something
 * on its left or right.
 */
package oblenia.iwanna.sample.object.stage3;

import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy404MoveCherry extends Cherry{

    public Enemy404MoveCherry(int px,int py){
        super(px,py);
        vx=5;
    }
    @Override
    protected void behavior() {
    if(collisionLeft()||collisionRight()){
        // Flipping the sign keeps the speed at 5.
        vx*=-1;
    }
    }

    @Override
    public void overlapPlayer() {
    }
    
}
