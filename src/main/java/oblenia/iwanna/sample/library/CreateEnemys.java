/*
 * Maps an enemy id and a pixel position to a newly built Enemy through one static switch, with no
 * fields and no memory of earlier calls. The hundreds digit follows the import packages: ids below
 * 100 come from stage, the 100s from stage0, the 200s from stage1, and so on up to the 600s from
 * stage5. Every call constructs a new object, so two calls with the same arguments give two
 * distinct enemies. Ids that fall in the gaps, such as 26 to 99 or 103 to 199, reach no case.
 */
package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.stage.Enemy000;
import oblenia.iwanna.sample.object.stage.Enemy001_016Spike;
import oblenia.iwanna.sample.object.stage.Enemy017Cherry;
import oblenia.iwanna.sample.object.stage.Enemy018_021PistonSpike;
import oblenia.iwanna.sample.object.stage.Enemy022_025PistonSpike2;
import oblenia.iwanna.sample.object.stage0.Enemy100moji;
import oblenia.iwanna.sample.object.stage0.Enemy101MoveSpike;
import oblenia.iwanna.sample.object.stage0.Enemy102UpSpike;
import oblenia.iwanna.sample.object.stage1.Enemy200UpSpike;
import oblenia.iwanna.sample.object.stage1.Enemy201FakeGrand1;
import oblenia.iwanna.sample.object.stage1.Enemy202FallCherry;
import oblenia.iwanna.sample.object.stage1.Enemy203MoveSpike;
import oblenia.iwanna.sample.object.stage1.Enemy204FakeGrand2;
import oblenia.iwanna.sample.object.stage1.Enemy205FakeGrand3;
import oblenia.iwanna.sample.object.stage1.Enemy206FallCloud;
import oblenia.iwanna.sample.object.stage1.Enemy207MoveCherry;
import oblenia.iwanna.sample.object.stage1.Enemy208UpTree;
import oblenia.iwanna.sample.object.stage1.Enemy209UpSpike;
import oblenia.iwanna.sample.object.stage1.Enemy210FakeGrand4;
import oblenia.iwanna.sample.object.stage1.Enemy211FallSpike;
import oblenia.iwanna.sample.object.stage1.Enemy212SpikeTrap;
import oblenia.iwanna.sample.object.stage1.Enemy213YukkuriR;
import oblenia.iwanna.sample.object.stage2.Enemy300triger0Spike;
import oblenia.iwanna.sample.object.stage2.Enemy301FallSpike;
import oblenia.iwanna.sample.object.stage2.Enemy302MoveSpike;
import oblenia.iwanna.sample.object.stage2.Enemy303FakeGrand1;
import oblenia.iwanna.sample.object.stage2.Enemy304triger1Spike;
import oblenia.iwanna.sample.object.stage2.Enemy305MoveCherry;
import oblenia.iwanna.sample.object.stage2.Enemy306triger2SpikeTrap;
import oblenia.iwanna.sample.object.stage2.Enemy307FallSpike2;
import oblenia.iwanna.sample.object.stage2.Enemy308FakeGrand2;
import oblenia.iwanna.sample.object.stage2.Enemy309UpSpike;
import oblenia.iwanna.sample.object.stage2.Enemy310triger3Spike;
import oblenia.iwanna.sample.object.stage2.Enemy311triger4SpikeTrap;
import oblenia.iwanna.sample.object.stage2.Enemy312MoveCherry2;
import oblenia.iwanna.sample.object.stage2.Enemy313YukkuriM;
import oblenia.iwanna.sample.object.stage2.Enemy314MoveCherry3;
import oblenia.iwanna.sample.object.stage3.Enemy400FallSpike;
import oblenia.iwanna.sample.object.stage3.Enemy401FallCherry;
import oblenia.iwanna.sample.object.stage3.Enemy402UpSpike;
import oblenia.iwanna.sample.object.stage3.Enemy403UpCherry;
import oblenia.iwanna.sample.object.stage3.Enemy404MoveCherry;
import oblenia.iwanna.sample.object.stage3.Enemy405MoveCherry;
import oblenia.iwanna.sample.object.stage3.Enemy406Kimeimaru;
import oblenia.iwanna.sample.object.stage3.Enemy407UpSpike;
import oblenia.iwanna.sample.object.stage3.Enemy408Triger0Cherry;
import oblenia.iwanna.sample.object.stage4.Enemy500FallSpike;
import oblenia.iwanna.sample.object.stage4.Enemy501UpSpike;
import oblenia.iwanna.sample.object.stage4.Enemy502UpSpike;
import oblenia.iwanna.sample.object.stage4.Enemy503UpSpike;
import oblenia.iwanna.sample.object.stage4.Enemy504MoveCherry;
import oblenia.iwanna.sample.object.stage4.Enemy505FakeGrand;
import oblenia.iwanna.sample.object.stage4.Enemy506UpSpike;
import oblenia.iwanna.sample.object.stage4.Enemy507boss_reimu;
import oblenia.iwanna.sample.object.stage5.Enemy600LongSpike;
import oblenia.iwanna.sample.object.stage5.Enemy601LongSpike;
import oblenia.iwanna.sample.object.stage5.Enemy602SpikeTrap;
import oblenia.iwanna.sample.object.stage5.Enemy603triger0SpikeTrap;
import oblenia.iwanna.sample.object.stage5.Enemy604PistonSpike;
import oblenia.iwanna.sample.object.stage5.Enemy605PistonSpike;
import oblenia.iwanna.sample.object.stage5.Enemy606triger2FallSpike;
import oblenia.iwanna.sample.object.stage5.Enemy607triger2FallSpike;
import oblenia.iwanna.sample.object.stage5.Enemy608FakeGrand;
import oblenia.iwanna.sample.object.stage5.Enemy609Reimu;
import oblenia.iwanna.sample.object.stage5.Enemy610Marisa;
import oblenia.iwanna.sample.object.stage5.Enemy611Shameimaru;
import oblenia.iwanna.sample.object.stage5.Enemy612Reimu;
import oblenia.iwanna.sample.object.stage5.EnemyWaveSpike2;
import oblenia.iwanna.sample.object.stage5.EnemyWaveSpike3;
import oblenia.iwanna.sample.object.stage5.EnemyWaveSpike4;

