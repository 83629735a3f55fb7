/*
 * Drives a first-time client through splash, login and plan selection against a stub server.
 * Choosing a plan must open onboarding with first_time set. Robolectric records started activities
 * instead of launching them, so each screen is built from the intent the previous one started.
 * Setup resets the database singleton, starts the server and sets the base-URL property, as
 * SignedInApp.start does but without signing in; teardown clears the property and stops the
 * server.
 */
package io.mbody360.tracker.planselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Paths;

import io.mbody360.tracker.R;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity;
import io.mbody360.tracker.planselection.models.PlanView;
import io.mbody360.tracker.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlanSelectionFlowTest {

  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // Clears MBodyDatabase's static instance by reflection, so this test gets its own database.
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServer() {
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  /**
   * Idles the main looper every 20 ms for up to 20 seconds. It returns the first recorded activity
   * start, or null, which callers assert against with a message.
   */
  private static Intent waitForNextScreen(Application app) throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(20);
    }
    return null;
  }

  /**
   * Depth-first search for the first PlanView; unlike findText it ignores visibility.
   */
  private static PlanView findPlanRow(View view) {
    if (view instanceof PlanView) {
      return (PlanView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        PlanView found = findPlanRow(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void choosingThePlanOfAFirstTimeClientOpensOnboarding() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The splash stores the configuration lists (note sections among them) that a plan needs.
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent toLogin = waitForNextScreen(app);
    assertNotNull("the splash opened no screen", toLogin);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    // Fills the form through setLoginData and then clicks sign-in, as a user would.
    login.setLoginData("alex@example.com", "secret123");
    login.findViewById(R.id.email_sign_in_button).performClick();
    Intent toPlans = waitForNextScreen(app);
    assertNotNull("signing in opened no screen", toPlans);

    PlanSelectionActivity plans =
        Robolectric.buildActivity(PlanSelectionActivity.class, toPlans).setup().get();
    PlanView row = null;
    long end = System.currentTimeMillis() + 20_000;
    // Rows appear only after the plans load, so the list is polled for up to 20 seconds.
    while (row == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      row = findPlanRow(plans.findViewById(R.id.list));
      Thread.sleep(20);
    }
    assertNotNull("the seed client's plans were not listed", row);

    row.findViewById(R.id.root).performClick();
    Intent next = waitForNextScreen(app);

    assertNotNull("choosing a plan opened no screen", next);
    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    // The default of false makes a missing first_time extra fail the assertion.
    assertTrue(next.getBooleanExtra("first_time", false));
  }
}
