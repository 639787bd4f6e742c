/*
 * Title screen with three buttons: new game and load game both start MainActivity with a boolean
 * "load" extra, while exit or BACK shows the exit ad. onCreate also hands the application context
 * to Sound, which loads the sound effects before any game screen plays them, and onDestroy ends
 * the ad instance.
 */
package oblenia.iwanna.sample.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import jp.beyond.bead.Bead;

import oblenia.iwanna.sample.Sound.Sound;

public class TitleActivity extends Activity implements View.OnClickListener {
	private static final int NEW_GAME = R.id.button1;
	private static final int LOAD_GAME = R.id.button2;
	private static final int EXIT = R.id.button3;

	private Bead mBeadExit = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title);
    	Button newGame = (Button)findViewById(R.id.button1);
        Button loadGame = (Button)findViewById(R.id.button2);
        Button exit = (Button)findViewById(R.id.button3);

        newGame.setOnClickListener(this);
        loadGame.setOnClickListener(this);
        exit.setOnClickListener(this);

        // The application context lives as long as the app, so the static Sound class can keep it
        // after this activity is gone.
        Sound.setContext(getApplicationContext());

        mBeadExit = Bead.createExitInstance("YOUR_BEAD_APP_ID");
		mBeadExit.requestAd(this);
    }

    @Override
	public void onClick(View v) {
    	boolean load = true;
        switch (v.getId()) {
        // NEW_GAME clears load and falls through to LOAD_GAME, so both share the intent code and
        // differ only in the extra that MainActivity reads.
        case NEW_GAME:
        	 load = false;
        case LOAD_GAME:
        	 Intent intent = new Intent(this, MainActivity.class);
        	 intent.putExtra("load", load);
        	 startActivity(intent);
        	 break;
        case EXIT:
        	mBeadExit.showAd(this);
        	break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// バックキーが押された場合（KeyCode=4)の処理
    	boolean returnVal = false;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
        	mBeadExit.showAd(this);
        	// Returning true consumes BACK, so the default handling does not close the screen and
        	// the exit ad is shown instead.
        	returnVal = true;
        }
        else {
            returnVal = super.onKeyDown(keyCode, event);
        }
        return returnVal;
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
	    mBeadExit.endAd();
    }

}
