package io.mbody360.tracker.recipes;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeCategoriesScreenTest {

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
  public void categoriesScreenShowsTheRecipeCategoriesFromTheServer() throws Exception {
    CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
    List<String> texts = SignedInApp.waitForTexts(activity, "Breakfasts", "Soups");
    assertTrue("texts: " + texts, texts.containsAll(Arrays.asList("Breakfasts", "Soups")));
  }
}
