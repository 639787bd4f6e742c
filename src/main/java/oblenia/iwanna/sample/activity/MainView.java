/*
 * Runs a tile-based side-scrolling game on a SurfaceView. The surface callbacks size the view and
 * start a worker thread. Its run loop locks the canvas once per frame, handles input, scroll,
 * movement, drawing and collision, then sleeps out the rest of a 30 fps frame. createStage
 * rebuilds the stage state (tile map, collision grid, object lists, bitmaps) from asset text
 * files, after the new-game or load path has created the player and handed it to other object
 * classes through setPlayer. Progress, button layout and screen placement live in the "pref"
 * SharedPreferences store. touchEvent runs on the caller's thread and changes fields and buttons
 * that the game thread reads on its next frame.
 */
package oblenia.iwanna.sample.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import oblenia.iwanna.sample.Button.ArrowButton;
import oblenia.iwanna.sample.Button.AttackButton;
import oblenia.iwanna.sample.Button.Button;
import oblenia.iwanna.sample.Button.JumpButton;
import oblenia.iwanna.sample.library.CreateBlocks;
import oblenia.iwanna.sample.library.CreateEnemys;
import oblenia.iwanna.sample.library.CreateEvent;
import oblenia.iwanna.sample.library.CreateItem;
import oblenia.iwanna.sample.library.CreateStage;
import oblenia.iwanna.sample.object.ActiveObject;
import oblenia.iwanna.sample.object.Enemy.Enemy;
import oblenia.iwanna.sample.object.block.Block;
import oblenia.iwanna.sample.object.event.GameEvent;
import oblenia.iwanna.sample.object.player.Item.Item;
import oblenia.iwanna.sample.object.player.NormalPlayer;
import oblenia.iwanna.sample.object.player.Player;
import oblenia.iwanna.sample.object.player.PlayerItem;
import oblenia.iwanna.sample.object.player.bullet.Bullet;

public class MainView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {

	// フレームレート関係
	static final long FPS = 30; // 1秒更新回数
	/**
	 * Integer division gives 33 ms, so a frame that finishes early is padded to 33 ms, which is
	 * slightly faster than 30 frames per second.
	 */
	static final long FRAME_TIME = (1000 / FPS); // 理想更新秒

	// メインアクティビティ
	protected MainActivity activity;

	// サーフェイスビュー用
	SurfaceHolder surfaceHolder;
	Thread thread;
	Canvas canvas;
	Paint paint;

	// ゲームステージ
	String stage;
	/**
	 * These are tile coordinates; createStage turns them into pixels, so (2, 13) puts the player
	 * at (2*32+10, 13*32+11) = (74, 427).
	 */
	static final String START_STAGE = "stage0";
	static final int START_X = 2;
	static final int START_Y = 13;
	
	// テキス表示関係
	int textCount;
	/**
	 * textCount is how many characters of the first queued message are shown, and textTimer cycles
	 * 0..2 so that one more character appears every third frame; readText is set by a tap and
	 * consumed by the game thread.
	 */
	int textTimer;
	ArrayList<String> text = new ArrayList<String>();
	boolean readText;

	// 掴んでいるポイントに対応
	final int MAX_POINTS = 3;
	/**
	 * x/y hold up to three pointer positions with -100 marking an empty slot; inputKey tests every
	 * slot against every button each frame.
	 */
	int points;
	int[] x = new int[MAX_POINTS];
	int[] y = new int[MAX_POINTS];

	// コントロールボタン
	ArrayList<Button> button = new ArrayList<Button>();

	// スクロール位置
	int scrollX;
	/**
	 * Map-pixel offsets of the visible window, snapped to whole-window pages and clamped by
	 * scroll().
	 */
	int scrollY;

	// マップ
	int[][] area;
	/**
	 * area holds tile indices read from the stage file; collision holds area/16 per cell (the
	 * tile's row in the tileset), which getArea reports.
	 */
	int[][] collision;

	// オブジェクト
	Player player;
	PlayerItem item;
	ArrayList<Block> block = new ArrayList<Block>();
	ArrayList<Enemy> enemy = new ArrayList<Enemy>();
	ArrayList<GameEvent> event = new ArrayList<GameEvent>();
	ArrayList<Bullet> bullet = new ArrayList<Bullet>();

	// フラグ
	Flags flag = new Flags();

	// 待ち時間
	int waitTime;

	// ゲーム画像
	int collisionBmpID;
	/**
	 * Resource ids are kept so that a bitmap is decoded again only when a stage names a different
	 * resource.
	 */
	int backBmpID;
	Bitmap collisionBmp;
	Bitmap backBmp;

	// ゲームスタートフラグ
	boolean newGame = true;
	/**
	 * load asks the game thread to restore the saved game at the start of its next frame; a tap
	 * while HP is 0 also sets it.
	 */
	boolean load;

	// 画面描画を生成させたいので
	boolean sfchange = true;

	// 画面処理
	float wx; // マルチタッチで使う変数
	/**
	 * wx/wy are the last two-finger spans, bx/by the last single-pointer position, and
	 * translate/scale place the WINDOW_X by WINDOW_Y game area on the screen; scale is the
	 * fit-to-screen factor set once in surfaceChanged.
	 */
	float wy;
	float bx;
	float by;
	float translateX = 0;
	float translateY = 0;
	float scaleX;
	float scaleY;
	float scale;
	int screen_width;
	int screen_height;

	// //////////////////////////////////////
	// ////////// 基本メソッド群 ///////////
	// //////////////////////////////////////

