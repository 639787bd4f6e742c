/*
 * Moving block that saves its previous position, moves on both axes and then runs behavior() on
 * each move.
 */
package oblenia.iwanna.sample.object.block;

public abstract class BlockMove extends Block {

	public BlockMove(int px, int py, int sizex, int sizey) {
		super(px, py, sizex, sizey);
	}
	
	@Override
	public void move(){
		setFormer();
		xMove();
		yMove();
		behavior();
		
	}
}
