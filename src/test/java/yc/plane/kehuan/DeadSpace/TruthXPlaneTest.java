/*
 * Launches TruthXPlane from the manifest's launcher intent. One test follows the back key through
 * VideoSurfaceDemo until both activities finish. The other follows a purchase through GameState,
 * Billing and GameInterface, which answers every payment as unpaid, up to the failure dialog. Its
 * static helpers, which MyVideoViewTest also uses, register the clip, find the video view and fire
 * surface creation.
 */
package yc.plane.kehuan.DeadSpace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import com.game.core.EventDispatcher;
import com.game.core.GameState;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as its launcher does, from the manifest, and runs both jobs through it. */
@RunWith(RobolectricTestRunner.class)
public class TruthXPlaneTest {

  /**
   * The clip length in ms given to ShadowMediaPlayer; idling the looper this long plays the clip
   * to its end.
   */
  static final int CLIP_MILLIS = 3000;

  static DataSource clipSource() {
    Context context = RuntimeEnvironment.getApplication();
    // The uri of R.raw.exit_video must match the one the video is opened with, or
    // ShadowMediaPlayer finds no media info for it.
    return DataSource.toDataSource(context,
        Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.exit_video));
  }

  /** Gives the bundled clip its length; ShadowMediaPlayer opens no other data source. */
  static ShadowMediaPlayer.MediaInfo registerClip() {
    // A preparation delay of 0 lets prepareAsync complete on the next looper idle.
    ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(CLIP_MILLIS, 0);
    ShadowMediaPlayer.addMediaInfo(clipSource(), info);
    return info;
  }

  static MyVideoView videoOf(VideoSurfaceDemo demo) {
    // The video view is the first child of the activity's content frame.
    return (MyVideoView) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
  }

  static void createSurface(MyVideoView view) {
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
    // Each callback on the view's fake holder is given surfaceCreated by hand, which is the
    // surface arrival the video waits for.
    for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
      callback.surfaceCreated(holder);
    }
  }

  private TruthXPlane plane;

  @Before
  public void launch() {
    // Cleared because the static field outlives earlier tests.
    VideoSurfaceDemo.instance = null;
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Shows that the manifest makes TruthXPlane the entry activity.
    assertEquals(TruthXPlane.class.getName(), launch.getComponent().getClassName());
    plane = Robolectric.buildActivity(TruthXPlane.class, launch).setup().get();
  }

  @Test
  public void backKeyPlaysTheBundledClipThenClosesVideoAndGame() {
    plane.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Robolectric only records the started intent, so the test builds VideoSurfaceDemo from that
    // intent itself.
    Intent started = shadowOf(plane).getNextStartedActivity();
    assertEquals(VideoSurfaceDemo.class.getName(), started.getComponent().getClassName());
    registerClip();
    VideoSurfaceDemo demo = Robolectric.buildActivity(VideoSurfaceDemo.class, started).setup().get();
    MyVideoView view = videoOf(demo);
    createSurface(view);
    // Preparation completes on this idle, so playback starts while the activity is not yet
    // finishing.
    shadowOf(getMainLooper()).idle();
    assertTrue(view.isPlaying());
    assertFalse(demo.isFinishing());

    // Running out the whole clip ends the video activity and the game activity with it.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
    assertTrue(demo.isFinishing());
    assertTrue(plane.isFinishing());
  }

  @Test
  public void unpaidItemIsDroppedAndFailedPaymentIsShownUntilClosed() {
    // GameInterface answers with result code 2 before selectItem returns, so the item is already
    // unmarked and the purchase has ended.
    GameState.selectItem(1);
    assertEquals(-1, GameState.selectedItem);
    assertFalse(GameState.itemSelected[1]);
    assertFalse(GameState.purchasing);
    assertTrue(Billing.hasCancel);
    assertEquals(0, Billing.sms_value);

    // A failed payment on billing id 1 sets paymentFailed and shows the failure text through the
    // TruthXPlane launched above.
    Billing.pay(1);
    assertTrue(EventDispatcher.paymentFailed);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals(plane.getString(R.string.payment_failed), shadowOf(dialog).getMessage());
    // Pressing OK and then idling the looper closes the dialog.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
