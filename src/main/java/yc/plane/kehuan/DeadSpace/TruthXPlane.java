/*
 * The launcher activity publishes itself in a static field so that billing and exit code can reach
 * it. Its back key starts VideoSurfaceDemo, and showMessage shows a string resource in a dialog
 * with one OK button.
 */
package yc.plane.kehuan.DeadSpace;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The game's main activity and the app's start: its back key plays the exit video, and it shows the
 * game's messages in a dialog.
 */
public class TruthXPlane extends Activity {

	public static TruthXPlane instance=null;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Callers check this for null, which it stays until the first onCreate.
		instance=this;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Leaving the game plays the exit video, whose end finishes this activity.
			startActivity(new Intent(this, VideoSurfaceDemo.class));
			// Consuming the key keeps Activity's default back handling from finishing the game
			// before the video plays.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showMessage(int messageId) {
		new AlertDialog.Builder(this).setMessage(messageId)
				.setPositiveButton(android.R.string.ok, new DialogDismissListener(this)).show();
	}
}
