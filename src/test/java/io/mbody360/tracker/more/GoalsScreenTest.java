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
    List<String> texts = SignedInApp.waitForTexts(activity, "Hydration", "Sleep");
    assertTrue("texts: " + texts, texts.contains("Hydration") && texts.contains("Sleep"));
  }
}
