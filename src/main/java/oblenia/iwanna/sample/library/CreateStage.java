/*
 * Maps a stage name to its background music and to the drawable resource IDs for its block tiles
 * and its backdrop. Each method first converts the string through the private enum, so a name that
 * matches no constant becomes novalue and takes the default branch: the music stops, and the
 * images keep their starting values.
 */
package oblenia.iwanna.sample.library;

import oblenia.iwanna.sample.Sound.Sound;
import oblenia.iwanna.sample.activity.R;

public class CreateStage {
	
	/**
	 * 音鳴らす用
	 * @param stage ステージの名前
	 */
	public static void bgm(String stage) {
		// stage0 and tekitou share the stage0 track; boss and bossr names have no case here, so
		// entering one of them stops the music.
		switch (stageName.getName(stage)) {
		case stage0:
		case tekitou:
			Sound.startBgm("stage0");
			return;
		case stage1:
			Sound.startBgm("stage1");
			return;
		case stage2:
			Sound.startBgm("stage2");
			return;
		case stage3:
			Sound.startBgm("stage3");
			return;
		case stage4:
			Sound.startBgm("stage4");
			return;
		case stage5:
			Sound.startBgm("stage5");
			return;
		case ed:
			Sound.startBgm("ed");
			return;

		default:
			Sound.stopBgm();
			return;
		}

	}
	
	/**
	 * ブロックの画像
	 * @param stage ステージの名前
	 * @return 画像のリソースID
	 */
	public static int collisionBmp(String stage) {
		// mapchip2 stays for stage1, boss1, ed and unknown names, because they reach the empty
		// default.
		int type = R.drawable.mapchip2;
		switch (stageName.getName(stage)) {
		case boss5:
		case stage5:
		case bossr1:
		case bossr2:
		case bossr3:
		case bossr4:
		case stage0:
		case tekitou:
			type = R.drawable.mapchip;
			break;
		case stage2:
		case boss2:
			type = R.drawable.mapchip3;
			break;
		case stage3:
		case boss3:
			type = R.drawable.mapchip4;
			break;
		case stage4:
		case boss4:
			type = R.drawable.mapchip5;
			break;
		default:
			break;
		}

		return type;
	}
	
	public static int backBmp(String stage) {

		// back_sky stays for every name not listed, for example stage3, boss4, ed or an unknown
		// name.
		int type = R.drawable.back_sky;
		switch (stageName.getName(stage)) {
		case boss5:
		case stage5:
		case bossr1:
		case bossr2:
		case bossr3:
		case bossr4:
		case stage0:
		case tekitou:
			type = R.drawable.back_renga;
			break;
		case stage2:
		case boss2:
			type = R.drawable.back_cave;
			break;
		default:
			break;
		}

		return type;
	}
	
	private enum stageName {
		stage0, stage1, boss1, stage2, boss2, stage3, boss3, stage4, boss4, stage5, boss5, bossr1, bossr2, bossr3, bossr4, ed, tekitou, novalue;

		private static stageName getName(String str) {
			stageName type;
			try {
				// valueOf needs an exact, case-sensitive constant name; an unmatched name throws
				// IllegalArgumentException and null throws NullPointerException, and the catch
				// takes both.
				type = valueOf(str);
			} catch (Exception e) {
				// 該当しない名前はnovalue扱い
				type = novalue;
			}
			return type;
		}
	}
}