	public MainView(Context context) {
		super(context);
	}

	public MainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// ゲームの基本的な設定などを行う
	void setUp(MainActivity a, SurfaceView s) {
		// Publishes this view through MainActivity's static field. It also copies loadGame so that
		// run() restores a save instead of starting a fresh game.
		MainActivity.mainView = this;
		activity = a;
		surfaceHolder = s.getHolder();
		surfaceHolder.addCallback(this);
		load = a.loadGame;
	}

	public int getArea(int y, int x) {
		int a = 0;
		// Indices outside the grid, or a grid not yet built, throw here and are swallowed, so such
		// queries read as 0.
		try {
			a = collision[y][x];
		} catch (Exception e) {
		}
		return a;
	}

	/**
	 * Tiles are 32 pixels; row 0's length stands for every row, which holds because createArray
	 * makes all rows that width.
	 */
	public int areaWidth() {
		return collision[0].length * 32;
	}
	
	public int areaHeight() {
		return collision.length * 32;
	}

	// 画面の状態が変わると行う処理
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// Only the first change sizes the game. With a 1200x800 screen and a 600x480 window, scale
		// = min(800/480, 1200/600) ≈ 1.667; the scaled width is 1000, so translateX = 100 and
		// translateY = 0.
		if (sfchange) { // 画面生成時のみ変更
			screen_width = w;
			screen_height = h;
			scale = Math.min(((float) screen_height)
					/ activity.WINDOW_Y,
					((float) screen_width) / activity.WINDOW_X);
			scaleX = scale;
			scaleY = scale;
			translateX = ((float) screen_width - (scaleX * activity.WINDOW_X)) / 2;
			translateY = ((float) screen_height - (scaleY * activity.WINDOW_Y)) / 2;
			// defaultScreen runs after this and replaces the centred placement just computed with
			// an 80% top-aligned one, which it also saves.
			createButton();
			defaultScreen();
			sfchange = false;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread per surface; run() loops only while this field names its own thread, so an
		// older loop ends once it is replaced or cleared.
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the thread field is what ends the loop in run; so does a new surface's thread.
		thread = null;
	}

	// 非同期処理
	public void run() {
		canvas = null;
		paint = new Paint();

		long btime = System.currentTimeMillis();

		// Without a pending load a fresh game is built here. With a pending load the player is
		// created by load() inside the first frame instead.
		if (!load) {
			if (newGame) {
				newGame();
			}
		}
		// Button layout and screen placement are restored only for the first run; clearing newGame
		// makes threads started for later surfaces skip this and the fresh-game setup.
		if (newGame) {
			loadBS();
			newGame = false;
		}

		while (thread == Thread.currentThread()) {
			try {
				// The transform is read once per frame so that the undo step below exactly
				// reverses it, even if a touch changes translate or scale meanwhile.
				float ctY = translateY;
				float ctX = translateX;
				float csX = scaleX;
				float csY = scaleY;

				canvas = surfaceHolder.lockCanvas();
				canvas.translate(ctX, ctY);
				canvas.scale(csX, csY); // スケール

				// Loading and advancing text happen on this thread at frame start, so rebuilding a
				// stage never overlaps a half-drawn frame.
				if (load) {
					load();
					load = false;
				}

				if (readText) {
					readText();
					readText = false;
				}

				// Three paths: normal play when there is no wait and no text; a frozen world with
				// the message box while text is queued; scroll and draw only while waitTime counts
				// down after createStage.
				if (waitTime == 0) {
					if (text.size() == 0) {
						inputKey(); // キー入力
						scroll(); // スクロール
						objectsMove(); // 移動
						doDraw(); // 描画
						// Objects are drawn at their moved positions before collisions are
						// resolved for this frame.
						objectsCollision(); // 当たり判定
					} else {
						doDraw();
						writeLog();
					}
				} else {
					scroll(); // スクロール
					doDraw(); // 描画
					waitTime--;
				}

				// With the transform undone, the bars, banner and buttons below are drawn in raw
				// screen pixels.
				canvas.scale(1 / csX, 1 / csY);
				canvas.translate(-ctX, -ctY); // スケール解除
				drawBlack(); // 黒塗り

				// 操作権獲得しているか
				if (activity.mode != 0) {
					// Any mode other than 0 sends touches to layout or scale editing instead of
					// play (see touchEvent), so a red banner is drawn at mid-screen.
					paint.setColor(Color.RED);
					paint.setTextSize(100 * scale);
					canvas.drawText("Uncontrollable", 50 * scale, screen_height / 2,
							paint);
				}

				// Buttons are hidden while a message is shown or while connectControl is set; each
				// touch clears connectControl.
				if (text.size() == 0 && (!activity.connectControl)) {
					drawButton();
				}

				surfaceHolder.unlockCanvasAndPost(canvas);
				canvas = null;

				// 1フレームの残り時間だけ待つ
				long bsec = FRAME_TIME - (System.currentTimeMillis() - btime);
				// If the frame took 20 ms, the thread sleeps 13 ms; if it overran, it goes
				// straight on.
				if (bsec > 0) {
					Thread.sleep(bsec);
				}
				btime = System.currentTimeMillis();
			} catch (Exception e) {
				// A frame that failed after the lock still posts its canvas, and one without a
				// canvas (the surface is away) still waits out its time instead of spinning.
				try {
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
					Thread.sleep(FRAME_TIME);
				} catch (Exception again) {
				}
				canvas = null;
				btime = System.currentTimeMillis();
			}
		}
	}

