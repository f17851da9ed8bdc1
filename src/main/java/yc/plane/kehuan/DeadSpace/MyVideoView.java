/*
 * Holds one MediaPlayer at a time for this SurfaceView. openVideo builds it once both a uri and a
 * surface holder exist, and listener objects write prepared, size, seek and buffer state back into
 * the fields. Requests made before preparation, such as start, are only recorded, and clearPlayer
 * drops the player and prepared together.
 */
package yc.plane.kehuan.DeadSpace;

import java.io.IOException;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

/**
 * Plays one video on its surface through MediaPlayer; the listener classes keep the state below.
 */
final class MyVideoView extends SurfaceView {

	interface SizeChangedCallback {
		void onVideoSizeChanged();
	}

	final Context context;
	final String logTag = "MyVideoView";
	MediaPlayer mediaPlayer;
	SurfaceHolder surfaceHolder;
	MediaController mediaController;
	MediaPlayer.OnPreparedListener onPreparedListener;
	MediaPlayer.OnCompletionListener onCompletionListener;
	MediaPlayer.OnErrorListener onErrorListener;
	SizeChangedCallback sizeChangedCallback;
	/**
	 * Cleared whenever mediaPlayer is replaced or dropped, which lets isPlaying and
	 * getCurrentPosition skip a null player.
	 */
	boolean prepared;
	boolean startWhenPrepared;
	/**
	 * Milliseconds to seek to once playback can begin, where 0 means none; 500 gives a position of
	 * 500.
	 */
	int seekWhenPrepared;
	int videoWidth;
	int videoHeight;
	int surfaceWidth;
	int surfaceHeight;
	int bufferPercentage;
	private Uri uri;

	MyVideoView(Context context) {
		super(context);
		this.context = context;
		getHolder().addCallback(new SurfaceCallback(this));
	}

	void setVideoURI(Uri uri) {
		this.uri = uri;
		openVideo();
	}

	/** Opens the video once both the uri and the surface exist. */
	void openVideo() {
		// setVideoURI and the surface can arrive in either order: the earlier call returns here
		// and the later one opens the video.
		if (uri == null || surfaceHolder == null) {
			return;
		}
		// Reopening releases the earlier player so that two players never share the surface.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			clearPlayer();
		}
		mediaPlayer = new MediaPlayer();
		// The listeners are attached before prepareAsync so that the prepared callback cannot be
		// missed.
		mediaPlayer.setOnPreparedListener(new PreparedListener(this));
		mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
		mediaPlayer.setOnCompletionListener(new CompletionListener(this));
		mediaPlayer.setOnErrorListener(new ErrorListener(this));
		mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
		mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
		prepared = false;
		bufferPercentage = 0;
		try {
			mediaPlayer.setDataSource(context, uri);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.prepareAsync();
		} catch (IOException | IllegalArgumentException e) {
			// A source that cannot be opened leaves mediaPlayer null, and every later call then
			// sees an unprepared view.
			Log.w(logTag, "Unable to open " + uri, e);
			mediaPlayer.release();
			clearPlayer();
		}
	}

	void start() {
		if (prepared) {
			mediaPlayer.start();
		} else {
			startWhenPrepared = true;
		}
	}

	boolean isPlaying() {
		return prepared && mediaPlayer.isPlaying();
	}

	int getCurrentPosition() {
		return prepared ? mediaPlayer.getCurrentPosition() : 0;
	}

	void onPlayerPrepared() {
		prepared = true;
	}

	void onPlaybackStarted() {
		startWhenPrepared = false;
	}

	void clearPendingSeek() {
		seekWhenPrepared = 0;
	}

	void clearPlayer() {
		mediaPlayer = null;
		prepared = false;
	}
}
