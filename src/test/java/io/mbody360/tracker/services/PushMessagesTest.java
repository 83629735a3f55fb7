package io.mbody360.tracker.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.google.firebase.messaging.RemoteMessage;

import io.mbody360.tracker.jobs.SendTrackSleep;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Firebase's part is played as Firebase plays it: the service gets the new token, then a push.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start("track-1");
  }

  @After
  public void stop() {
    signedIn.stop();
  }

  @Test
  public void tokenReachesTheServerAndATrackUpdateResyncsTheMainScreen() throws Exception {
    MessagesService service = Robolectric.buildService(MessagesService.class).create().get();
    service.onNewToken("device-token-1");

    // The main screen asks once whether to turn push on; yes registers the stored token.
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
    long end = System.currentTimeMillis() + 15_000;
    while (signedIn.server.pushToken("client-1") == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("device-token-1", signedIn.server.pushToken("client-1"));

    JobManager.instance().cancelAllForTag(SendTrackSleep.TAG);
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("type", MessagesService.TRACK_UPDATED).build());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse("the track update started no sync",
        JobManager.instance().getAllJobRequestsForTag(SendTrackSleep.TAG).isEmpty());
  }

  private static boolean click(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view.performClick();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (click(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
