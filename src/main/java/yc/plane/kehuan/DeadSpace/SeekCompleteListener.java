/*
 * Receives seek-complete events from MediaPlayer for a MyVideoView and takes no action on them.
 */
package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;

final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    
	final MyVideoView videoView;

	SeekCompleteListener(final MyVideoView view){super();videoView=view;}

	public  final void onSeekComplete(MediaPlayer mp) {
    }
}
