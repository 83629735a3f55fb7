/*
 * Setup signs in through SignedInApp with "track-1", and teardown stops it. The test types a times
 * value on the day-3 elimination screen and checks that leaving the screen scheduled a
 * SendTrackElimination job. It then runs that job's onRunJob directly on a worker and reads the
 * stored entry, expecting success, the typed count of 2, UP_TO_DATE and a server id.
 */
package io.mbody360.tracker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.track.activities.TrackEliminationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Times typed on the elimination screen are stored for the day when the screen is left, and the
 * job the screen schedules sends them to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackEliminationSaveTest {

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
  public void typedTimesAreStoredAndSentByTheJob() throws Throwable {
    enterTimes("2");
    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    // Only the presence of a request with SendTrackElimination.TAG is checked. The job itself is
    // then run by hand, not through JobManager.
    assertFalse("no job was scheduled",
        JobManager.instance().getAllJobRequestsForTag(SendTrackElimination.TAG).isEmpty());
    Job.Result[] result = new Job.Result[1];
    EMBEliminationDayEntry[] entry = new EMBEliminationDayEntry[1];
    // This onWorker takes a value-returning body, hence the return null. Results come back through
    // the one-element arrays.
    SignedInApp.onWorker(() -> {
      result[0] = new SendTrackElimination(component.restApi(), component.userModel().db).onRunJob(null);
      // The entry is read after the job ran, so its status and server id are the ones the job
      // wrote.
      entry[0] = stored(component);
      return null;
    });
    assertEquals(Job.Result.SUCCESS, result[0]);
    assertEquals(2, (int) entry[0].times);
    assertEquals(EMBEntity.UP_TO_DATE, (int) entry[0].syncStatus);
    assertFalse("the server gave no id", TextUtils.isEmpty(entry[0].serverId));
  }

  /** Opens day 3's elimination screen, types the times, presses Done and goes back. */
  private static void enterTimes(String times) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackEliminationActivity.class);
    intent.putExtra("dayNumber", 3);
    TrackEliminationActivity activity = Robolectric.buildActivity(TrackEliminationActivity.class, intent).setup().get();
    SignedInApp.waitForTexts(activity, "Separate hard lumps");
    RecyclerView list = activity.getList();
    // The row at adapter position 1 is clicked to open its value field. The holder is looked up
    // again, because the click can rebind the row.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    EditText value = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.value);
    value.setText(times);
    // Done commits the typed value. Idling lets the main-thread work it posted finish before back
    // is pressed.
    value.onEditorAction(EditorInfo.IME_ACTION_DONE);
    shadowOf(Looper.getMainLooper()).idle();
    activity.onBackPressed();
    // Waits up to 10 seconds for the screen to finish. The assert below turns a timeout into a
    // clear failure instead of a missing entry later on.
    long end = System.currentTimeMillis() + 10_000;
    while (!activity.isFinishing() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("the screen did not close", activity.isFinishing());
  }

  private static EMBEliminationDayEntry stored(MBodyComponent component) {
    // The current track is looked up again through the user model, so it is the one SignedInApp
    // selected.
    EMBTrack track = component.userModel().getCurrentTrack().toBlocking().first().getTrack();
    return EMBEliminationDayEntry.entryFor(component.userModel().db, track, 3);
  }
}
