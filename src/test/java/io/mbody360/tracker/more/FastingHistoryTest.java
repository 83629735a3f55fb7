/*
 * Exercises intermittent fasting on a signed-in app. The first test stores a 16-hour goal, then
 * starts and stops a fast on the day 3 page of the main screen. It syncs the stored day entry with
 * the send job and expects the history screen opened from the More tab to show the fast's start
 * time. The second test restarts the timer service with a null intent and expects it to count from
 * the start time kept in shared preferences. Database reads go through SignedInApp.onWorker
 * because Room refuses the main thread.
 */
package io.mbody360.tracker.more;

import static io.mbody360.tracker.more.SignedInApp.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.jobs.SendTrackIntermittentFasting;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.ui.activities.IntermittentFastingActivity;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FastingHistoryTest {

  private SignedInApp signedIn;
  private MBodyApplication app;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start("track-1");
    app = (MBodyApplication) RuntimeEnvironment.getApplication();
  }

  @After
  public void stop() {
    signedIn.stop();
  }

  @Test
  public void fastStartedAndStoppedOnTheDayPageShowsInTheHistoryFromMore() throws Exception {
    UserModel userModel = app.appComponent().userModel();
    MBodyDatabase db = userModel.db;
    // Blocks on the first emission of the current track, on a worker thread.
    TrackWithClientAndPlan track = onWorker(() -> userModel.getCurrentTrack().toBlocking().first());
    // The fasting goal of 16 h, as More → Goals stores it.
    onWorker(() -> {
      EMBGoalTrackEntry goal = new EMBGoalTrackEntry();
      goal.goalTypeId = EMBGoalType.getWithTag(db, "intermittent_fasting").id;
      goal.trackId = track.getTrack().id;
      // 16 hours × 60 = 960, so the goal is stored in minutes.
      goal.value = 960f;
      return goal.save(db);
    });

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The day label must be on screen before onScreen can find the day page's buttons from it.
    SignedInApp.waitForTexts(main, "Day 3 of 7");
    onScreen(main, R.id.fasting_start_btn).performClick();
    // Clicking start only records a service intent, so the test starts the timer service itself
    // with that intent.
    Intent start = shadowOf(app).getNextStartedService();
    assertNotNull("start fasting started no timer", start);
    Robolectric.buildService(IntermittentFastingTimerService.class, start).create().startCommand(0, 1);
    shadowOf(Looper.getMainLooper()).idle();
    onScreen(main, R.id.fasting_stop_btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The stop is stored asynchronously, so the entry is polled until it has an end date.
    EMBIntermittentFastingDayEntry fast = waitForEndedFast(db, track);
    onWorker(() -> SignedInApp.runJob(new SendTrackIntermittentFasting(app.appComponent().restApi(), db)));
    // The entry is read again after the job rather than taken from fast, which was read before the
    // job ran.
    assertEquals(EMBEntity.UP_TO_DATE,
        (int) onWorker(() -> EMBIntermittentFastingDayEntry.entryFor(db, track.getTrack(), 3)).syncStatus);

    BottomNavigationView tabs = main.findViewById(R.id.bottomNavBar);
    tabs.setSelectedItemId(R.id.navigation_more);
    SignedInApp.waitForTexts(main, "Intermittent fasting");
    shadowOf(app).clearNextStartedActivities();
    View row = SignedInApp.findText(main.getWindow().getDecorView(), "Intermittent fasting");
    // The found text view may not be the clickable one, so the loop climbs to the first ancestor
    // with a click listener.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    Intent history = shadowOf(app).getNextStartedActivity();
    assertEquals(IntermittentFastingActivity.class.getName(), history.getComponent().getClassName());

    Activity fasting = Robolectric.buildActivity(IntermittentFastingActivity.class, history).setup().get();
    // Takes the five characters at indexes 11 to 15 of the stored start date. If the date is laid
    // out as yyyy-MM-dd, a separator, then HH:mm, this is the hour and minute of the start.
    String from = fast.dateStarted.substring(11, 16);
    List<String> shown = SignedInApp.waitForTexts(fasting, from);
    assertTrue("the history shows " + shown, shown.contains(from));
  }

  @Test
  public void aFastGoesOnFromItsStartWhenTheSystemRestartsItsTimer() throws Exception {
    // A fast started an hour ago on day 3; the system killed the app's process meanwhile.
    app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
        .putInt("fasting_day", 3)
        .putLong("fasting_started_time", System.currentTimeMillis() - 3_600_000)
        .putString("fasting_state", "started")
        .putBoolean("fasting_switch", true)
        .apply();
    // Resets the shared elapsed-seconds value, so the assertion only sees what onStartCommand
    // derives from the preferences.
    IntermittentFastingTimerService.Companion.setSeconds(0f);

    // The system recreates the sticky service: its start command carries no intent.
    ServiceController<IntermittentFastingTimerService> timer =
        Robolectric.buildService(IntermittentFastingTimerService.class).create();
    // Called directly so the service receives exactly a null intent, as it does when the system
    // recreates it.
    timer.get().onStartCommand(null, 0, 1);
    // The start was set 3,600,000 ms ago, so about 3600 seconds are expected; the 60-second
    // tolerance absorbs the time the test itself takes.
    assertEquals(3600f, IntermittentFastingTimerService.Companion.getSeconds(), 60f);
    timer.destroy();
  }

  /**
   * Reads the day 3 entry every 20 ms for up to 10 seconds. It returns once dateEnded is non-empty
   * and otherwise fails with an AssertionError.
   */
  private static EMBIntermittentFastingDayEntry waitForEndedFast(MBodyDatabase db, TrackWithClientAndPlan track)
      throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    EMBIntermittentFastingDayEntry fast = null;
    while (System.currentTimeMillis() < end) {
      fast = onWorker(() -> EMBIntermittentFastingDayEntry.entryFor(db, track.getTrack(), 3));
      if (fast != null && fast.dateEnded != null && !fast.dateEnded.isEmpty()) {
        return fast;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no ended fast stored for day 3");
  }

  /** The view with that id on the day 3 page (the pager keeps its neighbours beside it). */
  private static View onScreen(Activity activity, int id) {
    // The search starts from the day 3 label and climbs ancestors until one contains the id.
    // Searching from the root could return the same id on a neighbouring day's page.
    View page = SignedInApp.findText(activity.getWindow().getDecorView(), "Day 3 of 7");
    while (page.findViewById(id) == null) {
      page = (View) page.getParent();
    }
    return page.findViewById(id);
  }
}
