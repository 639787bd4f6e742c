/*
 * Enemy that moves by its velocity and runs behavior() on each move, with no collision stop,
 * damage timer or hp check.
 */
package oblenia.iwanna.sample.object.Enemy;

public abstract class Obstacle extends Enemy{

	protected Obstacle(int px, int py, int sizex, int sizey, int hp, int power) {
		super(px, py, sizex, sizey,hp,power);
	}
	

    @Override
    public void move(){
        setFormer();
        xMove();
        yMove();
        behavior();
    }


}
