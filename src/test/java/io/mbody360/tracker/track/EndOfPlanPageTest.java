/*
 * Checks the Track tab's last page for a cancelled plan and an ended plan by the dates they print.
 * daysAgo formats a date counted back from the current clock in the default locale, so the
 * expected texts follow the day the test runs. The ended case adds track-9 on the stub server,
 * logs in and pulls its plan through UserModel, then makes it the current track before
 * MainActivity is built. pageShows polls the Track fragment's child pages until a page of the
 * given class shows the text.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.fragments.EndTrackDayFragment;
import io.mbody360.tracker.track.fragments.TrackDayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A cancelled plan (the seed's track-3) ends its Track tab with the cancelled page, and its day
 * cards tell the cancel date; an ended plan's last page tells its last day.
 */
@RunWith(RobolectricTestRunner.class)
public class EndOfPlanPageTest {

  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start("track-3");
  }

  @After
  public void stop() {
    signedIn.stop();
  }

  @Test
  public void cancelledPlanShowsItsLastPage() throws Exception {
    // track-3 started 40 days ago; its plan's last day, day 5, was 36 days ago.
    String cancelledOn = "Cancelled on " + daysAgo(36);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> texts = SignedInApp.waitForTexts(main, "Plan Cancelled", cancelledOn, "Select plan");
    assertTrue("track tab shows: " + texts,
        texts.contains("Plan Cancelled") && texts.contains(cancelledOn) && texts.contains("Select plan"));
    // The same date must also appear on a day page, not only on the cancelled page.
    assertTrue("no day card shows " + cancelledOn, pageShows(main, TrackDayFragment.class, cancelledOn));
  }

  @Test
  public void endedPlanShowsItsLastDayOnItsLastPage() throws Exception {
    // A 7-day plan started 10 days ago ended on its day 7, 4 days ago.
    signedIn.server.addTrack("client-1", "track-9", "plan-1", "today-10");
    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    UserModel model = component.userModel();
    SignedInApp.onWorker(() -> {
      // The login and the plan update run blocking on a worker thread, so the local database holds
      // track-9's plan before the screen opens.
      model.login("alex@example.com", "secret123").toBlocking().first();
      for (TrackWithClientAndPlan track : model.getAvailableTracks().toBlocking().first()) {
        if (track.getServerId().equals("track-9")) model.updatePlanIfNeeded(track, false).toBlocking().first();
      }
      return null;
    });
    // The current-track preference is set before MainActivity is built, so the tab opens on
    // track-9.
    component.rxSharedPreferences().getString(UserModel.CURRENT_TRACK).set("track-9");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    String completedOn = "Completed on " + daysAgo(4);
    assertTrue("the last page does not show " + completedOn, pageShows(main, EndTrackDayFragment.class, completedOn));
  }

  private static String daysAgo(int days) {
    Calendar day = Calendar.getInstance();
    // Calendar handles rolling back across months and years: from the 2nd of a month, 4 days back
    // lands on the 28th to 30th of the month before.
    day.add(Calendar.DATE, -days);
    return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(day.getTime());
  }

  /** Lays out the main screen until a Track tab page of that kind shows the text, or the time runs out. */
  private static boolean pageShows(MainActivity main, Class<?> kind, String text) throws InterruptedException {
    // The page must be of the given class, so the same text on another kind of page does not
    // count; on timeout the result is false and the caller's assertion reports it.
    long end = System.currentTimeMillis() + 15_000;
    while (System.currentTimeMillis() < end) {
      SignedInApp.waitForTexts(main, text);
      for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("track").getChildFragmentManager().getFragments()) {
        if (kind.isInstance(page) && page.getView() != null && SignedInApp.findText(page.getView(), text) != null) {
          return true;
        }
      }
      Thread.sleep(20);
    }
    return false;
  }
}
