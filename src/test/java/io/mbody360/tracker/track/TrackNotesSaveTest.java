/*
 * Tests of the notes screen against a StubServer started on a free port for each test from
 * stubs/server/data.json. The app's network layer reaches it through a system property set before
 * each test and cleared after. The database singleton is cleared by reflection so each test starts
 * with a new database object. The static helpers signInWithPlan and idleUntil are also used by the
 * other track tests. One test saves a note on day 1 and polls for it among the rows waiting for
 * sync. The other sends a note, then edits it to another text and back, checking what is stored
 * pending after each save.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.nio.file.Paths;
import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBNoteDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackNotesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrackNotesSaveTest {

  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // Clears MBodyDatabase's static instance field so getInstance does not hand this test the
    // previous test's database object.
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    // Port 0 lets the server take any free port; baseUrl reports the one chosen.
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    // Must be set before the app builds its HTTP client, which reads this property for the base
    // URL.
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServer() {
    // Cleared so a later test does not point at this stopped server.
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  /** Signs in and chooses track-1 (started two days ago), as LoginPresenter and PlanSelectionPresenter do. */
  static void signInWithPlan(MBodyApplication app) throws Exception {
    // First start: the splash downloads the configuration lists (note sections, ...) the plan needs.
    Robolectric.buildActivity(io.mbody360.tracker.splash.SplashActivity.class).setup();
    // The splash starting its next screen marks the end of its start-up downloads.
    idleUntil(() -> shadowOf(app).getNextStartedActivity() != null);
    MBodyComponent component = MBodyApplication.get(app).appComponent();
    UserModel userModel = component.userModel();
    Throwable[] failure = new Throwable[1];
    // The blocking Rx calls run on a separate thread joined at once. A failure there is kept in
    // the array and rethrown on the test thread, since an exception on another thread does not
    // fail the test.
    Thread worker = new Thread(() -> {
      try {
        userModel.login("alex@example.com", "secret123").toBlocking().first();
        userModel.updateLoginStatus(true);
        List<TrackWithClientAndPlan> tracks = userModel.getAvailableTracks().toBlocking().first();
        TrackWithClientAndPlan track = null;
        // Picks the track whose serverId is "track-1"; if several match, the last one wins.
        for (TrackWithClientAndPlan t : tracks) {
          if ("track-1".equals(t.getTrack().serverId)) track = t;
        }
        userModel.updatePlanIfNeeded(track, false).toBlocking().first();
        // Records the chosen track's serverId under current_track in the Rx preferences.
        component.rxSharedPreferences().getString("current_track").set(track.getTrack().serverId);
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    worker.start();
    worker.join();
    if (failure[0] != null) {
      throw new AssertionError("sign-in failed", failure[0]);
    }
  }

  /**
   * Polls for up to 20 s. The condition is checked before each round, and each round idles the
   * main looper once and sleeps 20 ms. A timeout ends silently, so callers assert the state
   * themselves afterwards.
   */
  static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void aNoteWrittenInTheDialogIsStoredPendingSync() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    signInWithPlan(app);

    Intent intent = new Intent(app, TrackNotesActivity.class);
    intent.putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 1);
    TrackNotesActivity activity = Robolectric.buildActivity(TrackNotesActivity.class, intent).setup().get();
    View progress = activity.findViewById(R.id.progress);
    // The progress view going GONE means the day finished loading.
    idleUntil(() -> progress.getVisibility() == View.GONE);
    assertEquals("the day did not load", View.GONE, progress.getVisibility());

    // Called directly with a null view instead of clicking a button.
    activity.onAddNoteClicked(null);
    idleUntil(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog's list lays its input row out once the window has a size.
    View decor = dialog.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    // Laying out once may not be enough; idling continues until the list has inflated the input
    // row.
    idleUntil(() -> dialog.findViewById(R.id.input) != null);
    EditText input = dialog.findViewById(R.id.input);
    assertNotNull("the note dialog shows no text field", input);
    input.setText("Slept well, walked 5 km");
    dialog.findViewById(R.id.btnSave).performClick();

    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    Object[] pending = new Object[1];
    // Polls for up to 10 s. Each round first idles the main looper so the posted save can run,
    // then reads the pending notes on a new thread joined at once.
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread reader = new Thread(() -> pending[0] = EMBNoteDayEntry.getSyncNeeded(db).toBlocking().first());
      reader.start();
      reader.join();
      if (!((List<?>) pending[0]).isEmpty()) break;
      Thread.sleep(50);
    }
    @SuppressWarnings("unchecked")
    List<EMBSyncableEntity> notes = (List<EMBSyncableEntity>) pending[0];
    assertEquals(1, notes.size());
    EMBNoteDayEntry note = (EMBNoteDayEntry) notes.get(0);
    assertEquals("Slept well, walked 5 km", note.note);
    assertEquals(1, (int) note.getDayNumber());
    // A note not yet sent keeps the HAS_LOCAL_CHANGE status.
    assertEquals(EMBEntity.HAS_LOCAL_CHANGE, (int) note.syncStatus);
    // The saved row has been given a positive local id.
    assertTrue(note.id != null && note.id > 0);
  }

  @Test
  public void aNoteEditedAndThenChangedBackIsStoredChangedBack() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    signInWithPlan(app);
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    TrackNotesActivity first = openNotes(app);
    first.onAddNoteClicked(null);
    typeInNoteDialog("Slept well");
    // pendingNotes gives the list's toString, so one pending note reads "[Slept well]".
    idleUntil(() -> pendingNotes(db).equals("[Slept well]"));
    // Leaving the screen schedules the job that sends the note; the server gives it an id.
    first.onBackPressed();
    // Runs the send job on a worker; afterwards no note waits to be sent.
    SignedInApp.onWorker(() -> {
      SignedInApp.runScheduledJobs();
      return null;
    });
    assertEquals("[]", pendingNotes(db));

    // Opened again, the screen loads the sent note; it is changed, then changed back.
    TrackNotesActivity activity = openNotes(app);
    // The text currently shown, used to find the row to edit in each round.
    String shown = "Slept well";
    // Two edits, one to a new text and one back, each waiting until it is stored pending and
    // shown.
    for (String text : new String[] {"Slept badly", "Slept well"}) {
      View row = SignedInApp.findText(activity.getWindow().getDecorView(), shown);
      while (row.getId() != R.id.root) row = (View) row.getParent();
      row.findViewById(R.id.edit).performClick();
      typeInNoteDialog(text);
      idleUntil(() -> pendingNotes(db).equals("[" + text + "]"));
      // The assignment inside the call moves shown to the new text for the next round's lookup.
      SignedInApp.waitForTexts(activity, shown = text);
    }
    // After changing back, the one pending note holds the original text, not the intermediate one.
    assertEquals("[Slept well]", pendingNotes(db));
  }

  private static TrackNotesActivity openNotes(MBodyApplication app) throws InterruptedException {
    // Day 3, unlike day 1 in the first test.
    Intent intent = new Intent(app, TrackNotesActivity.class).putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
    TrackNotesActivity activity = Robolectric.buildActivity(TrackNotesActivity.class, intent).setup().get();
    idleUntil(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
    SignedInApp.waitForTexts(activity);
    return activity;
  }

  /** Types the text in the note dialog that just opened and saves it. */
  private static void typeInNoteDialog(String text) throws InterruptedException {
    // Takes the most recently recorded dialog, so it must be called right after the action that
    // opens the note dialog.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View decor = dialog.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    // The input row exists only after layout, so idling goes on until it appears.
    idleUntil(() -> dialog.findViewById(R.id.input) != null);
    ((EditText) dialog.findViewById(R.id.input)).setText(text);
    dialog.findViewById(R.id.btnSave).performClick();
  }

  /** The texts of the notes that wait to be sent, read off the main thread. */
  private static String pendingNotes(MBodyDatabase db) {
    // Checked exceptions are wrapped in AssertionError so this can be called inside idleUntil's
    // BooleanSupplier, which cannot throw them.
    try {
      return SignedInApp.onWorker(() -> {
        List<String> texts = new java.util.ArrayList<>();
        for (EMBSyncableEntity note : EMBNoteDayEntry.getSyncNeeded(db).toBlocking().first()) texts.add(((EMBNoteDayEntry) note).note);
        return texts.toString();
      });
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
