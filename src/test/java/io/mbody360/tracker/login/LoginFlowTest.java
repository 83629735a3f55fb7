/*
 * Drives LoginActivity against a StubServer seeded from the stubs data file. Each test fills the
 * form through setLoginData, clicks sign in and waits for the next started activity. A correct
 * password must open PlanSelectionActivity and finish the login screen. A wrong password must open
 * nothing within three seconds, leave the login screen open and show the incorrect-password
 * message on the password input.
 */
package io.mbody360.tracker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.Paths;

import io.mbody360.tracker.R;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.planselection.PlanSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

  private StubServer server;

  @Before
  public void startServer() throws Exception {
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // Resets the database singleton so the next use builds it again, instead of reusing an earlier
    // test's instance.
    instance.set(null, null);
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServer() {
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  /** Signs in through the login form and waits for the screen it opens, or gives up after maxMillis. */
  static Intent signIn(LoginActivity login, String email, String password, long maxMillis)
      throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    login.setLoginData(email, password);
    login.findViewById(R.id.email_sign_in_button).performClick();
    // Idles the main looper in 20 ms steps and returns the first intent the app starts.
    // Robolectric's getNextStartedActivity removes the intent it returns. Null means nothing
    // started before maxMillis passed.
    long end = System.currentTimeMillis() + maxMillis;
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

  @Test
  public void seedAccountSignsInAndOpensPlanSelection() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    Intent next = signIn(login, "alex@example.com", "secret123", 20_000);

    assertNotNull("signing in opened no screen", next);
    assertEquals(PlanSelectionActivity.class.getName(), next.getComponent().getClassName());
    assertTrue("login stayed open", login.isFinishing());
  }

  @Test
  public void wrongPasswordStaysOnLoginAndFlagsThePassword() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    // A three-second limit keeps this negative case short. Within it, no screen may be opened.
    Intent next = signIn(login, "alex@example.com", "wrongpass1", 3_000);

    assertNull("a wrong password opened a screen", next);
    assertFalse(login.isFinishing());
    TextInputLayout passwordInput = login.findViewById(R.id.password_input);
    // getError returns a CharSequence, and String.valueOf makes it comparable with the resource
    // string. A missing error becomes "null" and fails the check.
    assertEquals(login.getString(R.string.login_error_incorrect_password),
        String.valueOf(passwordInput.getError()));
  }
}
