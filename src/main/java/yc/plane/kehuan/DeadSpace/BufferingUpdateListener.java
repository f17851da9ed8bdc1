/*
 * Copies MediaPlayer's buffering progress, a percentage, into the owning MyVideoView's
 * bufferPercentage on each update.
 */
package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;

final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
   
	final MyVideoView videoView;

	BufferingUpdateListener(final MyVideoView view){super();videoView=view;}
   public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        videoView.bufferPercentage = percent;
     }
}
