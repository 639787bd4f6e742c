/*
 * Game-screen activity that wires the layout's SurfaceView to a MainView and routes menus, keys
 * and touches into it. The options menu and the BACK-key dialog offer the same actions. Control
 * and Screen act as toggles: when mode is 0 they open a chooser, and when tapped again in the
 * matching mode they save the edited layout. Key presses set the input array, touches go to
 * mainView.touchEvent, and lifecycle callbacks pause, resume or stop the background track through
 * Sound.
 */
package oblenia.iwanna.sample.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import oblenia.iwanna.sample.Sound.Sound;

public class MainActivity extends Activity{

	/**
	 * loadGame holds the "load" extra of the starting intent; drawCollision records which
	 * hit-point setting the Draw case last applied.
	 */
	boolean loadGame, drawCollision;

	/**
	 * True while portrait is requested; flipped by the rotate choice.
	 */
	boolean screenDirection = false;

	/**
	 * Menu item ids. mode is 0 when idle; 1 edits a custom control layout, 2 and 3 edit the
	 * screen.
	 */
	final static int Load = 0, Exit = 1;
	final static int Draw = 2;
	final static int Weapon = 3;
	final static int Control = 4;
	final static int Screen = 5;
	int mode = 0;
	/**
	 * Custom layout slot 1..3 being edited in mode 1; 0 means there is nothing to save.
	 */
	int controlNum;

	//キーボード用
	boolean[] input = new boolean[10];
	/**
	 * Indexes 4 and 5 are set by the two action-key groups in onKeyDown. This class only clears
	 * keep entries, on key release.
	 */
	boolean[] keep = new boolean[10];//0->左,1->右,2->上,3->下
	/**
	 * Set by the first press of a listed controller or keyboard action key and never cleared;
	 * afterwards BACK no longer opens the menu dialog.
	 */
	boolean connectControl;

	final float WINDOW_Y = 480, WINDOW_X = 800;
	/**
	 * Static so other classes can reach the current view and resources; each onCreate replaces
	 * them.
	 */
	public static MainView mainView;
	public static Resources resource;

	public MainActivity(){
		connectControl = false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// False when the intent carries no "load" extra.
    	loadGame = getIntent().getBooleanExtra("load", false);
    	resource = getApplication().getResources();
    	setContentView(R.layout.main);
    	//admob
    	// Look up the AdView as a resource and load a request.
    	AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    	// The surface lookup comes after setContentView because findViewById needs the inflated
    	// layout.
    	SurfaceView sv = (SurfaceView)findViewById(R.id.surfaceView);

    	mainView = new MainView(this);
    	mainView.setUp(this, sv);
    	// Landscape is requested at start, matching screenDirection being false.
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


	//オプションメニュー作成時
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Items are added in display order; their ids, not their positions, drive
		// onOptionsItemSelected.
		menu.add(0, Load, 0, "Load");
		menu.add(0, Weapon, 0, "Weapon");
		menu.add(0, Screen, 0, "Screen");
		menu.add(0, Control, 0, "Control");

		menu.add(0, Exit, 0, "Exit");

		return true;
	}