	// ///////////////////////////////////////
	// ////////// 基本メソッド群 ///////////
	// ///////////////////////////////////////

	// ///////////////////////////////////////
	// ////////// ステージメソッド群 ///////////
	// ///////////////////////////////////////

	// ステージの生成
	public void createStage(String s, int x, int y) {
		// Ten frames of scroll-and-draw follow, and doDraw paints black until waitTime drops to 1,
		// which hides the stage while it settles.
		waitTime = 10;
		stage = s;

		// Converts the entry tile to pixels with a fixed offset of 10 and 11 inside the tile.
		player.setPx(x * 32 + 10);
		player.setPy(y * 32 + 11); // ドアなどの出口と入り口

		// The map comes from "<stage>.txt"; each collision cell is the tile index divided by 16,
		// so tile 37 gives 2.
		area = createArray(s + ".txt");

		collision = new int[area.length][area[0].length];
		for (int i = 0; i < area.length; i++) {
			for (int j = 0; j < area[0].length; j++) {
				collision[i][j] = area[i][j] / 16;
			}
		}

		// Every object list and the temporary flags are emptied before the new stage's objects are
		// read; the permanent flags are kept.
		block.clear();
		enemy.clear();
		event.clear();
		bullet.clear();
		flag.tmpReset();

		createObjects(s + "Object.txt");

		// The tileset, background and music are all looked up by stage name.
		changeCollisionBitmap(CreateStage.collisionBmp(s));
		changeBackBitmap(CreateStage.backBmp(s));
		CreateStage.bgm(s);
	}

	void changeCollisionBitmap(int n) {
		if (collisionBmpID != n) {
			collisionBmpID = n;
			collisionBmp = BitmapFactory.decodeResource(getResources(),
					collisionBmpID);
		}
	}

	void changeBackBitmap(int n) {
		if (backBmpID != n) {
			backBmpID = n;
			backBmp = BitmapFactory
					.decodeResource(getResources(), backBmpID);
		}
	}

	void createObjects(String s) {
		// Each row is kind, type, tile x, tile y. Kind 0 makes an enemy, 1 a block and 2 an event,
		// scaled from tiles to pixels; other kinds are skipped. Null results are dropped by the
		// add methods.
		int[][] array = createArray(s);
		for (int i = 0; i < array.length; i++) {
			switch (array[i][0]) {
			case 0:
				addEnemy(CreateEnemys.createEnemy(array[i][1], array[i][2] * 32,
						array[i][3] * 32));
				break;
			case 1:
				addBlock(CreateBlocks.createBlock(array[i][1], array[i][2] * 32,
						array[i][3] * 32));
				break;
			case 2:
				addEvent(CreateEvent.createEvent(array[i][1], array[i][2] * 32,
						array[i][3] * 32));
				break;
			default:
				break;
			}
		}

		// 当たり判定の設定
		for (int i = 0; i < block.size(); i++) {
			// Runs the same block pairs as objectsCollision once, so that the player, enemies and
			// blocks are checked against blocks before the first frame.
			player.collisionBlock(block.get(i));
			for (int j = 0; j < enemy.size(); j++) {
				enemy.get(j).collisionBlock(block.get(i));
			}
			for (int j = 0; j < block.size(); j++) {
				block.get(j).collisionBlock(block.get(i));
			}
		}
	}

	// ///////////////////////////////////////////
	// ////////// ステージメソッド群 ///////////
	// ///////////////////////////////////////////

	// /////////////////////////////////////////
	// ////////// セーブロードメソッド群 ///////////
	// /////////////////////////////////////////

	public void save(int x, int y) {
		// Stores the stage, weapon, a checkpoint in tile coordinates as createStage expects, max
		// HP, each flag as "flag0", "flag1", … and each held item's number; commit writes them
		// synchronously.
		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("stage", stage);
		editor.putInt("weaponNumber", player.getWeaponNumber());
		editor.putInt("pointX", x);
		editor.putInt("pointY", y);
		editor.putInt("maxHP", player.getMaxHp());

		for (int i = 0; i < flag.size(); i++) {
			editor.putBoolean("flag" + String.valueOf(i), flag.getFlag(i));
		}

		editor.putInt("numberOfItem", item.numberOfItem());
		for (int i = 0; i < item.numberOfItem(); i++) {
			editor.putInt("item" + String.valueOf(i), item.getItem(i)
					.getNumber());
		}

		editor.commit();
	}

	void load() {
		text.clear();
		textCount = 1;

		// The player and items are rebuilt from the store, with defaults equal to the new-game
		// values for any missing key.
		player = new NormalPlayer(0, 0); // とりあえず調整用
		item = new PlayerItem();
		// setPlayer must follow every new player so that GameEvent, Enemy, Item and Block all
		// receive it through their static setters.
		setPlayer(player);

		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);

		player.loadWeapon(prefs.getInt("weaponNumber", 0));
		player.setMaxHp(prefs.getInt("maxHP", 1));
		player.setHp(player.getMaxHp());

		String stage = prefs.getString("stage", START_STAGE);
		int x = prefs.getInt("pointX", START_X);
		int y = prefs.getInt("pointY", START_Y);

		for (int i = 0; i < flag.size(); i++) {
			flag.setFlag(i, prefs.getBoolean("flag" + String.valueOf(i), false));
		}

		int n = prefs.getInt("numberOfItem", 0);
		for (int i = 0; i < n; i++) {
			int num = prefs.getInt("item" + String.valueOf(i), 0);
			// Items are stored only by number and rebuilt through CreateItem in their saved order.
			item.addItem(new CreateItem().createItem(num));
		}

