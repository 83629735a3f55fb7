package io.mbody360.tracker.more;

import static org.junit.Assert.assertTrue;

import java.util.List;

import io.mbody360.tracker.more.ui.activities.GoalsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsScreenTest {

  private SignedInApp app;

  @Before
  public void signIn() throws Exception {
    app = SignedInApp.start("track-1");
  }

  @After
  public void stop() {
    app.stop();
  }

  @Test
  public void goalsScreenShowsTheTrackGoalsFromTheServer() throws Exception {
    GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class).setup().get();
    // The seed gives track-1 a hydration goal of 2000 ml and a sleep goal of 8 hours.
    List<String> texts = SignedInApp.waitForTexts(activity, "Hydration", "2000", "Sleep", "8");
    assertTrue("texts: " + texts, texts.containsAll(java.util.Arrays.asList("Hydration", "2000", "Sleep", "8")));
  }
}
