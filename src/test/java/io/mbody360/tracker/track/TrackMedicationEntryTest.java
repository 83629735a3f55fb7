/*
 * Tests of the medication screen for day 3 of track-1, each in a signed-in session. A product
 * named "Drops" is saved locally marked HAS_LOCAL_CHANGE, and the scheduled SendPurchasedProducts
 * job is run so the server knows it. The entry dialog is opened from next_btn. Its change_btn
 * starts MedicationSelectionActivity for a result; the test builds that activity itself, clicks
 * the product's row and hands the result back to the medication activity. A time and a quantity
 * are then set and Save is clicked. sent() then runs the scheduled jobs until the server's day 3
 * holds the expected number of entries. The helpers openDialog, layOut and rowOf are shared by all
 * three tests.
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
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.jobs.SendPurchasedProducts;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.activities.MedicationSelectionActivity;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackMedicationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Track tab, Medication, +: the user's product is picked, a time and a quantity set, and Save; the
 * closed dialog's list is torn down two seconds later. Then Delete on the saved entry.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackMedicationEntryTest {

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
  public void anEntrySavedAndDeletedThroughTheDialogIsStoredAndSent() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    // user.db is the database handle every model call below works on.
    UserModel user = app.appComponent().userModel();
    // The user's own product, already on the server.
    String productId = SignedInApp.onWorker(() -> {
      EMBPurchasedMedication product = EMBPurchasedMedication.create(user.db,
          user.getCurrentTrack().toBlocking().first().getTrack()).getPurchasedMedication();
      product.name = "Drops";
      product.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
      long id = product.save(user.db);
      // Scheduling alone sends nothing; runScheduledJobs then runs the job at once on this worker.
      SendPurchasedProducts.scheduleJob();
      SignedInApp.runScheduledJobs();
      // Reloaded by local id to read the serverId the job stored after sending.
      return EMBPurchasedMedication.getById(user.db, id).getPurchasedMedication().serverId;
    });

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SignedInApp.waitForTexts(main, "Day 3 of 7");
    // The "track" fragment's child pages are the day pages; only the resumed one is on screen, so
    // its medication card is the one clicked.
    for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("track")
        .getChildFragmentManager().getFragments()) {
      if (page.isResumed()) page.getView().findViewById(R.id.track_medication).performClick();
    }
    // The card's click recorded the start of the medication activity, and that intent is used to
    // build it.
    TrackMedicationActivity medication = Robolectric.buildActivity(TrackMedicationActivity.class,
        shadowOf(app).getNextStartedActivity()).setup().get();
    // The progress view goes GONE once the day has loaded; the dialog needs that data.
    TrackNotesSaveTest.idleUntil(() -> medication.getProgress().getVisibility() == View.GONE);
    Dialog dialog = openDialog(medication.findViewById(R.id.next_btn));
    dialog.findViewById(R.id.change_btn).performClick();
    // The selection screen was started for a result, so its intent is taken from that record and
    // the activity is built by hand.
    ShadowActivity.IntentForResult pick = shadowOf(medication).getNextStartedActivityForResult();
    MedicationSelectionActivity selection = Robolectric.buildActivity(MedicationSelectionActivity.class,
        pick.intent).setup().get();
    SignedInApp.waitForTexts(selection, "Drops");
    rowOf(SignedInApp.findText(selection.getWindow().getDecorView(), "Drops")).performClick();
    // Robolectric does not pass results between activities, so the selection's result code and
    // intent are delivered here.
    shadowOf(medication).receiveResult(pick.intent, shadowOf(selection).getResultCode(),
        shadowOf(selection).getResultIntent());
    // Save turns enabled only once a product is chosen, so this wait confirms the result arrived.
    TrackNotesSaveTest.idleUntil(() -> dialog.findViewById(R.id.btnSave).isEnabled());
    layOut(dialog);
    // Clicking the time field opens a TimePickerDialog, not a keyboard.
    dialog.findViewById(R.id.input_first).performClick();
    TrackNotesSaveTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // 9 h 5 min must reach the server and the database as "09:05".
    picker.updateTime(9, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    layOut(dialog);
    ((EditText) dialog.findViewById(R.id.input_second)).setText("2");
    dialog.findViewById(R.id.btnSave).performClick();
    // Moves the looper's clock forward two seconds, so the work the closed dialog posted with a
    // delay runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    // Waits until exactly one entry is on the server's day 3.
    List<PlanModel.MedicationEntry> sent = sent(1);
    assertEquals(productId, sent.get(0).medicationId);
    assertEquals("09:05", sent.get(0).time);
    assertEquals(2f, sent.get(0).value, 0.01f);
    // Looked up by the id the server gave the entry, so this checks that the local row is linked
    // to what was sent.
    EMBMedicationDayEntry stored = SignedInApp.onWorker(() -> EMBMedicationDayEntry.getByServerId(user.db,
        sent.get(0).id).getEntry());
    assertEquals("09:05", stored.time);
    assertEquals(2f, stored.quantity, 0.01f);

    SignedInApp.waitForTexts(medication, "Drops");
    // On an existing entry's dialog, btnCancel removes the entry; the empty day checked below
    // shows this.
    openDialog(rowOf(SignedInApp.findText(medication.getWindow().getDecorView(), "Drops")))
        .findViewById(R.id.btnCancel).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // The delete must reach the server too, leaving day 3 with no medication entries.
    assertEquals(0, sent(0).size());
  }

  @Test
  public void theDaysRecommendedAndOwnEntriesAreAllShownOnReopening() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    UserModel user = app.appComponent().userModel();
    Intent day3 = new Intent(app, TrackMedicationActivity.class).putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
    // A first opening loads day 3, shown by the plan's "Vitamin D", before the own entry is
    // stored.
    SignedInApp.waitForTexts(Robolectric.buildActivity(TrackMedicationActivity.class, day3).setup().get(), "Vitamin D");
    // An entry of the user's own product, stored as the entry dialog's Save stores it.
    SignedInApp.onWorker(() -> {
      EMBTrack track = user.getCurrentTrack().toBlocking().first().getTrack();
      EMBPurchasedMedication product = EMBPurchasedMedication.create(user.db, track).getPurchasedMedication();
      product.name = "Drops";
      // create is given day number 3, so the entry belongs to the day that is reopened.
      EMBMedicationDayEntry entry = EMBMedicationDayEntry.create(user.db, track, 3).getEntry();
      // save returns the product's local id, and the entry points at that id.
      entry.medicationId = product.save(user.db);
      entry.quantity = 2f;
      // The time-of-day row is derived from the entry's own time, as the dialog's Save derives it.
      entry.timeOfDayId = EMBMedicationTimeOfDay.timeOfDayForTime(user.db, entry.time).id;
      return entry.save(user.db);
    });

    TrackMedicationActivity reopened = Robolectric.buildActivity(TrackMedicationActivity.class, day3).setup().get();
    // Waits until both texts show or the wait ends; the assertion message lists what was shown.
    List<String> texts = SignedInApp.waitForTexts(reopened, "Vitamin D", "Drops");
    assertTrue("shown: " + texts, texts.contains("Vitamin D") && texts.contains("Drops"));
  }

  @Test
  public void anEntrySavedWithTheShownTimeIsStoredAtThatTime() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    UserModel user = app.appComponent().userModel();
    SignedInApp.onWorker(() -> {
      EMBPurchasedMedication product = EMBPurchasedMedication.create(user.db,
          user.getCurrentTrack().toBlocking().first().getTrack()).getPurchasedMedication();
      product.name = "Drops";
      product.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
      product.save(user.db);
      SendPurchasedProducts.scheduleJob();
      // The product must be on the server first, as in the first test.
      SignedInApp.runScheduledJobs();
      return null;
    });
    TrackMedicationActivity medication = Robolectric.buildActivity(TrackMedicationActivity.class,
        new Intent(app, TrackMedicationActivity.class).putExtra("dayNumber", 3)).setup().get();
    TrackNotesSaveTest.idleUntil(() -> medication.getProgress().getVisibility() == View.GONE);
    Dialog dialog = openDialog(medication.findViewById(R.id.next_btn));
    dialog.findViewById(R.id.change_btn).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(medication).getNextStartedActivityForResult();
    MedicationSelectionActivity selection = Robolectric.buildActivity(MedicationSelectionActivity.class,
        pick.intent).setup().get();
    SignedInApp.waitForTexts(selection, "Drops");
    rowOf(SignedInApp.findText(selection.getWindow().getDecorView(), "Drops")).performClick();
    shadowOf(medication).receiveResult(pick.intent, shadowOf(selection).getResultCode(),
        shadowOf(selection).getResultIntent());
    TrackNotesSaveTest.idleUntil(() -> dialog.findViewById(R.id.btnSave).isEnabled());
    layOut(dialog);
    // The time field shows 12:00 and is left as it is.
    assertEquals("12:00", ((EditText) dialog.findViewById(R.id.input_first)).getText().toString());
    ((EditText) dialog.findViewById(R.id.input_second)).setText("2");
    dialog.findViewById(R.id.btnSave).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    // The unchanged 12:00 in the time field must be the time the server gets.
    assertEquals("12:00", sent(1).get(0).time);
  }

  /** Clicks the view, then waits for the entry dialog it opens and lays it out. */
  private static Dialog openDialog(View view) throws InterruptedException {
    // Kept so a dialog recorded before the click does not count; the wait needs a different dialog
    // that is also showing.
    Dialog previous = ShadowDialog.getLatestDialog();
    view.performClick();
    TrackNotesSaveTest.idleUntil(() -> ShadowDialog.getLatestDialog() != previous
        && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    layOut(dialog);
    return dialog;
  }

  /**
   * Same three rounds of idle, measure and layout at 1080×1920 as in the blood sugar test, so
   * lists inside the dialog add their rows.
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

  private static View rowOf(View text) {
    // The row is the nearest ancestor with id root; clicks on it open the entry.
    while (text.getId() != R.id.root) {
      text = (View) text.getParent();
    }
    return text;
  }

  /** Runs the scheduled sync jobs until the stand-in server holds that many entries on day 3; returns them. */
  private static List<PlanModel.MedicationEntry> sent(int count) throws Exception {
    List<PlanModel.MedicationEntry> entries = null;
    // Polls every 20 ms for up to 10 s. Each round runs the scheduled jobs on a worker, then reads
    // day 3's medication entries from the API. When time runs out, the assertion reports the last
    // count read.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      entries = SignedInApp.onWorker(() -> {
        SignedInApp.runScheduledJobs();
        for (PlanModel.TrackDay day : MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent()
            .restApi().days("client-1", "track-1").toBlocking().first().days) {
          if (day.number == 3) return day.medicationEntries;
        }
        return null;
      });
      // Exactly count ends the wait; fewer or more go on polling.
      if (entries.size() == count) break;
    }
    assertEquals(count, entries.size());
    return entries;
  }
}
