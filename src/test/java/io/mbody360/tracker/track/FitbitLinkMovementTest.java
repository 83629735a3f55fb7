/*
 * Runs the Fitbit import from the movement screen. The import button opens Fitbit, and a redirect
 * link passed through DeepLinkingActivity is delivered back to the open TrackMovementActivity. The
 * import must then store step and floor exercise entries for days 1 to 3. The scheduled jobs must
 * send these to the stub server together with sleep, body and blood pressure values.
 * sendScheduledJobs runs the pending jobs and reads back, sorted, what the server holds for
 * track-1. The second test gives a token the server refuses and checks that the screen stays open,
 * that nothing uncaught reached the main thread, and that nothing was stored.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;

import com.evernote.android.job.JobManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.jobs.SendBloodPressureEntries;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.activities.TrackBodyActivity;
import io.mbody360.tracker.track.activities.TrackMovementActivity;
import io.mbody360.tracker.ui.activities.DeepLinkingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FitbitLinkMovementTest {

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
  public void theFitbitLinkOnTheMovementScreenImportsTheStandInsStepsAndFloors() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    // track-1 started two days ago: today is day 3.
    ActivityController<TrackMovementActivity> movement = Robolectric.buildActivity(
        TrackMovementActivity.class, new Intent(app, TrackMovementActivity.class).putExtra("dayNumber", 3)).setup();
    SignedInApp.waitForTexts(movement.get(), app.getString(R.string.profile_import_data_from_fitbit));
    // Draining the started activities means the next read returns the activity the import click
    // starts.
    while (shadowOf(app).getNextStartedActivity() != null) { }
    // Clearing every job means only the jobs the import schedules run later.
    JobManager.instance().cancelAll();
    movement.get().findViewById(R.id.import_fitbit).performClick();
    // The click must start a view intent whose host is Fitbit's site.
    assertEquals("www.fitbit.com", shadowOf(app).getNextStartedActivity().getData().getHost());

    // Fitbit redirects to the app's link; DeepLinkingActivity passes it to the screen it came from.
    Robolectric.buildActivity(DeepLinkingActivity.class, new Intent(Intent.ACTION_VIEW,
        Uri.parse("mbodytracker://fitbit#access_token=fitbit-stub-token&user_id=4FBX7&token_type=Bearer"))).setup();
    Intent redirect = shadowOf(app).getNextStartedActivity();
    assertEquals(TrackMovementActivity.class.getName(), redirect.getComponent().getClassName());
    // DeepLinkingActivity is on top when it starts the screen: only singleTask makes a device hand
    // the link to the open screen's onNewIntent instead of starting a new screen.
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
        app.getPackageManager().getActivityInfo(redirect.getComponent(), 0).launchMode);
    // Delivering the redirect through the same controller calls the open activity's onNewIntent,
    // as singleTask makes a device do.
    movement.newIntent(redirect);

    // The stand-in's last three daily values are days 1 to 3: steps (ex-2), floors (ex-3).
    Set<String> expected = new TreeSet<>(java.util.Arrays.asList(
        "ex-2 day 1: 4511", "ex-2 day 2: 9902", "ex-2 day 3: 7300",
        "ex-3 day 1: 2", "ex-3 day 2: 12", "ex-3 day 3: 6"));
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    Set<String> stored = new TreeSet<>();
    long end = System.currentTimeMillis() + 20_000;
    // Polls for up to 20 seconds, rebuilding the set on each pass from the exercise entries that
    // still need sync until it matches.
    while (!stored.equals(expected) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      SignedInApp.onWorker(() -> {
        stored.clear();
        for (EMBSyncableEntity entity : EMBExerciseDayEntry.getSyncNeeded(db).toBlocking().first()) {
          EMBExerciseDayEntry entry = (EMBExerciseDayEntry) entity;
          stored.add(EMBExercise.getById(db, entry.exerciseId).serverId + " day " + entry.dayNumber + ": " + entry.minutes);
        }
        return null;
      });
      Thread.sleep(50);
    }
    assertEquals(expected, stored);

    // The import ends by scheduling the send jobs; run as the job manager runs them, they send its values.
    MBodyComponent component = MBodyApplication.get(app).appComponent();
    List<String> sent = sendScheduledJobs(component);
    // The reading comes with no time: it is given the import's, which the Body screen shows.
    TrackBodyActivity body = Robolectric.buildActivity(
        TrackBodyActivity.class, new Intent(app, TrackBodyActivity.class).putExtra("dayNumber", 3)).setup().get();
    String time = null;
    for (String text : SignedInApp.waitForTexts(body, "Blood pressure")) {
      // When several lines match, the last one's time is kept; it must be in HH:mm form.
      if (text.startsWith("118/76 mmHg @ ")) time = text.substring("118/76 mmHg @ ".length());
    }
    assertTrue("the Body screen shows the reading at " + time, time != null && time.matches("\\d\\d:\\d\\d"));
    // Once the jobs have run, the server also holds the bedtimes, the weight and fat entries, and
    // the pressure reading at the shown time.
    expected.addAll(java.util.Arrays.asList("sleep day 1: 23:30", "sleep day 2: 22:55", "sleep day 3: 23:05",
        "bp-weight day 1", "bp-fat day 1", "bp-weight day 3", "bp-fat day 3", "pressure day 3: 118/76 @ " + time));
    // A list is compared rather than a set, so any copies in the sent values make the sizes
    // differ; this is how the second import is checked.
    assertEquals(new ArrayList<>(expected), sent);

    // A second import (the switch turned on with the account linked) adds no copies.
    movement.get().presenter.importFitbit("movement");
    assertEquals(new ArrayList<>(expected), sendScheduledJobs(component));
  }

  @Test
  public void aTokenTheStandInRefusesLeavesTheMovementScreenOpenWithNothingImported() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    ActivityController<TrackMovementActivity> movement = Robolectric.buildActivity(
        TrackMovementActivity.class, new Intent(app, TrackMovementActivity.class).putExtra("dayNumber", 3)).setup();
    SignedInApp.waitForTexts(movement.get(), app.getString(R.string.profile_import_data_from_fitbit));
    movement.get().findViewById(R.id.import_fitbit).performClick();
    // Drains the Fitbit intent the click started, so the read at the newIntent call returns
    // DeepLinkingActivity's redirect.
    while (shadowOf(app).getNextStartedActivity() != null) { }
    Robolectric.buildActivity(DeepLinkingActivity.class, new Intent(Intent.ACTION_VIEW,
        Uri.parse("mbodytracker://fitbit#access_token=revoked-token&user_id=4FBX7&token_type=Bearer"))).setup();
    // On a device a failure the main thread does not catch closes the app: here its handler keeps it.
    List<Throwable> uncaught = new ArrayList<>();
    Thread main = Thread.currentThread();
    Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
    // Failures that escape on the main thread are collected instead of ending the run; the earlier
    // handler is put back before any assertion can fail.
    main.setUncaughtExceptionHandler((thread, failure) -> uncaught.add(failure));
    movement.newIntent(shadowOf(app).getNextStartedActivity());

    // The stand-in answers the import with 401; the screen waits a while as a user would.
    long end = System.currentTimeMillis() + 3_000;
    // Idles until 3 seconds have passed, giving the refused import time to finish or fail.
    TrackNotesSaveTest.idleUntil(() -> System.currentTimeMillis() > end);
    main.setUncaughtExceptionHandler(before);
    assertEquals(new ArrayList<>(), uncaught);
    assertFalse(movement.get().isFinishing());
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    // No exercise entry needs sync, so the refused token imported nothing.
    assertEquals(0, (int) SignedInApp.onWorker(() -> EMBExerciseDayEntry.getSyncNeeded(db).toBlocking().first().size()));
  }

  /** Waits for the import's blood pressure job, runs the scheduled jobs, returns the stand-in's values. */
  private static List<String> sendScheduledJobs(MBodyComponent component) throws Exception {
    // The blood pressure job is taken as the sign that the import has scheduled its send jobs
    // before they are run.
    TrackNotesSaveTest.idleUntil(
        () -> !JobManager.instance().getAllJobRequestsForTag(SendBloodPressureEntries.TAG).isEmpty());
    return SignedInApp.onWorker(() -> {
      SignedInApp.runScheduledJobs();
      List<String> values = new ArrayList<>();
      // Builds one line per exercise entry, sleep bedtime, body parameter and pressure reading for
      // each of track-1's days on the server, then sorts them for comparison.
      for (PlanModel.TrackDay day : component.restApi().days("client-1", "track-1").toBlocking().first().days) {
        for (PlanModel.ExerciseEntry e : day.exercisesEntries) values.add(e.exerciseId + " day " + day.number + ": " + e.minutes);
        if (day.sleepEntry != null) values.add("sleep day " + day.number + ": " + day.sleepEntry.timeToBed);
        for (PlanModel.BodyEntry e : day.bodyEntry) values.add(e.parameterId + " day " + day.number);
        for (PlanModel.BloodPressureEntry e : day.bloodPressureEntries) values.add("pressure day " + day.number + ": " + e.value + " @ " + e.time);
      }
      Collections.sort(values);
      return values;
    });
  }
}
