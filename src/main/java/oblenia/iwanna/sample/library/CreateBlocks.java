/*
 * Turns a block id and a pixel position into a new Block through one static switch that keeps no
 * state between calls. Some ids share a class: 1 to 4 build the same object, and so do 5 to 8.
 * Nothing in the result records which id of a group was used.
 */
package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.object.block.Block;
import oblenia.iwanna.sample.object.stage.Block001_004Invisible;
import oblenia.iwanna.sample.object.stage.Block005_008Breakable;
import oblenia.iwanna.sample.object.stage.Block_Move;
import oblenia.iwanna.sample.object.stage2.Block301Fall;
import oblenia.iwanna.sample.object.stage3.Block400WideMoveableBlock;
import oblenia.iwanna.sample.object.stage5.Block600triger0Shutter;
import oblenia.iwanna.sample.object.stage5.Block602ConvairL;
import oblenia.iwanna.sample.object.stage5.Block603ConvairR;
import oblenia.iwanna.sample.object.stage5.Block604Move;
import oblenia.iwanna.sample.object.stage5.Block_Move2;

/**
 * Blockのインスタンスを作成するクラス
 */
public class CreateBlocks {

	/**
	 * Blockを生成する
	 * @param id ブロックの番号
	 * @param x ,y 位置(ピクセル)
	 * @return an unknown id gives null
	 */
	public static Block createBlock(int id, int x, int y) {
		Block block = null;
		// There is no default branch, so an id such as 9 or 302 leaves block null.
		switch (id) {
		case 1:
		case 2:
		case 3:
		case 4:
			block = new Block001_004Invisible(x, y);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
			block = new Block005_008Breakable(x, y);
			break;
		case 200:
			// The platform the Marisa bosses leave under their warp: it stands still.
			block = new Block_Move(x, y, 0, 0);
			break;
		case 301:
			block = new Block301Fall(x, y);
			break;
		case 400:
			block = new Block400WideMoveableBlock(x, y);
			break;
		case 600:
			block = new Block600triger0Shutter(x, y);
			break;
		case 601:
			// A rising platform.
			block = new Block_Move2(x, y, 0, -2);
			break;
		case 602:
			block = new Block602ConvairL(x, y);
			break;
		case 603:
			block = new Block603ConvairR(x, y);
			break;
		// Block604Move takes only the position, unlike cases 200 and 601, which pass two more
		// numbers.
		case 604:
			block = new Block604Move(x, y);
			break;
		}
		return block;
	}
}
