/*
 * On a size change, reads the size from the player into MyVideoView, notifies its size callback,
 * and then fixes the surface holder to that size.
 */
package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;

final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    
	final MyVideoView videoView;

	VideoSizeListener(final MyVideoView view){super();videoView=view;}
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        if (videoView.sizeChangedCallback != null) {
            videoView.sizeChangedCallback.onVideoSizeChanged();
        }
        // A width or height of 0 means the player has no known video size, so the holder's size is
        // left unchanged.
        if ((videoView.videoWidth != 0) && (videoView.videoHeight != 0)) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);
        }
    }
}
