package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;
import android.util.Log;

final class ErrorListener implements MediaPlayer.OnErrorListener {
   
	final MyVideoView videoView;

	ErrorListener(final MyVideoView view){super();videoView=view;}
    /**
     * Returns false unless the user listener handled the error, so MediaPlayer goes on to call the
     * completion listener and the video ends as if it had played.
     */
    public final boolean onError(MediaPlayer mp, int what, int extra) {
       Log.d( videoView.logTag, "Error: " + what + "," + extra);
       if (videoView.mediaController != null) {
           videoView.mediaController.hide();
       }
       // A user listener that returns true ends the handling here.
       if ((videoView.onErrorListener != null) && (videoView.onErrorListener.onError(videoView.mediaPlayer, what, extra))) {
           return true;
       }
       if ((videoView.getWindowToken() != null)) {
           videoView.context.getResources();
        }
       return false;
    }
}
