/*
 * Completes MyVideoView setup once MediaPlayer is prepared: it calls onPlayerPrepared, notifies
 * the view's listener, enables the controller, records the video size and fixes the surface to it.
 * A pending seek and a requested start run here only when the surface already matches the video
 * size or the video reports no size. Otherwise SurfaceCallback.surfaceChanged runs them once the
 * surface reaches that size.
 */
package yc.plane.kehuan.DeadSpace;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
    
	final MyVideoView videoView;

	PreparedListener(final MyVideoView view){super();videoView=view;}
    public final void onPrepared(MediaPlayer mp) {
        videoView.onPlayerPrepared();
        if (videoView.onPreparedListener != null) {
            videoView.onPreparedListener.onPrepared(videoView.mediaPlayer);
        }
        if (videoView.mediaController != null) {
            videoView.mediaController.setEnabled(true);
        }
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        if ((videoView.videoWidth != 0) && (videoView.videoHeight != 0)) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);
            // With a 640x480 video and a surface still at 320x240, nothing starts here;
            // surfaceChanged does it when it reports 640x480.
            if ((videoView.surfaceWidth == videoView.videoWidth) && (videoView.surfaceHeight == videoView.videoHeight)) {
                if (videoView.seekWhenPrepared != 0) {
                    videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                    videoView.clearPendingSeek();
                }
                if (videoView.startWhenPrepared) {
                    videoView.mediaPlayer.start();
                    videoView.onPlaybackStarted();
                        if (videoView.mediaController != null) {
                            videoView.mediaController.show();
                        }
                } else if (!videoView.isPlaying()) {
                        // A paused video with a pending seek or a position past 0 shows the
                        // controller with timeout 0, which keeps it shown until it is hidden.
                        if ((videoView.seekWhenPrepared != 0) || (videoView.getCurrentPosition() > 0)) {
                            if (videoView.mediaController != null) {
                                videoView.mediaController.show(0);
                            }
                        }
                    }
            }
        } else {
            if (videoView.seekWhenPrepared != 0) {
                videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                videoView.clearPendingSeek();
            }
            if (videoView.startWhenPrepared) {
                videoView.mediaPlayer.start();
                videoView.onPlaybackStarted();
            }
        }
    }
}
