/*
 * Tests goals against the stub server in three ways. The Goals screen must list the seeded goals.
 * A ticked favourite with a typed value must be stored once and sent once. Values typed on the
 * onboarding goals page must be stored, sent, shown again when paging back, and shown on the Goals
 * screen. The onboarding test swaps RxJava's io scheduler so each task is posted to the main
 * looper before its own thread starts; those threads are recorded in ioThreads, and settle joins
 * them. stop() resets the hooks before stopping the server.
 */
package io.mbody360.tracker.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.jobs.SendGoals;
import io.mbody360.tracker.more.ui.activities.GoalsActivity;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class GoalsScreenTest {

  private SignedInApp app;
  /**
   * A copy-on-write list, so settle can iterate it while the handler adds threads. It is static
   * and never cleared; joining a thread that has already finished returns at once.
   */
  private static final List<Thread> ioThreads = new java.util.concurrent.CopyOnWriteArrayList<>();

  @Before
  public void signIn() throws Exception {
    app = SignedInApp.start("track-1");
  }

  @After
  public void stop() {
    // Reset first so later tests get the default io scheduler.
    RxJavaHooks.reset();
    app.stop();
  }

  @Test
  public void goalsScreenShowsTheTrackGoalsFromTheServer() throws Exception {
    GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class).setup().get();
    // The seed gives track-1 a hydration goal of 2000 ml and a sleep goal of 8 hours.
    List<String> texts = SignedInApp.waitForTexts(activity, "Hydration", "2000", "Sleep", "8");
    assertTrue("texts: " + texts, texts.containsAll(java.util.Arrays.asList("Hydration", "2000", "Sleep", "8")));
  }

  @Test
  public void aTickedFavouriteWithATypedValueIsSavedOnceAndSentOnce() throws Exception {
    GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class).setup().get();
    SignedInApp.waitForTexts(activity, "Movement");
    row(activity, "Movement").findViewById(R.id.checkbox).performClick();
    // The presenter stores the favourite off the main thread, then shows the row again.
    long end = System.currentTimeMillis() + 10_000;
    // Polls the presenter's goals for up to 10 seconds until Movement is a favourite; a
    // waitForTexts call with no wanted text idles and lays out once per pass.
    while (!activity.presenter.goals.stream().anyMatch(g -> g.label().equals("Movement") && g.isFavourite())
        && System.currentTimeMillis() < end) {
      SignedInApp.waitForTexts(activity);
      Thread.sleep(20);
    }
    // The row is shown again after the store, so one more pass binds it before its field is taken
    // from a freshly found row.
    SignedInApp.waitForTexts(activity);
    EditText value = row(activity, "Movement").findViewById(R.id.value);
    // Focus, text, then the Done action, in the order a user's keyboard would produce them.
    value.requestFocus();
    value.setText("60");
    value.onEditorAction(EditorInfo.IME_ACTION_DONE);
    activity.onBackPressed();
    end = System.currentTimeMillis() + 10_000;
    // Waits up to 10 seconds for the back press to finish the activity, so any save it triggers
    // has been issued.
    while (!activity.isFinishing() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    List<Float> saved = new ArrayList<>();
    List<Float> sent = new ArrayList<>();
    // Holds the worker's throwable so it can be rethrown on the test thread as an AssertionError.
    Throwable[] failure = new Throwable[1];
    // Room refuses the main thread: the database is read and the job run on a worker.
    Thread worker = new Thread(() -> {
      try {
        long trackId = component.userModel().getCurrentTrack().toBlocking().first().getTrack().id;
        // Every stored Movement entry is added to a list, so a duplicate entry would show as a
        // second item and fail the List.of(60f) check.
        for (GoalTrackEntryWithType goal : EMBGoalTrackEntry.getByTrackId(component.userModel().db, String.valueOf(trackId))) {
          if ("goal-movement".equals(goal.getGoalType().serverId)) saved.add(goal.getEntry().value);
        }
        // The job the save schedules, run here as its scheduler would run it.
        new SendGoals(component.restApi(), component.userModel().db) {
          { onRunJob(null); }
        };
        // Reads the goals back from the server; a list again, so a value sent twice would be
        // caught.
        for (PlanModel.TrackGoal goal : component.restApi().goals("client-1", "track-1").toBlocking().first().goals) {
          if ("goal-movement".equals(goal.goalId)) sent.add(goal.value);
        }
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    worker.start();
    worker.join();
    if (failure[0] != null) throw new AssertionError(failure[0]);
    assertEquals("saved", List.of(60f), saved);
    assertEquals("sent", List.of(60f), sent);
  }

  @Test
  public void theFirstValueTypedOnTheOnboardingGoalsPageIsStoredAndSent() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class).putExtra("first_time", true);
    // As on a busy device, io work starts only after the main thread has run what it had queued.
    RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(work -> new Handler(Looper.getMainLooper()).post(() -> {
      Thread thread = new Thread(work);
      ioThreads.add(thread);
      thread.start();
    })));
    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
    SignedInApp.waitForTexts(activity, "Weight loss");
    activity.findViewById(R.id.btn_next).performClick();
    SignedInApp.waitForTexts(activity);
    // The rows may be bound again on this page meanwhile, which saves nothing.
    shadowOf(Looper.getMainLooper()).idle();
    // The real sleep gives the io threads time to finish what the page's binding started.
    Thread.sleep(300);
    // The label's parent is the row; clicking it and setting "5" enters the weight-loss value.
    View row = (View) SignedInApp.findText(activity.getWindow().getDecorView(), "Weight loss").getParent();
    row.performClick();
    ((EditText) row.findViewById(R.id.value)).setText("5");
    // The preset values (Sleep 8, Hydration 2000) are changed.
    type(activity, "Sleep", "7");
    type(activity, "Hydration", "2500");
    // The fasting goal is typed in hours and kept in minutes.
    type(activity, "Intermittent fasting", "16");
    ViewPager2 pager = activity.findViewById(R.id.pager);
    // Steps forward to the last page. idleFor advances the looper clock by one second, so delayed
    // posts also run.
    while (pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1) {
      activity.findViewById(R.id.btn_next).performClick();
      // The window lays itself out as well, at Robolectric's smaller screen (as when the keyboard
      // opens): the goals rows leave their list and are bound again at 1080x1920.
      activity.getWindow().getDecorView().requestLayout();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      SignedInApp.waitForTexts(activity);
    }

    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    // goal-fasting is 16 hours typed, stored as 16 × 60 = 960 minutes.
    Map<String, Float> wanted = Map.of("goal-weight", 5f, "goal-sleep", 7f, "goal-water", 2500f, "goal-fasting", 960f);
    Map<String, Float> saved = new HashMap<>();
    // Polls the stored values for up to 10 seconds until they equal wanted; values for goals
    // outside wanted are ignored.
    for (long end = System.currentTimeMillis() + 10_000; !saved.equals(wanted) && System.currentTimeMillis() < end; ) {
      SignedInApp.waitForTexts(activity);
      saved = SignedInApp.onWorker(() -> {
        Map<String, Float> values = new HashMap<>();
        long trackId = component.userModel().getCurrentTrack().toBlocking().first().getTrack().id;
        for (GoalTrackEntryWithType goal : EMBGoalTrackEntry.getByTrackId(component.userModel().db, String.valueOf(trackId))) {
          if (wanted.containsKey(goal.getGoalType().serverId)) values.put(goal.getGoalType().serverId, goal.getEntry().value);
        }
        return values;
      });
    }
    assertEquals("saved", wanted, saved);
    Map<String, Float> sent = SignedInApp.onWorker(() -> {
      // Runs the send job through reflection, then reads from the server what it received.
      SignedInApp.runJob(new SendGoals(component.restApi(), component.userModel().db));
      Map<String, Float> values = new HashMap<>();
      for (PlanModel.TrackGoal goal : component.restApi().goals("client-1", "track-1").toBlocking().first().goals) {
        if (wanted.containsKey(goal.goalId)) values.put(goal.goalId, goal.value);
      }
      return values;
    });
    assertEquals("sent", wanted, sent);
    // Pages back to index 1 so the values typed earlier are read from their fields again.
    while (pager.getCurrentItem() > 1) {
      activity.findViewById(R.id.btn_prev).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      SignedInApp.waitForTexts(activity);
    }
    assertEquals("7", value(activity, "Sleep").getText().toString());
    assertEquals("2500", value(activity, "Hydration").getText().toString());
    assertEquals("16", value(activity, "Intermittent fasting").getText().toString());
    GoalsActivity goals = Robolectric.buildActivity(GoalsActivity.class).setup().get();
    // The Goals screen shows the fasting goal in hours as a decimal, so 960 minutes appears as
    // "16.0".
    SignedInApp.waitForTexts(goals, "Intermittent fasting", "16.0");
    assertEquals("16.0", ((TextView) row(goals, "Intermittent fasting").findViewById(R.id.value)).getText().toString());
  }

  /**
   * The value field inside the row that holds the label.
   */
  private static EditText value(OnboardingActivity activity, String label) {
    return ((View) SignedInApp.findText(activity.getWindow().getDecorView(), label).getParent()).findViewById(R.id.value);
  }

  /** Taps the row, clears its field and types the text one key at a time at the cursor. */
  private static void type(OnboardingActivity activity, String label, String text) throws InterruptedException {
    EditText value = value(activity, label);
    ((View) value.getParent()).performClick();
    // Clearing first makes the typed text replace the preset value. Settling after the clear lets
    // its save finish before the first key.
    value.getText().clear();
    settle(activity);
    for (char key : text.toCharArray()) {
      // Each key is inserted at the cursor like a keyboard does, so every key is a separate change
      // to the field.
      value.getText().insert(value.getSelectionEnd(), String.valueOf(key));
      settle(activity);
    }
  }

  /** Keys come at a user's pace: the save of one (the clearing included) is done before the next. */
  private static void settle(OnboardingActivity activity) throws InterruptedException {
    SignedInApp.waitForTexts(activity);
    // Joins every io thread started so far.
    for (Thread thread : ioThreads) thread.join();
  }

  private static View row(GoalsActivity activity, String label) {
    // Only rows currently attached to the RecyclerView are searched; a label that is not bound
    // fails with an AssertionError.
    RecyclerView list = activity.findViewById(R.id.list);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (label.equals(((TextView) row.findViewById(R.id.text)).getText().toString())) return row;
    }
    throw new AssertionError("no row " + label);
  }
}
