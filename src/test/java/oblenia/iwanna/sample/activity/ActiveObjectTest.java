package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import oblenia.iwanna.sample.library.CreateBlocks;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.block.Block;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.stage.Enemy018_021PistonSpike;

/** The player on stage0's map, emptied of its objects: floor at row 14, walls at columns 0 and 49. */
public class ActiveObjectTest extends StageHost {

	private static final int FLOOR = 14 * 32;
	Player player;

	@Before
	public void emptyRoom() {
		view.enemy.clear();
		view.block.clear();
		view.event.clear();
		player = view.player;
	}

	/** Adds a block and registers it for the next move, as createObjects does. */
	private Block block(int id, int x, int y) {
		Block b = CreateBlocks.createBlock(id, x, y);
		view.addBlock(b);
		player.collisionBlock(b);
		return b;
	}

	@Test
	public void fallsLandsOnTheFloorAndIsStoppedByTheWall() {
		player.setPx(200);
		player.setPy(100);
		frames(60);
		assertEquals(FLOOR - 1, player.getButtom());
		assertTrue(player.standOnGrand());

		activity.input[0] = true;
		frames(60);
		assertEquals(32, player.getLeft());
		assertEquals(FLOOR - 1, player.getButtom());
	}

	@Test
	public void jumpsThroughAThroughableBlockFromBelowAndStandsOnItFromAbove() {
		Block b = block(200, 192, FLOOR - 96);
		player.setPx(200);
		player.setPy(FLOOR - 21);
		frames(2);
		activity.input[4] = true;
		int highest = player.getTop();
		for (int i = 0; i < 40; i++) {
			frame();
			highest = Math.min(highest, player.getTop());
		}
		assertTrue("passed up through the block", highest < b.getTop() - 21);
		assertEquals(b.getTop() - 1, player.getButtom());
		assertTrue(player.standOnGrand());
	}

	@Test
	public void aMapTileStopsTheJumpFromBelow() {
		// Row 0 is solid: a jump under it ends with the head right below it.
		player.setPx(200);
		player.setPy(60);
		activity.input[4] = true;
		player.jump();
		int highest = player.getTop();
		for (int i = 0; i < 6; i++) {
			frame();
			highest = Math.min(highest, player.getTop());
		}
		assertEquals(32, highest);
	}

	@Test
	public void theBlockUnderfootCarriesWhatStandsOnIt() {
		block(603, 192, FLOOR - 11);     // conveyor to the right, 3 a frame
		player.setPx(192);
		player.setPy(FLOOR - 11 - 21);
		frames(2);
		int x = player.getPx();
		frames(4);
		assertEquals(x + 12, player.getPx());

		Block platform = block(200, 500, FLOOR - 64);
		platform.setVx(2);
		player.setPx(505);
		player.setPy(FLOOR - 64 - 21);
		frames(3);
		int offset = player.getPx() - platform.getPx();
		frames(20);
		assertEquals(offset, player.getPx() - platform.getPx());
	}

	@Test
	public void aPistonSpikeHurtsOnlyWhereItIsDrawn() {
		Enemy spike = new Enemy018_021PistonSpike(192, FLOOR - 64);
		view.addEnemy(spike);
		player.setPx(200);
		player.setPy(FLOOR - 21);
		// 16 moves draw it retracted: nothing shows, though its box still covers the player.
		for (int i = 0; i < 16; i++) {
			spike.move();
		}
		spike.draw(view.canvas, view.paint, 0, 0);
		assertTrue(spike.getButtom() >= player.getTop());
		player.collisionEnemy(spike);
		assertEquals(1, player.getHp());

		// 32 more draw it fully out, up over the player put there.
		for (int i = 0; i < 32; i++) {
			spike.move();
		}
		spike.draw(view.canvas, view.paint, 0, 0);
		player.setPy(FLOOR - 64);
		player.collisionEnemy(spike);
		assertEquals(0, player.getHp());
	}
}
