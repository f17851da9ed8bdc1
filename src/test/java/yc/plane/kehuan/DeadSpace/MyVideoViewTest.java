/*
 * Builds VideoSurfaceDemo under Robolectric with the exit clip registered, then takes its
 * MyVideoView. Each test drives the surface callbacks and the main looper by hand to check when
 * the player starts, seeks, finishes the activity, is released, or fails to open.
 */
package yc.plane.kehuan.DeadSpace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import java.io.IOException;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** The rules that the exit video rests on, in VideoSurfaceDemo's own view. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoViewTest {

  private ShadowMediaPlayer.MediaInfo clip;
  private ActivityController<VideoSurfaceDemo> controller;
  private VideoSurfaceDemo demo;
  private MyVideoView view;

  @Before
  public void startDemo() {
    // The static instance is cleared so that an activity left over from an earlier test cannot be
    // the one that gets finished.
    VideoSurfaceDemo.instance = null;
    clip = TruthXPlaneTest.registerClip();
    controller = Robolectric.buildActivity(VideoSurfaceDemo.class).setup();
    demo = controller.get();
    view = TruthXPlaneTest.videoOf(demo);
  }

  @Test
  public void knownVideoSizeWaitsForMatchingSurfaceAndSeeksOnce() {
    TruthXPlaneTest.createSurface(view);
    // Writing the shadow's fields makes the player report a 64 by 48 video.
    ReflectionHelpers.setField(shadowOf(view.mediaPlayer), "videoWidth", 64);
    ReflectionHelpers.setField(shadowOf(view.mediaPlayer), "videoHeight", 48);
    view.seekWhenPrepared = 500;
    shadowOf(getMainLooper()).idle();
    // With the video size known but no surface size yet, preparing alone does not start playback.
    assertFalse(view.isPlaying());

    // A surface of exactly 64 by 48 lets playback begin, and the 500 ms seek is applied once and
    // then cleared.
    shadowOf(view).getFakeSurfaceHolder().emitSurfaceChanged(0, 64, 48);
    shadowOf(getMainLooper()).idle();
    assertTrue(view.isPlaying());
    assertEquals(500, view.getCurrentPosition());
    assertEquals(0, view.seekWhenPrepared);
  }

  @Test
  public void errorEndsTheVideoAsCompletionDoes() {
    // An error 500 ms in must end the activity just as reaching the end of the 3000 ms clip would.
    clip.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    TruthXPlaneTest.createSurface(view);
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(TruthXPlaneTest.CLIP_MILLIS));
    assertTrue(demo.isFinishing());
  }

  @Test
  public void videoOpenedAgainAfterTheFirstIsDestroyedIsTheOneThatFinishes() {
    // The first activity is destroyed before a second one is built, so the finish must reach the
    // newer activity.
    demo.finish();
    controller.pause().stop().destroy();
    VideoSurfaceDemo again = Robolectric.buildActivity(VideoSurfaceDemo.class).setup().get();
    TruthXPlaneTest.createSurface(TruthXPlaneTest.videoOf(again));
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(TruthXPlaneTest.CLIP_MILLIS));
    assertTrue(again.isFinishing());
  }

  @Test
  public void surfaceDestroyedReleasesAndDropsThePlayer() {
    TruthXPlaneTest.createSurface(view);
    shadowOf(getMainLooper()).idle();
    MediaPlayer player = view.mediaPlayer;
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
    // Calls surfaceDestroyed on each registered callback directly, as createSurface does with
    // surfaceCreated.
    for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
      callback.surfaceDestroyed(holder);
    }
    // The old player reaches END, which means it was released, and isPlaying answers false without
    // touching a null player.
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    assertNull(view.mediaPlayer);
    assertFalse(view.isPlaying());
  }

  @Test
  public void dataSourceThatFailsToOpenLeavesNoPlayer() {
    // Makes setDataSource throw IOException for the clip, which is the failure openVideo catches.
    ShadowMediaPlayer.addException(TruthXPlaneTest.clipSource(), new IOException("unreadable"));
    TruthXPlaneTest.createSurface(view);
    assertNull(view.mediaPlayer);
  }
}
