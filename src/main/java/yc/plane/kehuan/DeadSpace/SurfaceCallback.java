/*
 * Ties MyVideoView's player to its drawing surface. Creating the surface stores the holder and
 * opens the video, a change records the surface size, and destroying it releases the player.
 */
package yc.plane.kehuan.DeadSpace;

import android.view.SurfaceHolder;

final class SurfaceCallback implements SurfaceHolder.Callback {
    
	final MyVideoView videoView;

	SurfaceCallback(final MyVideoView view){super();videoView=view;}
    public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        videoView.surfaceWidth = w;
        videoView.surfaceHeight = h;
        // Starts playback only when the player is prepared and the new size equals the video size,
        // applying any pending seek first; this covers the case PreparedListener left waiting.
        if ((videoView.mediaPlayer != null) && (videoView.prepared) && (videoView.videoWidth == w) && (videoView.videoHeight == h)) {
            if (videoView.seekWhenPrepared != 0) {
                videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                videoView.clearPendingSeek();
            }
            videoView.mediaPlayer.start();
            if (videoView.mediaController != null) {
                videoView.mediaController.show();
            }
        }
   }
    public final void surfaceCreated(SurfaceHolder holder) {
        videoView.surfaceHolder = holder;
        videoView.openVideo();
    }
    public final void surfaceDestroyed(SurfaceHolder holder) {
        videoView.surfaceHolder = null;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.mediaPlayer != null) {
            // The player is reset and released whenever the surface goes, so the next
            // surfaceCreated must reopen the video through openVideo.
            videoView.mediaPlayer.reset();
            videoView.mediaPlayer.release();
            videoView.clearPlayer();
        }
    }
}
