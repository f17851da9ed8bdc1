package yc.plane.kehuan.DeadSpace;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen activity that plays a bundled video; its completion listener finishes this activity
 * through instance.
 */
public class VideoSurfaceDemo extends Activity {

	public static VideoSurfaceDemo instance=null;
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Only the first instance is kept until it is destroyed, so a later onCreate leaves a
		// running earlier activity as instance.
		if(instance==null){
			instance=this;
		}
	
		// 支持全屏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window features must be requested before setContentView, which runs below.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
			        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		String uri = "android.resource://"+this.getPackageName()+"/"+R.raw.exit_video;
		MyVideoView videoView = new MyVideoView(this);
		videoView.setVideoURI(Uri.parse(uri));
		videoView.start();

		setContentView(videoView);
	}

	protected void onDestroy() {
		super.onDestroy();
		if(instance==this){
			instance=null;
		}
	}
}
