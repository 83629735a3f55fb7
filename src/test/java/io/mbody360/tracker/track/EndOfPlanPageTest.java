package io.mbody360.tracker.track;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A cancelled plan (the seed's track-3) ends its Track tab with the cancelled page. */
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
    Calendar lastDay = Calendar.getInstance();
    lastDay.add(Calendar.DATE, -36);
    String cancelledOn = "Cancelled on " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(lastDay.getTime());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> texts = SignedInApp.waitForTexts(main, "Plan Cancelled", cancelledOn, "Select plan");
    assertTrue("track tab shows: " + texts,
        texts.contains("Plan Cancelled") && texts.contains(cancelledOn) && texts.contains("Select plan"));
  }
}
