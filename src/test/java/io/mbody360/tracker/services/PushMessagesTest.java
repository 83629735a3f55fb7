/*
 * Plays the push path end to end. MessagesService receives a token, and the "Yes" answer in
 * MainActivity's dialog sends it to the stub server. A track-updated data message must then
 * schedule the SendTrackSleep job, and the downloaded day must show on the Track tab and in the
 * database. The server's day 3 is changed through the app's own restApi, so the local database
 * lacks those values until the sync. The polling loops idle the main looper or lay out the screen,
 * giving up after 15 seconds.
 */
package io.mbody360.tracker.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evernote.android.job.JobManager;
import com.google.firebase.messaging.RemoteMessage;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBMeditationDayEntry;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.jobs.SendTrackSleep;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    // The token is stored before the main screen opens, so the dialog's yes has a token to
    // register.
    service.onNewToken("device-token-1");

    // The main screen asks once whether to turn push on; yes registers the stored token.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // click reports no failure when no "Yes" is found; the wait below then times out and the
    // assertion fails.
    click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
    long end = System.currentTimeMillis() + 15_000;
    // Idling lets the main looper run the registration's callbacks while the server is polled for
    // the client's token.
    while (signedIn.server.pushToken("client-1") == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("device-token-1", signedIn.server.pushToken("client-1"));

    // Day 3 changes on the server (sleep 5.5 h, meditation 25 min), as from another device.
    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    EMBSleepDayEntry sleep = new EMBSleepDayEntry();
    sleep.hours = 5.5f;
    EMBMeditationDayEntry meditation = new EMBMeditationDayEntry();
    meditation.minutes = 25;
    // The blocking network calls go through SignedInApp.onWorker rather than the test thread,
    // which is the main looper's thread under Robolectric.
    SignedInApp.onWorker(() -> component.restApi().createSleepEntry("client-1", "track-1", 3,
        new TrackRequest.NewSleepRequest(sleep)).toBlocking().first());
    SignedInApp.onWorker(() -> component.restApi().createMeditationEntry("client-1", "track-1", 3,
        new TrackRequest.NewMeditationRequest(meditation)).toBlocking().first());
    // Waiting for the day 3 page makes sure it is showing before the push arrives.
    SignedInApp.waitForTexts(main, "Day 3 of 7");

    // Clearing earlier SendTrackSleep jobs means the non-empty check below counts only jobs the
    // message scheduled.
    JobManager.instance().cancelAllForTag(SendTrackSleep.TAG);
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("type", MessagesService.TRACK_UPDATED).build());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse("the track update started no sync",
        JobManager.instance().getAllJobRequestsForTag(SendTrackSleep.TAG).isEmpty());

    // The day is downloaded and the shown day page marks its Body and Meditation cards.
    end = System.currentTimeMillis() + 15_000;
    // Each pass lays out the main screen again through waitForTexts, while the sleep gives the
    // background download time to finish.
    while (!(hasValue(main, R.id.track_body) && hasValue(main, R.id.track_meditation)) && System.currentTimeMillis() < end) {
      SignedInApp.waitForTexts(main, "Day 3 of 7");
      Thread.sleep(20);
    }
    assertTrue("the day page shows no sleep or meditation", hasValue(main, R.id.track_body) && hasValue(main, R.id.track_meditation));
    MBodyDatabase db = component.userModel().db;
    EMBTrack track = SignedInApp.onWorker(() -> component.userModel().getCurrentTrack().toBlocking().first().getTrack());
    // Reading the database confirms that the values were stored and not only shown; 0.01 is the
    // tolerance for the float hours.
    assertEquals(5.5f, SignedInApp.onWorker(() -> EMBSleepDayEntry.entryFor(db, track, 3).hours), 0.01f);
    assertEquals(25, (int) SignedInApp.onWorker(() -> EMBMeditationDayEntry.entryFor(db, track, 3).minutes));
  }

  /** Whether the card on the day page the Track tab shows is marked as holding a value. */
  private static boolean hasValue(MainActivity main, int card) {
    // The first page that is resumed and has a view is taken as the one on screen; when no page is
    // resumed the result is false.
    for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("track").getChildFragmentManager().getFragments()) {
      if (page.isResumed() && page.getView() != null) {
        return ((ColouredConstraintLayout) page.getView().findViewById(card).findViewById(R.id.root)).getHasValue();
      }
    }
    return false;
  }

  /**
   * Depth-first search that clicks the first TextView whose text equals the given one exactly,
   * returning performClick's result, or false when none matches.
   */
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
