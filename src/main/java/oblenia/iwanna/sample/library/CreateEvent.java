/*
 * Builds a new GameEvent for an event id at a pixel position through one static switch that keeps
 * no state. Unlike the block and enemy factories in this package, no two ids here share a class.
 * Each case constructs its own type from just x and y. Ids are grouped by hundreds in step with
 * the import packages, from stage for 0 to 5 up to stage5 for 600.
 */
package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.stage.Event000kanban;
import oblenia.iwanna.sample.object.stage.Event001save;
import oblenia.iwanna.sample.object.stage.Event002save_hard;
import oblenia.iwanna.sample.object.stage.Event003save_medium;
import oblenia.iwanna.sample.object.stage.Event004tsutaR;
import oblenia.iwanna.sample.object.stage.Event005tsutaL;
import oblenia.iwanna.sample.object.stage0.Event100kanban01;
import oblenia.iwanna.sample.object.stage0.Event101kanban02;
import oblenia.iwanna.sample.object.stage0.Event102kanban03;
import oblenia.iwanna.sample.object.stage0.Event103kanban04;
import oblenia.iwanna.sample.object.stage0.Event104handgan;
import oblenia.iwanna.sample.object.stage0.Event105warp_to_stage1medium;
import oblenia.iwanna.sample.object.stage0.Event106warp_to_stage1hard;
import oblenia.iwanna.sample.object.stage0.Event107warp_to_stage1veryhard;
import oblenia.iwanna.sample.object.stage0.Event108warp_to_stage1impossible;
import oblenia.iwanna.sample.object.stage1.Event200Tree;
import oblenia.iwanna.sample.object.stage1.Event201Cloud;
import oblenia.iwanna.sample.object.stage1.Event202warp_to_boss1;
import oblenia.iwanna.sample.object.stage2.Event300triger0;
import oblenia.iwanna.sample.object.stage2.Event301CreateWaveSpike1;
import oblenia.iwanna.sample.object.stage2.Event302triger1;
import oblenia.iwanna.sample.object.stage2.Event303triger2;
import oblenia.iwanna.sample.object.stage2.Event304bom;
import oblenia.iwanna.sample.object.stage2.Event305Chikamichi;
import oblenia.iwanna.sample.object.stage2.Event306triger3;
import oblenia.iwanna.sample.object.stage2.Event307triger4;
import oblenia.iwanna.sample.object.stage2.Event308warp_to_boss2;
import oblenia.iwanna.sample.object.stage3.Event400kanban01;
import oblenia.iwanna.sample.object.stage3.Event401Icegan;
import oblenia.iwanna.sample.object.stage3.Event402warp_to_boss3;
import oblenia.iwanna.sample.object.stage4.Event500kanban;
import oblenia.iwanna.sample.object.stage4.Event501Wiregan;
import oblenia.iwanna.sample.object.stage4.Event502warp_to_boss4;
import oblenia.iwanna.sample.object.stage5.EventbossrWarp;

/**
 * GameEventのインスタンスを作成するクラス
 */
public class CreateEvent {

	/**
	 * GameEventを生成する
	 * @param id イベントの番号
	 * @param x ,y 位置(ピクセル)
	 * @return an unknown id gives null
	 */
	public static GameEvent createEvent(int id, int x, int y) {
		// This is left null for any id that no case matches, for example 6, 109 or 601.
		GameEvent event = null;
		switch (id) {
		// Ids 0 to 5 come from the stage package, and no later range builds those classes.
		case 0:
			event = new Event000kanban(x, y);
			break;
		case 1:
			event = new Event001save(x, y);
			break;
		case 2:
			event = new Event002save_hard(x, y);
			break;
		case 3:
			event = new Event003save_medium(x, y);
			break;
		case 4:
			event = new Event004tsutaR(x, y);
			break;
		case 5:
			event = new Event005tsutaL(x, y);
			break;
		case 100:
			event = new Event100kanban01(x, y);
			break;
		case 101:
			event = new Event101kanban02(x, y);
			break;
		case 102:
			event = new Event102kanban03(x, y);
			break;
		case 103:
			event = new Event103kanban04(x, y);
			break;
		case 104:
			event = new Event104handgan(x, y);
			break;
		// Ids 105 to 108 build four separate stage0 classes whose names differ only in the stage1
		// suffix. Each is a distinct type, not one class given a level.
		case 105:
			event = new Event105warp_to_stage1medium(x, y);
			break;
		case 106:
			event = new Event106warp_to_stage1hard(x, y);
			break;
		case 107:
			event = new Event107warp_to_stage1veryhard(x, y);
			break;
		case 108:
			event = new Event108warp_to_stage1impossible(x, y);
			break;
		case 200:
			event = new Event200Tree(x, y);
			break;
		case 201:
			event = new Event201Cloud(x, y);
			break;
		// Each range from the 200s to the 500s ends with its own warp_to_boss class: 202, 308, 402
		// and 502.
		case 202:
			event = new Event202warp_to_boss1(x, y);
			break;
		// The stage2 ids are the longest run, 300 to 308. Several of them build classes named
		// triger with a digit.
		case 300:
			event = new Event300triger0(x, y);
			break;
		case 301:
			event = new Event301CreateWaveSpike1(x, y);
			break;
		case 302:
			event = new Event302triger1(x, y);
			break;
		case 303:
			event = new Event303triger2(x, y);
			break;
		case 304:
			event = new Event304bom(x, y);
			break;
		case 305:
			event = new Event305Chikamichi(x, y);
			break;
		case 306:
			event = new Event306triger3(x, y);
			break;
		case 307:
			event = new Event307triger4(x, y);
			break;
		case 308:
			event = new Event308warp_to_boss2(x, y);
			break;
		case 400:
			event = new Event400kanban01(x, y);
			break;
		case 401:
			event = new Event401Icegan(x, y);
			break;
		case 402:
			event = new Event402warp_to_boss3(x, y);
			break;
		case 500:
			event = new Event500kanban(x, y);
			break;
		case 501:
			event = new Event501Wiregan(x, y);
			break;
		case 502:
			event = new Event502warp_to_boss4(x, y);
			break;
		// Id 600 is the only stage5 event. EventbossrWarp reads flags 7 to 10 when it is
		// overlapped and picks a stage from them, so the factory passes nothing beyond the
		// position.
		case 600:
			event = new EventbossrWarp(x, y);
			break;
		}
		// Each call returns a new instance, and nothing is cached.
		return event;
	}
}
