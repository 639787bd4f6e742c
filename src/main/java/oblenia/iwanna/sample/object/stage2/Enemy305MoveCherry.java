/*
 * A cherry that moves only vertically at 3 pixels per frame and reverses on a top or bottom
 * collision. Its move override runs no behavior and no horizontal movement.
 */
package oblenia.iwanna.sample.object.stage2;

import oblenia.iwanna.sample.object.stage.Cherry;

public class Enemy305MoveCherry extends Cherry {

    public Enemy305MoveCherry(int x, int y) {
        super(x, y);
        setVy(3);
    }

    @Override
    public void overlapPlayer() {

    }

    @Override
    public void move(){
        setFormer();
        yMove();
        if (collisionTop() || collisionButtom()){
            vy *= -1;
        }
        // Reversal happens before hakidashiY, so the new direction is already set for the next
        // frame.
        hakidashiY();
    }

    @Override
    protected void behavior() {

    }

}
