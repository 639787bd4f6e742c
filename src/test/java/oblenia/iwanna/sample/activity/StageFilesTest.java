/*
 * Checks that the stage files and the three object factories agree with what the game loads. Each
 * stage's map and object files must parse into objects the factories can build, and a new game
 * must place stage0's objects where its object file says. Each factory id must give its class, or
 * null when the id is outside the listed ranges. Warps must chain from stage0 through the boss
 * rooms to the ending. StageHost builds a fresh stage0 game before each test; the warp and
 * difficulty tests then change that one game step by step, so their calls must stay in order.
 */
package oblenia.iwanna.sample.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import oblenia.iwanna.sample.library.CreateBlocks;
import oblenia.iwanna.sample.library.CreateEnemys;
import oblenia.iwanna.sample.library.CreateEvent;
import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.stage.Event001save;
import oblenia.iwanna.sample.object.stage.Event002save_hard;
import oblenia.iwanna.sample.object.stage.Event003save_medium;
import oblenia.iwanna.sample.object.stage1.EventBosswarp_to_stage2;
import oblenia.iwanna.sample.object.stage2.EventBosswarp_to_stage3;
import oblenia.iwanna.sample.object.stage3.EventBosswarp_to_stage4;
import oblenia.iwanna.sample.object.stage4.EventBosswarp_to_stage5;

public class StageFilesTest extends StageHost {

	/**
	 * The fifteen names whose "<name>.txt" map and "<name>Object.txt" object file are each read by
	 * everyLineOfEveryObjectFileGivesAnObject.
	 */
	private static final String[] STAGES = {"stage0", "stage1", "boss1", "stage2", "boss2", "stage3",
			"boss3", "stage4", "boss4", "stage5", "bossr1", "bossr2", "bossr3", "bossr4", "ed"};

	/**
	 * Turns one object-file line {kind, id, column, row} into an object. Kind 0 goes to the enemy
	 * factory, 1 to the block factory, and any other kind to the event factory, with tile
	 * coordinates scaled to pixels by 32. For example, {1, 5, 3, 13} asks for block 5 at (96,
	 * 416); null means the factory has no class for that id.
	 */
	private static ActiveObject create(int[] line) {
		switch (line[0]) {
		case 0:
			return CreateEnemys.createEnemy(line[1], line[2] * 32, line[3] * 32);
		case 1:
			return CreateBlocks.createBlock(line[1], line[2] * 32, line[3] * 32);
		default:
			return CreateEvent.createEvent(line[1], line[2] * 32, line[3] * 32);
		}
	}

	/**
	 * Merges enemies, blocks and events into one list, so counts and positions can be compared
	 * with the object file whichever list holds an object.
	 */
	private List<ActiveObject> objects() {
		List<ActiveObject> all = new ArrayList<ActiveObject>();
		all.addAll(view.enemy);
		all.addAll(view.block);
		all.addAll(view.event);
		return all;
	}

	@Test
	public void aNewGameBuildsStage0WithItsObjectsAtTheirPlaces() {
		assertEquals("stage0", view.stage);
		// The start is tile (2, 13) plus offsets of 10 and 11 pixels, giving 74 and 427.
		assertEquals(2 * 32 + 10, view.player.getPx());
		assertEquals(13 * 32 + 11, view.player.getPy());
		assertEquals(0, view.player.getWeaponNumber());
		assertEquals(1, view.player.getHp());
		// stage0's map is 15 rows of 50 columns.
		assertEquals(15, view.area.length);
		assertEquals(50, view.area[0].length);

		int[][] lines = view.createArray("stage0Object.txt");
		List<ActiveObject> all = objects();
		assertEquals(lines.length, all.size());
		for (int[] line : lines) {
			boolean found = false;
			for (ActiveObject o : all) {
				// A line matches an object of the same class as a freshly built one for that line,
				// at the same pixel position; the fresh object serves only for its class.
				found |= o.getClass() == create(line).getClass() && o.getPx() == line[2] * 32
						&& o.getPy() == line[3] * 32;
			}
			assertTrue("stage0 has " + line[1] + " at " + line[2] + "," + line[3], found);
		}
	}

	@Test
	public void everyLineOfEveryObjectFileGivesAnObject() {
		for (String s : STAGES) {
			int[][] map = view.createArray(s + ".txt");
			assertTrue(s, map.length >= 15 && map[0].length >= 25);
			for (int[] line : view.createArray(s + "Object.txt")) {
				// Each object line must hold exactly kind, id, column and row.
				assertEquals(4, line.length);
				assertNotNull(s + ": " + line[0] + "," + line[1], create(line));
			}
		}
	}

	/**
	 * Gives null for a null object, so a factory's null result can be checked with assertNull.
	 */
	private static String name(Object o) {
		return o == null ? null : o.getClass().getSimpleName();
	}