	//オプションメニュー選択時
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case Load:
			mainView.load = true;
			break;
		case Exit:
			finish();
			break;
		case Draw:
			if(drawCollision){
				mainView.player.setMaxHp(1);
				mainView.player.setHp(1);
				drawCollision = false;
			}else{
				mainView.player.setMaxHp(100);
				mainView.player.setHp(100);
				drawCollision = true;
			}
			break;
		case Weapon:
			// The weapon chooser opens only while the player has hit points left.
			if(mainView.player.getHp()>0)
				itemDialog();
			break;
		case Control:
			// In mode 0 this opens the layout chooser, and in mode 1 a second tap saves the custom
			// slot and returns to mode 0; in modes 2 and 3 it does nothing.
			if(mode==0)
				controlDialog();
			else if(mode==1){
				// Default layouts are saved to slot 0 as soon as they are chosen, so only custom
				// slots 1..3 are saved here.
				if(controlNum>0){
					mainView.saveButton(controlNum);
					controlNum = 0;
				}

				mode=0;
			}
			break;
		case Screen:
			// In mode 2 or 3 a second tap saves the screen settings and returns to mode 0; in mode
			// 1 it does nothing.
			if(mode==0)
				screenDialog();
			else if(mode>=2){
				mainView.saveScreen();
				mode=0;
			}
		}
		return true;
	}

	//BACKボタンを押した時の動作
	private void menuDialog(){
		// Positions in this array select the switch cases below, not the menu ids, so reordering
		// it means reordering the cases too.
		final String[] str_items = {"Exit", "Load", "Weapon", "Screen", "Control"};
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setItems(str_items, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				switch(which){
				case 0:
					finish();
					break;
				case 1:
					mainView.load = true;
					break;
				case 2:
					if(mainView.player.getHp()>0)
						itemDialog();
					break;
				case 3:
					if(mode==0)
						screenDialog();
					else if(mode>=2){
						mainView.saveScreen();
						mode=0;
					}
					break;
				case 4:
					if(mode==0)
						controlDialog();
					else if(mode==1){
						if(controlNum>0){
							mainView.saveButton(controlNum);
							controlNum = 0;
						}

						mode=0;
					}
					break;
				}
			}
		});
		dlg.show();
	}

	//コントロールボタン
	private void controlDialog(){
		final String[] str_items = {"default1", "default2","custom1", "custom2", "custom3"};
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setItems(str_items, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				switch(which){
				case 0:
					// Default choices are written to slot 0 at once and do not enter an edit mode.
					mainView.createButton();
					mainView.saveButton(0);
					break;
				case 1:
					mainView.changeDefault2();
					mainView.saveButton(0);
					break;
				case 2:
				case 3:
				case 4:
					toast("Tap the \"control\" again to return");
					// Custom choices sit at positions 2..4, so which-1 gives slots 1..3: custom2
					// (which 3) edits slot 2.
					controlNum = which-1;
					mainView.loadButton(controlNum);
					mode = 1;
					break;
				}
			}
		});
		dlg.show();
	}

	private void screenDialog(){
		final String[] str_items = {"rotate", "default", "custom", "custom(Free)"};
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setItems(str_items, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				switch(which){
				case 0:
					mainView.sfchange = true;
					// Each tap flips between landscape and portrait, with screenDirection tracking
					// which one was requested last.
					if(screenDirection){
				    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				    	screenDirection = false;
					}else{
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						screenDirection = true;
					}
					break;
				case 1:
					mainView.defaultScreen();
					break;
				case 2:
					toast("Tap the \"Screen\" again to return");
					mainView.loadScreen();
					// custom enters mode 3 and custom(Free) enters mode 2; tapping Screen again in
					// either mode saves the settings.
					mode = 3;
					break;
				case 3:
					toast("Tap the \"Screen\" again to return");
					mainView.loadScreen();
					mode = 2;
					break;
				}
			}
		});
		dlg.show();
	}

	//武器選択ダイアログ
	private void itemDialog(){
		// Names are listed in item order, and the tapped position is resolved through getItem
		// again at click time to choose the item that is used.
		int num = mainView.item.numberOfItem();
		String[] str_items = new String[num];
		for(int i=0; i<num; i++){
			str_items[i] = mainView.item.getItem(i).getName();
		}

		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setItems(str_items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mainView.item.getItem(which).use();
			}
		});
		dlg.show();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//コントローラ接続の検出
		if(!connectControl){
			switch (keyCode) {
			case KeyEvent.KEYCODE_R:
			case KeyEvent.KEYCODE_Z:
			case KeyEvent.KEYCODE_SHIFT_LEFT:
			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_BUTTON_A:
			case KeyEvent.KEYCODE_BUTTON_B:
			case KeyEvent.KEYCODE_BUTTON_C:
			case KeyEvent.KEYCODE_BUTTON_X:
			case KeyEvent.KEYCODE_BUTTON_Y:
			case KeyEvent.KEYCODE_BUTTON_Z:
			case KeyEvent.KEYCODE_BUTTON_L1:
			case KeyEvent.KEYCODE_BUTTON_R1:
			case KeyEvent.KEYCODE_BUTTON_START:
			case KeyEvent.KEYCODE_BUTTON_SELECT:
				connectControl = true;
				break;
			}
		}
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// BACK is not passed to super.onKeyDown; with a controller connected it does nothing
			// here.
			if(!connectControl)
				menuDialog();
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT: input[0] = true; break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: input[1] = true; break;
		case KeyEvent.KEYCODE_DPAD_UP: input[2] = true; break;
		case KeyEvent.KEYCODE_DPAD_DOWN: input[3] = true; break;
		case KeyEvent.KEYCODE_SPACE:
		case KeyEvent.KEYCODE_BUTTON_START:
			openOptionsMenu();
			break;
		case KeyEvent.KEYCODE_SHIFT_LEFT:
		case KeyEvent.KEYCODE_BUTTON_X:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_Z:
			input[4] = true;
			break;
		case KeyEvent.KEYCODE_Z:
		case KeyEvent.KEYCODE_BUTTON_A:
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_C:
			// The same keys also set mainView.readText.
			input[5] = true;
			mainView.readText = true;
			break;
		case KeyEvent.KEYCODE_R:
		case KeyEvent.KEYCODE_BUTTON_L1:
		case KeyEvent.KEYCODE_BUTTON_R1:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
				// These keys request a reload through mainView.load, the same flag the Load menu
				// item sets.
				mainView.load = true;
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		// Handled keys return false after updating state; only unlisted keys reach
		// super.onKeyDown.
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch(keyCode){
		// Release clears both the pressed and held state for the matching index.
		case KeyEvent.KEYCODE_DPAD_LEFT: input[0] = false; keep[0] = false; break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: input[1] = false; keep[1] = false; break;
		case KeyEvent.KEYCODE_DPAD_UP: input[2] = false; keep[2] = false; break;
		case KeyEvent.KEYCODE_DPAD_DOWN: input[3] = false; keep[3] = false; break;
		case KeyEvent.KEYCODE_SHIFT_LEFT:
		case KeyEvent.KEYCODE_BUTTON_X:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_Z:
			input[4] = false;
			keep[4] = false;
			break;
		case KeyEvent.KEYCODE_Z:
		case KeyEvent.KEYCODE_BUTTON_A:
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_C:
			input[5] = false;
			keep[5] = false;
			break;
		default: return super.onKeyUp(keyCode, event);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// All touches go to mainView, and its result becomes this callback's result.
		return mainView.touchEvent(motionEvent);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops and releases the track and clears its name, so the next startBgm(String) builds a
		// new player.
		Sound.stopBgm();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing keeps the player, so startBgm() in onResume continues the same track.
		Sound.pauseBgm();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sound.startBgm();
	}

	private void toast(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
}