		// createStage runs last because it places the player at the saved tile and builds the
		// objects.
		createStage(stage, x, y);
	}

	void newGame() {
		text.clear();
		textCount = 1;

		player = new NormalPlayer(0, 0); // とりあえず調整用
		item = new PlayerItem();
		setPlayer(player);
		player.loadWeapon(0);
		player.setMaxHp(1);
		player.setHp(player.getMaxHp());

		String stage = START_STAGE;
		int x = START_X;
		int y = START_Y;

		createStage(stage, x, y);

		// フラグのリセット
		for (int i = 0; i < flag.size(); i++) {
			flag.setFlag(i, false);
		}
	}

	// //////////////////////////////////////////////
	// ////////// セーブロードメソッド群 ///////////
	// //////////////////////////////////////////////

	// ///////////////////////////////////////////
	// ////////// プレイヤーメソッド群 ///////////
	// ///////////////////////////////////////////

	public void changePlayer(Player p) {
		// The new player takes the old one's max HP, position and weapon and starts with full HP.
		Player pp = player;
		p.setMaxHp(pp.getMaxHp());
		p.setHp(p.getMaxHp());
		p.setPx(pp.getPx());
		p.setPy(pp.getPy());
		p.loadWeapon(pp.getWeaponNumber());
		player = p;
		setPlayer(player);
	}

	void setPlayer(Player p) {
		GameEvent.setPlayer(p);
		Enemy.setPlayer(p);
		Item.setPlayer(p);
		Block.setPlayer(p);
	}

	// /////////////////////////////////////////////
	// ////////// プレイヤーメソッド群 ///////////
	// /////////////////////////////////////////////

	// ///////////////////////////////////////////
	// ////////// フラグメソッド群 ///////////
	// ///////////////////////////////////////////

	public boolean getFlag(int n) {
		return flag.getFlag(n);
	}

	public void flagOn(int n) {
		flag.flagOn(n);
	}

	public void flagOff(int n) {
		flag.flagOff(n);
	}

	public boolean getTmpFlag(int n) {
		return flag.getTmpFlag(n);
	}

	public void tmpOn(int n) {
		flag.tmpOn(n);
	}

	public void tmpOff(int n) {
		flag.tmpOff(n);
	}

	// /////////////////////////////////////////////
	// ////////// フラグメソッド群 ///////////
	// /////////////////////////////////////////////

	// //////////////////////////////////////////////////
	// ////////// コントロールボタンメソッド群 ///////////
	// //////////////////////////////////////////////////

	// スケールの値に併せてボタンの大きさを変える
	// スクリーンに合わせたボタンの位置
	void createButton() {
		// The order arrow, attack, jump matters: saveButton reads indices 0 to 2 in that order.
		// Sizes follow scale, so at scale 2 the arrow button is built at (220, screen_height -
		// 200) with a third argument of 190.
		button.clear();
		button.add(new ArrowButton((int) (110 * scale), (int) (screen_height - 100 * scale),
				(int) (95 * scale)));
		button.add(new AttackButton((int) (screen_width - 160 * scale), (int) (screen_height - 70 * scale),
				(int) (40 * scale)));
		button.add(new JumpButton((int) (screen_width - 50 * scale), (int) (screen_height - 100 * scale), (int) (50 * scale)));
	}

	void changeDefault2() {
		button.clear();
		// Same three buttons and sizes as createButton, but measured from the top edge of the
		// screen instead of the bottom.
		button.add(new ArrowButton((int) (110 * scale), (int) (100 * scale), (int) (95 * scale)));
		button.add(new AttackButton((int) (screen_width - 160 * scale), (int) (70 * scale), (int) (40 * scale)));
		button.add(new JumpButton(
				(int) (screen_width - 50 * scale), (int) (100 * scale), (int) (50 * scale)));
	}

	void saveButton(int n) {
		// Keys are prefixed with the slot number, such as "2arrowX"; buttonNum records the slot
		// that loadBS restores at start. Exactly three buttons must be present.
		String num = String.valueOf(n);
		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(num + "arrowX", button.get(0).getX());
		editor.putInt(num + "arrowY", button.get(0).getY());
		editor.putInt(num + "arrowR", button.get(0).getR());
		editor.putInt(num + "attackX", button.get(1).getX());
		editor.putInt(num + "attackY", button.get(1).getY());
		editor.putInt(num + "attackR", button.get(1).getR());
		editor.putInt(num + "jumpX", button.get(2).getX());
		editor.putInt(num + "jumpY", button.get(2).getY());
		editor.putInt(num + "jumpR", button.get(2).getR());
		editor.putInt("buttonNum", n);
		editor.commit();
	}

	void loadButton(int n) {
		button.clear();
		String num = String.valueOf(n);

		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);
		int x;
		int y;
		int r;

		x = prefs.getInt(num + "arrowX", -1);
		// -1 means nothing was saved for this slot, and the default layout is used; only arrowX is
		// checked, so the other keys are assumed present with it.
		if (x == -1) {
			createButton();
		} else {
			y = prefs.getInt(num + "arrowY", -1);
			r = prefs.getInt(num + "arrowR", -1);
			button.add(new ArrowButton(x, y, r));

			x = prefs.getInt(num + "attackX", -1);
			y = prefs.getInt(num + "attackY", -1);
			r = prefs.getInt(num + "attackR", -1);
			button.add(new AttackButton(x, y, r));

			x = prefs.getInt(num + "jumpX", -1);
			y = prefs.getInt(num + "jumpY", -1);
			r = prefs.getInt(num + "jumpR", -1);
			button.add(new JumpButton(x, y, r));
		}
	}

	void saveScreen() {
		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putFloat("screenPosX", translateX);
		editor.putFloat("screenPosY", translateY);
		editor.putFloat("screenScaleX", scaleX);
		editor.putFloat("screenScaleY", scaleY);
		editor.commit();
	}

	void loadScreen() {
		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);
		// Without saved values, the defaults rebuild the centred placement for the current scale.
		translateX = prefs.getFloat("screenPosX", (screen_width - (scaleX * activity.WINDOW_X)) / 2);
		translateY = prefs.getFloat("screenPosY",
				(screen_height - (scaleY * activity.WINDOW_Y)) / 2);
		scaleX = prefs.getFloat("screenScaleX", scale);
		scaleY = prefs.getFloat("screenScaleY", scale);
	}

	void defaultScreen() {
		// In the surfaceChanged example, scale 1.667 becomes 1.333, the game is 800 pixels wide,
		// translateX becomes 200, and it sits at the top.
		scaleX = scale * 0.8f;
		scaleY = scale * 0.8f;
		translateX = ((float) screen_width - (scaleX * activity.WINDOW_X)) / 2;
		translateY = 0;
		saveScreen();
	}

	void loadBS() {
		SharedPreferences prefs = activity.getSharedPreferences("pref",
				activity.MODE_PRIVATE);

		// Restores the slot saved last by saveButton, or slot 0 if none was saved.
		int buttonNumber = prefs.getInt("buttonNum", 0);
		loadButton(buttonNumber);
		loadScreen();
	}

	// ///////////////////////////////////////////////////
	// ////////// コントロールボタンメソッド群 ///////////
	// //////////////////////////////////////////////////

	// /////////////////////////////////////////////
	// ////////// オブジェクトメソッド群 ///////////
	// /////////////////////////////////////////////

	public void addEnemy(Enemy e) {
		// Factories may return null for ids they do not know, and such results are skipped here
		// and in the other add methods.
		if (e != null) {
			enemy.add(e);
		}
	}

	public void addBlock(Block b) {
		if (b != null) {
			block.add(b);
		}
	}

	public void addBullet(Bullet b) {
		if (b != null) {
			bullet.add(b);
		}
	}

	public void addEvent(GameEvent e) {
		if (e != null) {
			event.add(e);
		}
	}

	public void addItem(Item e) {
		if (e != null) {
			item.addItem(e);
		}
	}

	// /////////////////////////////////////////////////
	// ////////// オブジェクトメソッド群 ///////////
	// /////////////////////////////////////////////////

	// ///////////////////////////////////
	// ////////// 描画メソッド群 ///////////
	// ///////////////////////////////////

	void writeLog() {
		// ログの描画
		paint.setColor(Color.WHITE);
		paint.setAlpha(172);
		// Coordinates are in game-window units because the scale transform is still applied when
		// this runs.
		canvas.drawRect(10, 310, activity.WINDOW_X - 10, 445, paint);
		paint.setARGB(128, 0, 0, 200);
		canvas.drawRect(15, 315, activity.WINDOW_X - 15, 440, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(23);

		int n = 0; // 描画した個所
		int maxWidth = (int) (activity.WINDOW_X - 50); // 一行の幅
		int m = Integer.MAX_VALUE; // 一行に収まる文字数
		int i = 340;
		// The message types out one character every third frame until it is complete.
		textTimer = (textTimer + 1) % 3;
		if (text.get(0).length() > textCount && textTimer == 0) {
			textCount++;
		}
		String str = text.get(0).substring(0, textCount);
		// 指定した幅を超える場合改行
		while (m != 0) {
			// breakText counts how many characters fit in maxWidth; a newline in the rest ends the
			// line there. For "ab\ncd", it draws "ab", skips the newline, draws "cd", and then
			// stops when breakText returns 0.
			m = paint.breakText(str.substring(n), true, maxWidth, null);
			int k = str.substring(n).indexOf("\n");
			// 改行文字を見つけたら
			if (k != -1) {
				canvas.drawText(str.substring(n, n + k), 25, i,
						paint);
				i += 23;
				n += k + 1;
			} else if (m != 0) {
				canvas.drawText(str.substring(n, n + m), 25, i, paint);
				i += 23;
				n += m;
			}
		}
	}

	void readText() {
		// A tap first completes a message still typing out; a tap on a complete one removes it and
		// starts the next at one character. Nothing advances while HP is 0.
		if (text.size() > 0) {
			if (player.getHp() > 0) {
				if (textCount == text.get(0).length()) {
					textCount = 1;
					text.remove(0);
				} else {
					textCount = text.get(0).length();
				}
			}
		}
	}

	public void addLog(String s) {
		text.add(s);
	}

	void doDraw() {
		// Draw order sets what appears on top: background, tiles, events, enemies, blocks, player,
		// then bullets.
		if (waitTime <= 1) {
			canvas.drawBitmap(backBmp, 0, 0, paint); // 背景の描画
			drawArea(); // マップの描画
			for (int i = 0; i < event.size(); i++) {
				event.get(i).draw(canvas, paint, scrollX, scrollY);
			}
			for (int i = 0; i < enemy.size(); i++) {
				enemy.get(i).draw(canvas, paint, scrollX, scrollY);
			}
			for (int i = 0; i < block.size(); i++) {
				block.get(i).draw(canvas, paint, scrollX, scrollY);
			}
			player.draw(canvas, paint, scrollX, scrollY);
			for (int i = 0; i < bullet.size(); i++) {
				bullet.get(i).draw(canvas, paint, scrollX, scrollY);
			}
		} else {
			canvas.drawColor(Color.BLACK);
		}
	}

	void drawBlack() {
		paint.setColor(Color.BLACK);
		// Four bars in screen pixels cover everything outside the scaled game rectangle, hiding
		// whatever the frame drew beyond it.
		canvas.drawRect(0, 0, screen_width, translateY, paint);
		canvas.drawRect(0, 0, translateX, screen_height, paint);
		canvas.drawRect(translateX + (scaleX * activity.WINDOW_X), 0, screen_width,
				screen_height, paint);
		canvas.drawRect(0, translateY + (scaleY * activity.WINDOW_Y), screen_width,
				screen_height, paint);
	}

	void drawCollision(ActiveObject obj) {
		if (activity.drawCollision) {
			obj.drawCollision(canvas, paint, scrollX, scrollY);
		}
	}

	// ////////////////////////////////////////
	// ////////// 描画メソッド群 ///////////
	// ////////////////////////////////////////

	// /////////////////////////////////////////
	// ////////// 更新処理メソッド群 ///////////
	// /////////////////////////////////////////

	void objectsMove() {
		// 移動
		player.move();
		// Each object moves and then calls clearBlock before collisions are checked again; events
		// only move. Destroyed objects are removed at the end.
		player.clearBlock();
		for (int i = 0; i < enemy.size(); i++) {
			enemy.get(i).move();
			enemy.get(i).clearBlock();
		}
		for (int i = 0; i < block.size(); i++) {
			block.get(i).move();
			block.get(i).clearBlock();
		}
		for (int i = 0; i < bullet.size(); i++) {
			bullet.get(i).move();
			bullet.get(i).clearBlock();
		}
		for (int i = 0; i < event.size(); i++) {
			event.get(i).move();
		}
		objectsDestroy();
	}

	void objectsCollision() {
		// 当たり判定
		for (int i = 0; i < enemy.size(); i++) {
			// Checks run in this order: player against enemies, then blocks against the player,
			// enemies and blocks, then bullets against enemies and blocks, and last the player
			// against events.
			player.collisionEnemy(enemy.get(i));
		}
		for (int i = 0; i < block.size(); i++) {
			player.collisionBlock(block.get(i));
			for (int j = 0; j < enemy.size(); j++) {
				enemy.get(j).collisionBlock(block.get(i));
			}
			for (int j = 0; j < block.size(); j++) {
				block.get(j).collisionBlock(block.get(i));
			}
		}
		for (int i = 0; i < bullet.size(); i++) {
			for (int j = 0; j < enemy.size(); j++) {
				enemy.get(j).collisionBullet(bullet.get(i));
			}
			for (int j = 0; j < block.size(); j++) {
				bullet.get(i).collisionBlock(block.get(j));
			}
		}
		for (int i = 0; i < event.size(); i++) {
			player.collisionEvent(event.get(i));
		}
	}

	void objectsDestroy() {
		// 消滅処理
		for (int i = 0; i < enemy.size(); i++) {
			// After a removal the index steps back, so the element shifted into this slot is still
			// checked. Bullets are also dropped once they leave the screen.
			if (enemy.get(i).isDestroy()) {
				enemy.remove(i);
				i--;
			}
		}
		for (int i = 0; i < bullet.size(); i++) {
			if (bullet.get(i).isDestroy() || !bullet.get(i).inScreen()) {
				bullet.remove(i);
				i--;
			}
		}
		for (int i = 0; i < block.size(); i++) {
			if (block.get(i).isDestroy()) {
				block.remove(i);
				i--;
			}
		}
		for (int i = 0; i < event.size(); i++) {
			if (event.get(i).isDestroy()) {
				event.remove(i);
				i--;
			}
		}
	}

	// //////////////////////////////////////////////
	// ////////// 更新処理メソッド群 ///////////
	// //////////////////////////////////////////////

	// ///////////////////////////////////////
	// ////////// スクロールメソッド群 ///////////
	// ///////////////////////////////////////

	// スクロール
	void scroll() {
		int wid = (int) (activity.WINDOW_X);
		int hgt = (int) (activity.WINDOW_Y);

		// Integer division snaps to window pages. With a window 600 wide and a player centre at
		// 1300, scrollX is 1200; on a 1600-pixel map it is clamped to 1000.
		scrollX = player.getCenterX() / wid * wid;
		scrollY = player.getCenterY() / hgt * hgt;

		// 画面をはみ出さないようにする
		if (scrollX > (area[0].length * 32) - wid) {
			scrollX = (area[0].length * 32) - wid;
		} else if (scrollX < 0) {
			scrollX = 0;
		}
		if (scrollY > (area.length * 32) - hgt) {
			scrollY = (area.length * 32) - hgt;
		} else if (scrollY < 0) {
			scrollY = 0;
		}
	}

	public int getScrollx() {
		return scrollX;
	}

	public int getScrolly() {
		return scrollY;
	}

	// ///////////////////////////////////////////////////
	// ////////// スクロールメソッド群 ///////////
	// ///////////////////////////////////////////////////

	// //////////////////////////////////////
	// ////////// ファイルメソッド群 ///////////
	// //////////////////////////////////////

	// エリアを描画
	void drawArea() {
		// The tileset has 16 tiles of 16 pixels per row, drawn at 32 pixels. Tile 37 is taken from
		// (80, 32). One extra tile per axis covers partial tiles at the edges.
		Rect rectSelect = new Rect(0, 0, 16, 16); // マップチップの位置
		Rect rectPosition = new Rect(0, 0, 32, 32); // マップチップの表示位置

		int width = (int) (activity.WINDOW_X / 32) + 1;
		int height = (int) (activity.WINDOW_Y / 32) + 1;

		for (int i = scrollY / 32; (i < area.length)
				&& (i < scrollY / 32 + height); i++) {
			for (int j = scrollX / 32; (j < area[0].length)
					&& (j < scrollX / 32 + width); j++) {
				if (area[i][j] != 0) {
					int x = area[i][j] % 16 * 16;
					int y = area[i][j] / 16 * 16;
					int px = (j * 32) - scrollX;
					int py = (i * 32) - scrollY;

					rectSelect.offsetTo(x, y);
					rectPosition.offsetTo(px, py);

					canvas.drawBitmap(collisionBmp, rectSelect,
							rectPosition, paint);
				}
			}
		}
	}

	void drawButton() {
		for (int i = 0; i < button.size(); i++) {
			button.get(i).draw(canvas, paint);
		}
	}

	int[][] createArray(String s) {
		String[] str = createStringArray(s);

		String[][] stringArray = new String[str.length][];
		for (int i = 0; i < stringArray.length; i++) {
			stringArray[i] = str[i].split(",");
		}
		// The width comes from the first line. Extra fields in later lines are ignored, and
		// missing or non-numeric ones become 0 through the catch.
		int[][] area = new int[stringArray.length][stringArray[0].length];
		for (int i = 0; i < area.length; i++) {
			for (int j = 0; j < area[0].length; j++) {
				try {
					area[i][j] = Integer.parseInt(stringArray[i][j]);
				} catch (Exception e) {
					area[i][j] = 0;
				}
			}
		}
		return area;
	}

	String[] createStringArray(String fileName) {
		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();
		try {
			// Lines are joined with "\n" and split again; on an IOException the lines read so far
			// are returned. split drops trailing empty lines.
			InputStream input = activity.getAssets().open(fileName);
			br = new BufferedReader(new InputStreamReader(input));
			while (true) {
				String temp = br.readLine();
				if (temp == null) {
					break;
				}
				sb.append(temp + "\n");
			}
		} catch (Throwable e) {
			try {
				if (br != null) {
					br.close();
				}
				throw e;
			} catch (IOException e2) {
				// 読み込めた所までを使う
				return sb.toString().split("\n");
			}
		}
		if (br != null) {
			try {
				br.close();
			} catch (IOException e) {
			}
		}
		return sb.toString().split("\n");
	}

	// ///////////////////////////////////////////
	// ////////// ファイルメソッド群 ///////////
	// ///////////////////////////////////////////

	// /////////////////////////////////////
	// ////////// 入力メソッド群 ///////////
	// /////////////////////////////////////

	// キー入力
	void inputKey() {
		// noInput resets the buttons and the player before the buttons are tested again, so a
		// button counts only while some pointer is on it. Input is ignored while HP is 0.
		noInput();
		if (player.getHp() > 0) {
			for (int j = 0; j < MAX_POINTS; j++) {
				for (int i = 0; i < button.size(); i++) {
					button.get(i).touchEvent(x[j], y[j], player);
				}
			}
			gamePad();
		}
		
	}
	
	void gamePad() {
		// Event, jump and attack fire only on the frame a key changes from released to pressed,
		// with keep holding last frame's state. It is updated before the held actions below.
		if (activity.input[2] && !activity.keep[2]) {
			player.event();
		}
		if (activity.input[4] && !activity.keep[4]) {
			player.jump();
		}
		if (activity.input[5] && !activity.keep[5]) {
			player.attack();
		}
		for (int i = 0; i < activity.input.length; i++) {
			activity.keep[i] = activity.input[i];
		}
		if (activity.input[0]) {
			player.inputLeft();
		}
		if (activity.input[1]) {
			player.inputRight();
		}
		if (activity.input[2]) {
			player.inputTop();
		}
		if (activity.input[3]) {
			player.inputButtom();
		}
		if (activity.input[4]) {
			player.jumpInAir();
		}
		if (activity.input[5]) {
			player.attackKeep();
		}
	}
	
	void noInput() {
		for (int i = 0; i < button.size(); i++) {
			button.get(i).isNotTouch();
		}
		player.noInput();
	}

	// 配置変更中のボタン
	Button selectedButton = null;

	// タッチ
	public boolean touchEvent(MotionEvent event) {
		int act = event.getAction();

		// In mode 0 a press while HP is 0 asks the game thread to reload the save; touches are
		// still passed to touchNormal.
		activity.connectControl = false;

		if (activity.mode == 0) {
			if (player.getHp() == 0) {
				if (act == MotionEvent.ACTION_DOWN) {
					load = true;
				}
			}
			touchNormal(event, act);
		} else if (activity.mode == 1) {
			touchControl(event, act);
		} else if (activity.mode == 2) {
			touchScaleFree(event, act);
		} else if (activity.mode == 3) {
			touchScale(event, act);
		}
		return true;
	}

	// タッチ
	void touchNormal(MotionEvent event, int act) {
		// A first press fills slot 0 and also requests that the shown text advance.
		if (act == MotionEvent.ACTION_DOWN) {
			points = 1;
			x[0] = (int) event.getX(0) - getTop();
			y[0] = (int) event.getY(0) - getLeft();
			readText = true;
		}

		// ポインタの追加検出
		if (act == MotionEvent.ACTION_POINTER_1_DOWN
				|| act == MotionEvent.ACTION_POINTER_2_DOWN
				|| act == MotionEvent.ACTION_POINTER_3_DOWN) {
			// Extra pointers raise the count, and every slot up to MAX_POINTS is refreshed from
			// the event's pointer indices.
			points++;
			for (int i = 0; i < points && i < MAX_POINTS; i++) {
				x[i] = (int) event.getX(i) - getTop();
				y[i] = (int) event.getY(i) - getLeft();
			}
		}

		// ポインタの削除検出
		if (act == MotionEvent.ACTION_POINTER_1_UP) {
			// When a pointer lifts, the higher slots shift down and the top slot is emptied,
			// keeping occupied slots contiguous from 0.
			points--;
			x[0] = x[1];
			y[0] = y[1];
			x[1] = x[2];
			y[1] = y[2];
			x[2] = -100;
			y[2] = -100;
		} else if (act == MotionEvent.ACTION_POINTER_2_UP) {
			points--;
			x[1] = x[2];
			y[1] = y[2];
			x[2] = -100;
			y[2] = -100;
		} else if (act == MotionEvent.ACTION_POINTER_3_UP) {
			points--;
			x[2] = -100;
			y[2] = -100;
		} else if (act == MotionEvent.ACTION_UP) {
			points = 0;
			for (int i = 0; i < MAX_POINTS; i++) {
				x[i] = -100;
				y[i] = -100;
			}
		}

		if (act == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < points && i < MAX_POINTS; i++) {
				x[i] = (int) event.getX(i) - getTop();
				y[i] = (int) event.getY(i) - getLeft();
			}
		}
	}

	void touchControl(MotionEvent event, int act) {
		if (act == MotionEvent.ACTION_DOWN) {
			// The loop does not stop at a hit, so when buttons overlap the last one containing the
			// press is selected.
			for (int i = 0; i < button.size(); i++) {
				if (button.get(i).touch((int) event.getX(),
						(int) event.getY())) {
					selectedButton = button.get(i);
				}
			}
		}
		if (selectedButton != null) {
			if (act == MotionEvent.ACTION_MOVE) {
				selectedButton.setPos((int) event.getX(),
						(int) event.getY());
			}
			if (act == MotionEvent.ACTION_UP) {
				selectedButton = null;
			}
			if (act == MotionEvent.ACTION_POINTER_2_DOWN) {
				// A second finger left of the first shrinks the selected button by 10; otherwise
				// it grows by 10.
				if (event.getX() > event.getX(1)) {
					selectedButton.addR(-10);
				} else {
					selectedButton.addR(10);
				}
			}
		}
	}

	void touchScaleFree(MotionEvent event, int act) {
		if (act == MotionEvent.ACTION_DOWN) {
			// Storing the press point makes the first drag step measure only the finger's movement
			// since this press.
			bx = event.getX();
			by = event.getY();
		}

		if (act == MotionEvent.ACTION_MOVE) {
			if (event.getPointerCount() >= 2) {
				float tx = Math.abs(event.getX(0)
						- event.getX(1));
				float ty = Math.abs(event.getY(0)
						- event.getY(1));
				// The change in finger span divided by 1000 adjusts each axis on its own, so
				// spreading 100 pixels wider horizontally adds 0.1 to scaleX.
				scaleX += (tx - wx) / 1000;
				scaleY += (ty - wy) / 1000;

				wx = Math.abs(event.getX(0)
						- event.getX(1));
				wy = Math.abs(event.getY(0)
						- event.getY(1));
			} else {
				float mx = event.getX() - bx;
				float my = event.getY() - by;

				bx = event.getX();
				by = event.getY();

				translateX += mx;
				translateY += my;
			}
		}
		if (act == MotionEvent.ACTION_POINTER_2_DOWN) {
			// The spans are recorded when the second finger lands, so the first pinch step
			// measures a change from that moment.
			wx = Math.abs(event.getX(0) - event.getX(1));
			wy = Math.abs(event.getY(0) - event.getY(1));
		}
	}

	void touchScale(MotionEvent event, int act) {
		if (act == MotionEvent.ACTION_DOWN) {
			bx = event.getX();
			by = event.getY();
		}

		if (act == MotionEvent.ACTION_MOVE) {
			if (event.getPointerCount() >= 2) {
				float tx = Math.abs(event.getX(0)
						- event.getX(1));
				float ty = Math.abs(event.getY(0)
						- event.getY(1));
				// Horizontal and vertical span changes are summed into one uniform scale, so +60
				// and +40 pixels add 0.1 to both axes.
				scaleX += (tx - wx + (ty - wy)) / 1000;
				scaleY = scaleX;

				wx = Math.abs(event.getX(0)
						- event.getX(1));
				wy = Math.abs(event.getY(0)
						- event.getY(1));
			} else {
				float mx = event.getX() - bx;
				float my = event.getY() - by;

				bx = event.getX();
				by = event.getY();

				translateX += mx;
				translateY += my;
			}
		}
		if (act == MotionEvent.ACTION_POINTER_2_DOWN) {
			wx = Math.abs(event.getX(0) - event.getX(1));
			wy = Math.abs(event.getY(0) - event.getY(1));
		}
	}

	// /////////////////////////////////////////
	// ////////// 入力メソッド群 ///////////
	// /////////////////////////////////////////
}