/**
 * Enemyのインスタンスを作成するクラス
 * Ids follow the number in each class name.
 */
public class CreateEnemys {

	/**
	 * Enemyを生成する
	 * @param id 敵の番号
	 * @param x ,y 位置(ピクセル)
	 * @return an unknown id gives null
	 */
	public static Enemy createEnemy(int id, int x, int y) {
		// This stays null unless a case below assigns it. The switch has no default, so the null
		// return is the only sign that the id was not matched.
		Enemy enemy = null;
		switch (id) {
		// Id 0 is its own class, separate from the spike group that starts at 1.
		case 0:
			enemy = new Enemy000(x, y);
			break;
		// Sixteen fall-through labels share one spike class, so any of them reaches the single
		// constructor call below.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
			// This is the only constructor in the switch that receives the id. Subtracting 1
			// shifts 1 to 16 onto 0 to 15, so id 1 passes 0, id 9 passes 8 and id 16 passes 15.
			// Changing the bounds of this group means changing this offset as well.
			enemy = new Enemy001_016Spike(x, y, id - 1);
			break;
		case 17:
			enemy = new Enemy017Cherry(x, y);
			break;
		// Ids 18 to 21 pass only the position, so all four give identical objects. The tests build
		// this class directly at a position rather than through an id.
		case 18:
		case 19:
		case 20:
		case 21:
			enemy = new Enemy018_021PistonSpike(x, y);
			break;
		// Same arrangement as the group above: 22 to 25 all reach one constructor with only x and
		// y.
		case 22:
		case 23:
		case 24:
		case 25:
			enemy = new Enemy022_025PistonSpike2(x, y);
			break;
		// From here on, each id maps to exactly one class and passes x and y through unchanged.
		case 100:
			enemy = new Enemy100moji(x, y);
			break;
		case 101:
			enemy = new Enemy101MoveSpike(x, y);
			break;
		case 102:
			enemy = new Enemy102UpSpike(x, y);
			break;
		// The stage1 ids run without gaps from 200 to 213.
		case 200:
			enemy = new Enemy200UpSpike(x, y);
			break;
		case 201:
			enemy = new Enemy201FakeGrand1(x, y);
			break;
		case 202:
			enemy = new Enemy202FallCherry(x, y);
			break;
		case 203:
			enemy = new Enemy203MoveSpike(x, y);
			break;
		case 204:
			enemy = new Enemy204FakeGrand2(x, y);
			break;
		case 205:
			enemy = new Enemy205FakeGrand3(x, y);
			break;
		case 206:
			enemy = new Enemy206FallCloud(x, y);
			break;
		case 207:
			enemy = new Enemy207MoveCherry(x, y);
			break;
		case 208:
			enemy = new Enemy208UpTree(x, y);
			break;
		case 209:
			enemy = new Enemy209UpSpike(x, y);
			break;
		case 210:
			enemy = new Enemy210FakeGrand4(x, y);
			break;
		case 211:
			enemy = new Enemy211FallSpike(x, y);
			break;
		case 212:
			enemy = new Enemy212SpikeTrap(x, y);
			break;
		case 213:
			enemy = new Enemy213YukkuriR(x, y);
			break;
		// The stage2 ids run from 300 to 314. Several class names carry triger and a digit, which
		// is fixed in the class and not derived from the id here.
		case 300:
			enemy = new Enemy300triger0Spike(x, y);
			break;
		case 301:
			enemy = new Enemy301FallSpike(x, y);
			break;
		case 302:
			enemy = new Enemy302MoveSpike(x, y);
			break;
		case 303:
			enemy = new Enemy303FakeGrand1(x, y);
			break;
		case 304:
			enemy = new Enemy304triger1Spike(x, y);
			break;
		case 305:
			enemy = new Enemy305MoveCherry(x, y);
			break;
		case 306:
			enemy = new Enemy306triger2SpikeTrap(x, y);
			break;
		case 307:
			enemy = new Enemy307FallSpike2(x, y);
			break;
		case 308:
			enemy = new Enemy308FakeGrand2(x, y);
			break;
		case 309:
			enemy = new Enemy309UpSpike(x, y);
			break;
		case 310:
			enemy = new Enemy310triger3Spike(x, y);
			break;
		case 311:
			enemy = new Enemy311triger4SpikeTrap(x, y);
			break;
		case 312:
			enemy = new Enemy312MoveCherry2(x, y);
			break;
		case 313:
			enemy = new Enemy313YukkuriM(x, y);
			break;
		case 314:
			enemy = new Enemy314MoveCherry3(x, y);
			break;
		// Ids 400 to 408 come from stage3.
		case 400:
			enemy = new Enemy400FallSpike(x, y);
			break;
		case 401:
			enemy = new Enemy401FallCherry(x, y);
			break;
		case 402:
			enemy = new Enemy402UpSpike(x, y);
			break;
		case 403:
			enemy = new Enemy403UpCherry(x, y);
			break;
		case 404:
			enemy = new Enemy404MoveCherry(x, y);
			break;
		case 405:
			enemy = new Enemy405MoveCherry(x, y);
			break;
		case 406:
			enemy = new Enemy406Kimeimaru(x, y);
			break;
		case 407:
			enemy = new Enemy407UpSpike(x, y);
			break;
		case 408:
			enemy = new Enemy408Triger0Cherry(x, y);
			break;
		// Ids 500 to 507 come from stage4.
		case 500:
			enemy = new Enemy500FallSpike(x, y);
			break;
		case 501:
			enemy = new Enemy501UpSpike(x, y);
			break;
		case 502:
			enemy = new Enemy502UpSpike(x, y);
			break;
		case 503:
			enemy = new Enemy503UpSpike(x, y);
			break;
		case 504:
			enemy = new Enemy504MoveCherry(x, y);
			break;
		case 505:
			enemy = new Enemy505FakeGrand(x, y);
			break;
		case 506:
			enemy = new Enemy506UpSpike(x, y);
			break;
		case 507:
			enemy = new Enemy507boss_reimu(x, y);
			break;
		// The stage5 ids run from 600 to 615 without gaps.
		case 600:
			enemy = new Enemy600LongSpike(x, y);
			break;
		case 601:
			enemy = new Enemy601LongSpike(x, y);
			break;
		case 602:
			enemy = new Enemy602SpikeTrap(x, y);
			break;
		case 603:
			enemy = new Enemy603triger0SpikeTrap(x, y);
			break;
		case 604:
			enemy = new Enemy604PistonSpike(x, y);
			break;
		case 605:
			enemy = new Enemy605PistonSpike(x, y);
			break;
		case 606:
			enemy = new Enemy606triger2FallSpike(x, y);
			break;
		case 607:
			enemy = new Enemy607triger2FallSpike(x, y);
			break;
		case 608:
			enemy = new Enemy608FakeGrand(x, y);
			break;
		// Ids 609 and 612 build two different stage5 classes, although both names end in Reimu.
		case 609:
			enemy = new Enemy609Reimu(x, y);
			break;
		case 610:
			enemy = new Enemy610Marisa(x, y);
			break;
		case 611:
			enemy = new Enemy611Shameimaru(x, y);
			break;
		case 612:
			enemy = new Enemy612Reimu(x, y);
			break;
		// The last three ids break the pattern of numbered class names. Ids 613, 614 and 615 build
		// EnemyWaveSpike2, 3 and 4, whose names hold no id, so finding a class by its id number
		// fails for these.
		case 613:
			enemy = new EnemyWaveSpike2(x, y);
			break;
		case 614:
			enemy = new EnemyWaveSpike3(x, y);
			break;
		case 615:
			enemy = new EnemyWaveSpike4(x, y);
			break;
		}
		// Each matched id yields a new object, never a shared one, so the caller owns the result.
		return enemy;
	}
}
