/*
 * When playback ends, hides the view's media controller and forwards the event to the view's own
 * completion listener. It then finishes the VideoSurfaceDemo activity and calls
 * ExitHelper.afterVideo.
 */
package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;

import com.game.util.ExitHelper;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
    
	final MyVideoView videoView;

	CompletionListener(final MyVideoView view){super();videoView=view;}
    public final void onCompletion(MediaPlayer mp) {
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onCompletionListener != null) {
            videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
        }
        // VideoSurfaceDemo.instance must be non-null here, or this call throws
        // NullPointerException.
        VideoSurfaceDemo.instance.finish();
        ExitHelper.afterVideo();
    }
}
