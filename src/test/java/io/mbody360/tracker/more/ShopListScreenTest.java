/*
 * Signs in on track-1 against a fresh stub server, opens the shopping list screen, and checks that
 * the seeded plan's Vegetables and Pantry lists are shown; the server is stopped after the test.
 */
package io.mbody360.tracker.more;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import io.mbody360.tracker.more.ui.activities.ShopListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopListScreenTest {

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
  public void shoppingListShowsThePlanListsFromTheServer() throws Exception {
    ShopListActivity activity = Robolectric.buildActivity(ShopListActivity.class).setup().get();
    // waitForTexts does not fail by itself; it returns the last texts collected, which the
    // assertion message reports.
    List<String> texts = SignedInApp.waitForTexts(activity, "Vegetables", "Pantry");
    assertTrue("texts: " + texts, texts.containsAll(Arrays.asList("Vegetables", "Pantry")));
  }
}
