/*
 * Drives the water meal from the meals list to the server. The setup signs in through SignedInApp,
 * builds MainActivity with storage denied and runs its scheduled jobs on a worker. The test then
 * opens day 3's meals, taps through the servings dialog and saves. Every tap and check runs on the
 * main looper, and layOut measures the dialog at a fixed 1080x1920 between steps so that view
 * bounds hold real values. After Save, a separate thread waits for the entry to be marked for
 * sync, runs SendTrackNutrition through NutritionJob and reads the days back from restApi.
 * Meanwhile the main thread keeps idling its looper so that work posted there can finish.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;
import io.mbody360.tracker.jobs.SendTrackNutrition;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackMealsActivity;
import io.mbody360.tracker.ui.dialogs.ServingsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The nutrition screen's water meal opens the servings dialog; its plus and minus change the
 * servings (never below zero), save keeps them, and SendTrackNutrition sends them to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterServingsTest {

  /**
   * Held so that stop() can end the signed-in session after each test.
   */
  private SignedInApp app;

  @Before
  public void signIn() throws Exception {
    app = SignedInApp.start("track-1");
    // Storage not granted: the main screen schedules the icons' download all the same, and it runs.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Cancels every pending job first, so the run below covers the jobs scheduled by the
    // MainActivity setup that follows.
    JobManager.instance().cancelAll();
    Robolectric.buildActivity(MainActivity.class).setup();
    // The jobs run through onWorker, off the main thread; the lambda returns null only because the
    // callback must return a value.
    SignedInApp.onWorker(() -> {
      SignedInApp.runScheduledJobs();
      return null;
    });
  }

  @After
  public void stop() {
    app.stop();
  }

  @Test
  public void waterServingsAreSavedAndSent() throws Exception {
    MBodyApplication application = (MBodyApplication) RuntimeEnvironment.getApplication();
    // Day 3 of track-1 is today, as TrackDayFragment.onTrackNutrition opens it.
    Intent intent = new Intent(application, TrackMealsActivity.class);
    intent.putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
    TrackMealsActivity meals = Robolectric.buildActivity(TrackMealsActivity.class, intent).setup().get();
    // Waits until Water is shown before findText searches the window's view tree.
    SignedInApp.waitForTexts(meals, "Water");
    View row = SignedInApp.findText(meals.getWindow().getDecorView(), "Water");
    assertNotNull("the meals screen shows no water meal", row);
    // The found view is the label, and its click listener sits on an ancestor row, so the loop
    // walks up the parents until one has a listener.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    // Waits for the newest dialog to be a ServingsDialog, since the click may show it later on the
    // looper.
    TrackNotesSaveTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ServingsDialog);
    ServingsDialog dialog = (ServingsDialog) ShadowDialog.getLatestDialog();
    assertNotNull("the water meal opened no servings dialog", dialog);

    // Measures and lays the window out so that the isShown checks and bounds below see a laid-out
    // dialog.
    layOut(dialog.getWindow().getDecorView());
    // The servings dialog asks for no Cancel button: only Save is shown.
    assertTrue(dialog.getSaveBtn().isShown());
    assertFalse("the water dialog shows a Cancel button", dialog.getCancelBtn().isShown());
    // Up, down, down again at zero (stays zero), up, up: two servings.
    for (View button : new View[] {dialog.getRightIconButton(), dialog.getLeftIconButton(),
        dialog.getLeftIconButton(), dialog.getRightIconButton(), dialog.getRightIconButton()}) {
      // layOut after each tap lets posted UI updates run and re-measures the window before the
      // next tap reads or clicks anything.
      button.performClick();
      layOut(dialog.getWindow().getDecorView());
    }
    // The list (holding the two servings) lies between the title and the tooltip, the tooltip above Save.
    View title = dialog.getTitle(), list = dialog.getContainer(), hint = dialog.findViewById(R.id.hint);
    ViewGroup items = list.findViewById(R.id.items);
    // All the edges go into the failure message, so a failed order check shows every bound at
    // once.
    String at = "minus bottom " + dialog.getLeftIconButton().getBottom() + " title " + title.getTop() + "-" + title.getBottom()
        + " list " + list.getTop() + "-" + list.getBottom() + " hint " + hint.getTop() + "-" + hint.getBottom() + " save " + dialog.getSaveBtn().getTop();
    // Using <= lets adjacent edges touch without overlapping, and list.getHeight() > 0 keeps a
    // collapsed list from passing the order check.
    assertTrue(at, dialog.getLeftIconButton().getBottom() <= title.getTop() && title.getBottom() <= list.getTop()
        && list.getHeight() > 0 && list.getBottom() <= hint.getTop() && hint.getBottom() <= dialog.getSaveBtn().getTop());
    // If the list has no items view this counts as zero children, so the assertion fails on 0
    // rather than with a NullPointerException.
    assertEquals(2, items == null ? 0 : items.getChildCount());
    dialog.getSaveBtn().performClick();

    // The save runs in the background; the job then sends what it stored, as the scheduler would.
    MBodyComponent component = application.appComponent();
    // Array slots let the lambda hand its results back, since captured locals must be effectively
    // final: slot 0 holds the job result and slot 1 the days response.
    Object[] sent = new Object[2];
    Thread worker = new Thread(() -> {
      // Polls for up to 10 s for a nutrition entry marked as needing sync, the sign that the
      // background save has written it; on timeout the job runs anyway and the assertions decide.
      long end = System.currentTimeMillis() + 10_000;
      while (EMBNutritionDayEntry.getSyncNeeded(component.userModel().db).toBlocking().first().isEmpty()
          && System.currentTimeMillis() < end) {
        // An interrupt leaves both slots null, so the assertions below fail.
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
      // Runs the job's body directly instead of going through JobManager.
      sent[0] = new NutritionJob(component).run();
      // Reads back what the server now holds for client-1 and track-1, after the job has sent.
      sent[1] = component.restApi().days("client-1", "track-1").toBlocking().first();
    });
    worker.start();
    // Idles the main looper between 20 ms joins so that anything the save or the API posts to the
    // main thread can run; a plain join would leave that posted work unrun.
    while (worker.isAlive()) {
      shadowOf(Looper.getMainLooper()).idle();
      worker.join(20);
    }
    assertEquals(Job.Result.SUCCESS, sent[0]);
    PlanModel.NutritionEntry water = null;
    // Only day 3 is scanned, and if several entries match meal-water and nut-water, the last one
    // wins.
    for (PlanModel.TrackDay day : ((PlanModel.TrackDayResponse) sent[1]).days) {
      if (day.number == 3 && day.nutritionEntries != null) {
        for (PlanModel.NutritionEntry entry : day.nutritionEntries) {
          if ("meal-water".equals(entry.mealId) && "nut-water".equals(entry.nutritionId)) water = entry;
        }
      }
    }
    assertNotNull("the stand-in serves no water entry for day 3", water);
    assertEquals(2, water.servings);
  }

  /** Runs SendTrackNutrition as the job manager does. */
  private static final class NutritionJob extends SendTrackNutrition {
    /**
     * Builds the job from the app's component, the same restApi and database that the test reads
     * back.
     */
    NutritionJob(MBodyComponent component) {
      super(component.restApi(), component.userModel().db);
    }

    Job.Result run() {
      // Passes null for the job's params; being a subclass lets this reach the protected onRunJob.
      return onRunJob(null);
    }
  }

  /** Lets a few frames pass, laying the dialog window (it fills the screen) out between taps. */
  private static void layOut(View root) {
    // Each of the five passes advances the main looper clock by 20 ms, so delayed posts can run,
    // then re-measures at exactly 1080x1920; repeating lets layout changes made by those posts
    // settle.
    for (int frame = 0; frame < 5; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
    }
  }
}
