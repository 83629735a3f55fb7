package io.mbody360.tracker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import io.mbody360.tracker.R;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFormStateTest {

  @Test
  public void signInStaysDisabledUntilBothFieldsAreFilled() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    SignedInApp.waitForTexts(login, "Sign in");
    View signIn = login.findViewById(R.id.email_sign_in_button);
    assertFalse("Sign in is enabled with empty fields", signIn.isEnabled());
    assertEquals(View.GONE, login.findViewById(R.id.conditions).getVisibility());

    ((EditText) login.findViewById(R.id.email)).setText("alex@example.com");
    assertFalse("Sign in is enabled without a password", signIn.isEnabled());
    ((EditText) login.findViewById(R.id.password)).setText("secret123");
    assertTrue("Sign in stays disabled with both fields filled", signIn.isEnabled());
  }
}