	@Test
	public void eachFactoryIdGivesItsClassAndAnUnknownIdNull() {
		// Sweeps ids 0 to 699 through all three factories, so every id outside the listed ranges
		// must give null.
		for (int id = 0; id < 700; id++) {
			String enemy = name(CreateEnemys.createEnemy(id, 64, 64));
			String block = name(CreateBlocks.createBlock(id, 64, 64));
			String event = name(CreateEvent.createEvent(id, 64, 64));
			// Pads to three digits, e.g. 7 becomes "007", to match class-name prefixes such as
			// "Enemy007".
			String number = String.format("%03d", id);

			boolean isEnemy = id <= 25 || id >= 100 && id <= 102 || id >= 200 && id <= 213
					|| id >= 300 && id <= 314 || id >= 400 && id <= 408 || id >= 500 && id <= 507
					|| id >= 600 && id <= 615;
			if (!isEnemy) {
				assertNull(number, enemy);
			} else if (id >= 1 && id <= 16) {
				assertEquals("Enemy001_016Spike", enemy);
			} else if (id >= 18 && id <= 21) {
				assertEquals("Enemy018_021PistonSpike", enemy);
			} else if (id >= 22 && id <= 25) {
				assertEquals("Enemy022_025PistonSpike2", enemy);
			} else if (id >= 613) {
				assertEquals("EnemyWaveSpike" + (id - 611), enemy);
			} else {
				assertTrue(number + " " + enemy, enemy.startsWith("Enemy" + number));
			}

			boolean isBlock = id >= 1 && id <= 8 || id == 200 || id == 301 || id == 400
					|| id >= 600 && id <= 604;
			if (!isBlock) {
				assertNull(number, block);
			} else if (id <= 4) {
				assertEquals("Block001_004Invisible", block);
			} else if (id <= 8) {
				assertEquals("Block005_008Breakable", block);
			} else if (id == 200) {
				assertEquals("Block_Move", block);
			} else if (id == 601) {
				assertEquals("Block_Move2", block);
			} else {
				assertTrue(number + " " + block, block.startsWith("Block" + number));
			}

			boolean isEvent = id <= 5 || id >= 100 && id <= 108 || id >= 200 && id <= 202
					|| id >= 300 && id <= 308 || id >= 400 && id <= 402 || id >= 500 && id <= 502
					|| id == 600;
			if (!isEvent) {
				assertNull(number, event);
			} else if (id == 600) {
				assertEquals("EventbossrWarp", event);
			} else {
				assertTrue(number + " " + event, event.startsWith("Event" + number));
			}
		}
	}

	/** Overlaps the warp and checks the stage it loads, the start and the stage's objects. */
	private void warp(GameEvent warp, String stage, int x, int y) {
		// overlapEvent runs the warp at once, without a frame. The new stage's map row count and
		// object count must then match its files.
		warp.overlapEvent();
		assertEquals(stage, view.stage);
		assertEquals(x * 32 + 10, view.player.getPx());
		assertEquals(y * 32 + 11, view.player.getPy());
		assertEquals(view.createArray(stage + ".txt").length, view.area.length);
		assertEquals(view.createArray(stage + "Object.txt").length, objects().size());
	}

	@Test
	public void everyWarpLoadsTheNextStageAtItsStartThroughToTheEnding() {
		// Each warp replaces the stage the next one starts from. Factory events lead into stage1
		// and each boss room, and the EventBosswarp classes lead from a boss room to the next
		// stage.
		warp(CreateEvent.createEvent(105, 0, 0), "stage1", 1, 11);
		warp(CreateEvent.createEvent(202, 0, 0), "boss1", 12, 13);
		warp(new EventBosswarp_to_stage2(0, 0), "stage2", 8, 28);
		warp(CreateEvent.createEvent(308, 0, 0), "boss2", 12, 4);
		warp(new EventBosswarp_to_stage3(0, 0), "stage3", 0, 73);
		warp(CreateEvent.createEvent(402, 0, 0), "boss3", 12, 13);
		warp(new EventBosswarp_to_stage4(0, 0), "stage4", 1, 28);
		warp(CreateEvent.createEvent(502, 0, 0), "boss4", 2, 13);
		warp(new EventBosswarp_to_stage5(0, 0), "stage5", 0, 5);
		// The boss rush: the first room whose flag (7 to 10) is off, then the ending.
		warp(CreateEvent.createEvent(600, 0, 0), "bossr1", 12, 13);
		view.flagOn(7);
		warp(CreateEvent.createEvent(600, 0, 0), "bossr2", 12, 4);
		view.flagOn(8);
		warp(CreateEvent.createEvent(600, 0, 0), "bossr3", 12, 13);
		view.flagOn(9);
		warp(CreateEvent.createEvent(600, 0, 0), "bossr4", 2, 13);
		view.flagOn(10);
		warp(CreateEvent.createEvent(600, 0, 0), "ed", 2, 13);
		// Clearing flag 8 while 7, 9 and 10 stay on sends event 600 back to bossr2, the lowest
		// room whose flag is off.
		view.flagOff(8);
		warp(CreateEvent.createEvent(600, 0, 0), "bossr2", 12, 4);
	}

	/** Whether each kind of save point stands in stage1 after a difficulty warp. */
	private String savePoints(int warp) {
		// Adds one digit per event that is not destroyed, in event-list order: 1 for a plain save,
		// 2 for hard, 3 for medium.
		CreateEvent.createEvent(warp, 0, 0).overlapEvent();
		String kept = "";
		for (GameEvent e : view.event) {
			if (!e.isDestroy()) {
				kept += e instanceof Event001save ? "1" : e instanceof Event002save_hard ? "2"
						: e instanceof Event003save_medium ? "3" : "";
			}
		}
		return kept;
	}

	@Test
	public void theDifficultyWarpsRemoveSavePointsAndHandOutTheMachineGunWhenTheHandgunWasSkipped() {
		// Warp 105 keeps all three kinds, 106 drops the medium one, 107 keeps only the plain one,
		// and 108 removes all.
		assertEquals("132", savePoints(105));
		assertEquals("12", savePoints(106));
		assertEquals("1", savePoints(107));
		assertEquals("", savePoints(108));
		// After these warps with flag 3 off, the player holds four items, and the first has number
		// 2.
		assertEquals(4, view.item.numberOfItem());
		assertEquals(2, view.item.getItem(0).getNumber());

		// With flag 3 on, another warp adds no item, so the count stays at four.
		view.flagOn(3);
		savePoints(105);
		assertEquals(4, view.item.numberOfItem());
	}
}
