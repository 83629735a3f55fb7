/*
 * Robolectric tests that drive the day-3 body screen and the blood sugar screen as a signed-in
 * user, with a fresh SignedInApp session before each test and stopped after it. The first test
 * climbs from the "Blood sugar" text to its row and clicks it. It builds the blood sugar activity
 * from the intent that click started, then fills the Add new dialog: value first, then the moment
 * spinner and the time picker. On a worker thread it reads the rows waiting for sync, runs
 * SendBloodSugarEntries and fetches day 3 back from the REST API. The second test types a comma
 * decimal into the Weight row and polls the DAO off the main thread.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBBloodSugarEntry;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.jobs.SendBloodSugarEntries;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackBloodSugarActivity;
import io.mbody360.tracker.track.activities.TrackBodyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Body card of day 3, Blood sugar row, Add new: the value is typed before the moment of the day
 * and the time are chosen; the entry is saved with that value and SendBloodSugarEntries sends it.
 * A weight typed in its row with a decimal comma is saved as that number.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBloodSugarEntryTest {

  /**
   * Session for the current test; each test gets its own from signIn and must release it in stop.
   */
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
  public void aValueTypedBeforeTheMomentIsSavedWithThatValueAndSent() throws Throwable {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, TrackBodyActivity.class);
    intent.putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
    TrackBodyActivity body = Robolectric.buildActivity(TrackBodyActivity.class, intent).setup().get();
    SignedInApp.waitForTexts(body, "Blood sugar");
    View row = SignedInApp.findText(body.getWindow().getDecorView(), "Blood sugar");
    // Climbs from the label to the ancestor whose id is root, which is the row that takes the
    // click.
    while (row.getId() != R.id.root) {
      row = (View) row.getParent();
    }
    row.performClick();
    // Earlier screens may have queued their own starts, so the queue is drained until the blood
    // sugar activity's intent appears.
    Intent started = shadowOf(app).getNextStartedActivity();
    while (!started.getComponent().getClassName().equals(TrackBloodSugarActivity.class.getName())) {
      started = shadowOf(app).getNextStartedActivity();
    }
    TrackBloodSugarActivity sugar = Robolectric.buildActivity(TrackBloodSugarActivity.class, started).setup().get();
    SignedInApp.waitForTexts(sugar, "Add new");
    SignedInApp.findText(sugar.getWindow().getDecorView(), "Add new").performClick();
    // The dialog is shown later on the main looper; idleUntil keeps idling it for up to 20 s until
    // a dialog is recorded.
    TrackNotesSaveTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog's list adds its rows only after being measured, so R.id.input can be looked up
    // only after this.
    layOut(dialog);

    ((EditText) dialog.findViewById(R.id.input)).setText("95");
    // Spinners are gathered in depth-first order: index 0 is the moment of the day and index 1 is
    // the one that opens the time picker.
    List<Spinner> spinners = new ArrayList<>();
    collectSpinners(dialog.getWindow().getDecorView(), spinners);
    spinners.get(0).setSelection(1);
    // Laid out again because the selection can change the dialog's rows before the second spinner
    // is touched.
    layOut(dialog);
    long now = SystemClock.uptimeMillis();
    // A released touch, not a click, opens the picker; down time and event time are both now, at
    // point (1,1).
    spinners.get(1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    TrackNotesSaveTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // 8 h 30 min is what the server must later report as "08:30".
    picker.updateTime(8, 30);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    layOut(dialog);
    dialog.findViewById(R.id.btnSave).performClick();

    // The list shows the saved value with two decimals, so 95 appears as "95.00 mg/dL".
    assertTrue(SignedInApp.waitForTexts(sugar, "95.00 mg/dL").contains("95.00 mg/dL"));
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    MBodyComponent component = app.appComponent();
    // One-element arrays carry results out of the lambda, whose captured locals must be
    // effectively final.
    Object[] pending = new Object[1];
    PlanModel.TrackDay[] day3 = new PlanModel.TrackDay[1];
    Thread worker = new Thread(() -> {
      // Read before the job runs, so it holds the entry as saved locally and still waiting to be
      // sent.
      pending[0] = EMBBloodSugarEntry.getSyncNeeded(db).toBlocking().first();
      try {
        SignedInApp.runJob(new SendBloodSugarEntries(component.restApi(), db));
      } catch (Exception e) {
        throw new AssertionError(e);
      }
      // Keeps only day number 3 from the days the API returns for client-1 and track-1.
      for (PlanModel.TrackDay day : component.restApi().days("client-1", "track-1").toBlocking().first().days) {
        if (day.number == 3) day3[0] = day;
      }
    });
    worker.start();
    // The main thread keeps idling its looper while the worker's blocking calls run, for up to 20
    // s.
    TrackNotesSaveTest.idleUntil(() -> !worker.isAlive());
    List<?> saved = (List<?>) pending[0];
    assertEquals(1, saved.size());
    assertEquals(95f, ((EMBBloodSugarEntry) saved.get(0)).getValue(), 0.01f);
    assertEquals(1, day3[0].bloodSugarEntries.size());
    assertEquals(95f, day3[0].bloodSugarEntries.get(0).value, 0.01f);
    // Selecting position 1 of the moment spinner must reach the server as "dm-fasting".
    assertEquals("dm-fasting", day3[0].bloodSugarEntries.get(0).dayMoment);
    assertEquals("08:30", day3[0].bloodSugarEntries.get(0).time);
  }

  @Test
  public void aWeightTypedWithADecimalCommaIsSaved() throws Throwable {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, TrackBodyActivity.class);
    intent.putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
    TrackBodyActivity body = Robolectric.buildActivity(TrackBodyActivity.class, intent).setup().get();
    SignedInApp.waitForTexts(body, "Weight");
    View row = SignedInApp.findText(body.getWindow().getDecorView(), "Weight");
    while (row.getId() != R.id.root) {
      row = (View) row.getParent();
    }
    row.performClick();
    // The row's value field, used after the click on the row.
    EditText value = row.findViewById(R.id.value);
    // Float.parseFloat("72,5") would throw NumberFormatException, so the final check only passes
    // if the comma was turned into a point before storing.
    value.setText("72,5");
    // Acts like the keyboard's Done key, which is what makes the row save its value.
    value.onEditorAction(EditorInfo.IME_ACTION_DONE);

    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    // The save runs on a background dispatcher: wait for the entry it stores.
    List<EMBBodyDayEntry> pending = SignedInApp.onWorker(() -> {
      List<EMBBodyDayEntry> found = db.embBodyDayEntryDao().getSyncNeeded();
      // Polls every 50 ms for up to 10 s; the sleep runs as the loop's update step, after each
      // empty read.
      for (long end = System.currentTimeMillis() + 10_000; found.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
        found = db.embBodyDayEntryDao().getSyncNeeded();
      }
      return found;
    });
    assertEquals(1, pending.size());
    assertEquals(72.5f, Float.parseFloat(pending.get(0).value), 0.01f);
  }

  /**
   * Three rounds of idling and exact 1080×1920 measure and layout; rows that a list adds after one
   * pass are measured in the next.
   */
  private static void layOut(Dialog dialog) {
    View decor = dialog.getWindow().getDecorView();
    for (int i = 0; i < 3; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
    }
  }

  /**
   * Depth-first, children in index order; a Spinner is checked before ViewGroup, so the search
   * does not go into a spinner's own children.
   */
  private static void collectSpinners(View view, List<Spinner> spinners) {
    if (view instanceof Spinner) {
      spinners.add((Spinner) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectSpinners(((ViewGroup) view).getChildAt(i), spinners);
      }
    }
  }
}
