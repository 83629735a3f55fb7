/*
 * Robolectric test of the Track tab in a signed-in session on track-1. It waits for "Day 3 of 7",
 * finds the resumed day page and clicks its body card. It checks that the card starts
 * TrackBodyActivity for day 3, then builds that activity and enters a weight. It polls the
 * database until the entry is stored, goes back and hands the body screen's result to the main
 * activity. Finally it checks that the rebuilt shown page marks its body card as holding a value.
 */
package io.mbody360.tracker.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;
import io.mbody360.tracker.track.activities.TrackBodyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Track tab lays out its day pages, and the shown day's body card opens the body screen; after
 * an entry there the pages are made again.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackTabTest {

  /**
   * Session for the current test, released in stop.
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
  public void trackTabShowsTheDayAndItsBodyCardOpensTheBodyScreen() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> texts = SignedInApp.waitForTexts(main, "Day 3 of 7");
    assertTrue("track tab shows: " + texts, texts.contains("Day 3 of 7"));

    // The pager resumes only the page it shows.
    Fragment shown = null;
    // The "track" fragment's child fragments are the day pages; the last resumed one found is
    // kept.
    for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("track")
        .getChildFragmentManager().getFragments()) {
      if (page.isResumed()) shown = page;
    }
    // Clears starts queued by earlier screens, so the next one read comes from the card's click.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    shown.getView().findViewById(R.id.track_body).performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("the body card opened no screen", next);
    assertEquals(TrackBodyActivity.class.getName(), next.getComponent().getClassName());
    // The card passes the shown day, 3, under the "dayNumber" extra; 0 would mean it is missing.
    assertEquals(3, next.getIntExtra("dayNumber", 0));

    TrackBodyActivity body = Robolectric.buildActivity(TrackBodyActivity.class, next).setup().get();
    texts = SignedInApp.waitForTexts(body, "Weight", "Waist");
    assertTrue("body screen shows: " + texts, texts.contains("Weight") && texts.contains("Waist"));

    // Tap Weight, type 72.5, then back: the day pages are made again and the shown one shows its
    // goals, with the body card marked as holding a value.
    View row = (View) SignedInApp.findText(body.getWindow().getDecorView(), "Weight").getParent();
    // The click readies the row's value field for typing.
    row.performClick();
    EditText weight = row.findViewById(R.id.value);
    weight.setText("72.5");
    // Done triggers the save, which completes later off the main thread.
    weight.onEditorAction(EditorInfo.IME_ACTION_DONE);
    UserModel user = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent().userModel();
    // Polls up to 15 s until day 3 has a body entry, so going back happens only after the save is
    // stored.
    long end = System.currentTimeMillis() + 15_000;
    while (SignedInApp.onWorker(() -> EMBBodyDayEntry.numberOfInstancesWith(user.db,
        user.getCurrentTrack().toBlocking().first().getTrack(), 3)) == 0 && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    body.onBackPressed();
    // Robolectric does not pass results between activities, so the body screen's result is
    // delivered to the main activity here.
    shadowOf(main).receiveResult(next, shadowOf(body).getResultCode(), shadowOf(body).getResultIntent());
    texts = SignedInApp.waitForTexts(main, "Day 3 of 7");
    assertTrue("track tab shows: " + texts, texts.contains("Day 3 of 7"));
    // The pages are rebuilt, so the resumed page is looked up again instead of reusing the old
    // one.
    for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("track")
        .getChildFragmentManager().getFragments()) {
      if (page.isResumed()) shown = page;
    }
    // The body card's root layout reports whether it holds a value; the entry stored above must
    // set it.
    assertTrue("the body card shows no weight", ((ColouredConstraintLayout) shown.getView()
        .findViewById(R.id.track_body).findViewById(R.id.root)).getHasValue());
  }
}
