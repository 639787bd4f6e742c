package jp.beyond.bead;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the exit ad service, which is not rebuilt here: showAd shows a plain dialog whose
 * exit button finishes the activity and whose cancel button closes it.
 */
public class Bead {

	private AlertDialog dialog;

	public static Bead createExitInstance(String appId) {
		return new Bead();
	}

	public void requestAd(Activity activity) {
	}

	public void showAd(final Activity activity) {
		AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
		dlg.setMessage("Exit?");
		dlg.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				activity.finish();
			}
		});
		dlg.setNegativeButton("Cancel", null);
		dialog = dlg.show();
	}

	public void endAd() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
