/*
 * Fixed block whose move() only runs behavior() and never calls xMove or yMove.
 */
package oblenia.iwanna.sample.object.block;

public abstract class BlockNotMove extends Block{

	public BlockNotMove(int px, int py, int sizex, int sizey) {
		super(px, py, sizex, sizey);
	}
	
	@Override
	public void move(){
		behavior();
	}

}
