/*
 * Opens the recipe screens in an app signed in against the stub server and waits for their titles.
 * CategoriesActivity must list the server's categories, and CategoryActivity must open from an
 * intent whose image name matches no drawable.
 */
package io.mbody360.tracker.recipes;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity;
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity;
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    // waitForTexts returns the texts it found, so the message shows what the screen held when a
    // title was missing.
    assertTrue("texts: " + texts, texts.containsAll(Arrays.asList("Breakfasts", "Soups")));
  }

  @Test
  public void aCategoryWhosePictureTheAppDoesNotShipOpens() throws Exception {
    // A category added on the server after this version of the app: no drawable has its picture's name.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
        .putExtra("title", "Salads").putExtra("image", "recipe_salads")
        .putExtra("type", RecipesFragment.RecipeFragmentType.CATEGORY).putExtra("id", 1L);
    // The test passes only if setup does not throw on the missing drawable and the title still
    // appears.
    CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    List<String> texts = SignedInApp.waitForTexts(activity, "Salads");
    assertTrue("texts: " + texts, texts.contains("Salads"));
  }
}
