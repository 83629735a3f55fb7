/*
 * Checks that buttons follow the state of their fields. On LoginActivity, Sign in stays disabled
 * until both the email and password fields hold text, and the conditions view is hidden. On
 * ForgotPasswordActivity, Send is enabled for a valid email and disabled again once the email is
 * cleared. No server is started in these tests.
 */
package io.mbody360.tracker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import io.mbody360.tracker.R;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginFormStateTest {

  @Test
  public void signInStaysDisabledUntilBothFieldsAreFilled() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Waiting for the "Sign in" text makes sure the form is shown before its state is read.
    SignedInApp.waitForTexts(login, "Sign in");
    View signIn = login.findViewById(R.id.email_sign_in_button);
    assertFalse("Sign in is enabled with empty fields", signIn.isEnabled());
    assertEquals(View.GONE, login.findViewById(R.id.conditions).getVisibility());

    ((EditText) login.findViewById(R.id.email)).setText("alex@example.com");
    assertFalse("Sign in is enabled without a password", signIn.isEnabled());
    ((EditText) login.findViewById(R.id.password)).setText("secret123");
    assertTrue("Sign in stays disabled with both fields filled", signIn.isEnabled());
  }

  @Test
  public void forgotPasswordSendIsDisabledAgainWhenTheEmailIsCleared() throws Exception {
    ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    View list = forgot.findViewById(R.id.list);
    // The email input and the Send button are both found inside the list view.
    EditText email = list.findViewById(R.id.input);
    email.setText("alex@example.com");
    // idleFor advances the main looper's clock by one second and runs whatever falls due, so work
    // the screen delays after a text change has run before the button is checked.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue("Send stays disabled with a valid email", list.findViewById(R.id.button).isEnabled());

    email.setText("");
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse("Send stays enabled with the email cleared", list.findViewById(R.id.button).isEnabled());
  }
}
