/*
 * Drives the profile's change-password dialog under Robolectric in an app signed in against the
 * stub server, then checks the result both on screen and by logging in directly over HTTP. Each
 * test builds ProfileActivity and opens the dialog through openDialog, which finds the first
 * TextWithButtonView in the window and clicks its button. layOut then lays the dialog out so its
 * fields exist and their errors are bound. loginStatus posts credentials straight to the server's
 * login endpoint, so the stored password is checked without going through the app.
 */
package io.mbody360.tracker.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.mbody360.tracker.R;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.profile.views.TextWithButtonView;
import io.mbody360.tracker.ui.dialogs.ChangePasswordDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfilePasswordChangeTest {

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
  public void aNewPasswordFromTheProfileReplacesTheOldOneOnTheServer() throws Exception {
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    ChangePasswordDialog dialog = openDialog(profile);
    ((EditText) dialog.findViewById(R.id.password_change)).setText("NewPass#123");
    ((EditText) dialog.findViewById(R.id.reset_confirm_pass)).setText("NewPass#123");
    // The click on save sends the change; the message and the two logins below confirm that the
    // server, not only the screen, took it.
    dialog.getSaveBtn().performClick();

    List<String> texts = SignedInApp.waitForTexts(profile, "Your password was reset.");
    assertTrue("texts: " + texts, texts.contains("Your password was reset."));
    // The old password must now be refused with 401 and the new one accepted with 200.
    assertEquals(401, loginStatus("secret123"));
    assertEquals(200, loginStatus("NewPass#123"));
  }

  @Test
  public void anEmptiedConfirmationIsRefused() throws Exception {
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    ChangePasswordDialog dialog = openDialog(profile);
    EditText confirm = dialog.findViewById(R.id.reset_confirm_pass);
    ((EditText) dialog.findViewById(R.id.password_change)).setText("NewPass#555");
    confirm.setText("NewPass#555");
    // The field held a matching value once and is then emptied, so the save must compare the
    // current text rather than an earlier one.
    confirm.setText("");
    dialog.getSaveBtn().performClick();
    // Without this pass the confirmation field's error would not be bound yet when it is read
    // below.
    layOut(dialog);

    assertTrue(dialog.isShowing());
    assertEquals("The passwords do not match", String.valueOf(confirm.getError()));
    // The dialog shares views for icon buttons, loading and empty servings with other uses; none
    // of them may be visible here.
    for (View stray : new View[] {dialog.getLeftIconButton(), dialog.getRightIconButton(), dialog.getLoading(), dialog.getEmptyServings()}) {
      assertEquals("the password dialog shows " + stray, View.GONE, stray.getVisibility());
    }
    // The old password still working shows that the refused save sent nothing to the server.
    assertEquals(200, loginStatus("secret123"));
  }

  @Test
  public void theErrorShowsAgainOnASecondFailedSave() throws Exception {
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    ChangePasswordDialog dialog = openDialog(profile);
    EditText password = dialog.findViewById(R.id.password_change);
    // Both values are expected to fail the password rule, so the loop checks that the error is set
    // again on the second save and not only on the first.
    String[] weak = {"abcdefg1", "abcdefgh12"};
    for (String text : weak) {
      password.setText(text);
      ((EditText) dialog.findViewById(R.id.reset_confirm_pass)).setText(text);
      // Laying out before the click binds the fields with the text just set.
      layOut(dialog);
      dialog.getSaveBtn().performClick();
      layOut(dialog);
      assertEquals(text, profile.getString(R.string.login_error_invalid_password), String.valueOf(password.getError()));
    }
  }

  /**
   * Waits for the "Password" label so the row exists, and relies on the password row being the
   * first TextWithButtonView met in depth-first order.
   */
  private static ChangePasswordDialog openDialog(ProfileActivity profile) throws Exception {
    SignedInApp.waitForTexts(profile, "Password");
    passwordRow(profile.getWindow().getDecorView()).findViewById(R.id.button).performClick();

    ChangePasswordDialog dialog = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
    // The password field appears only after some layout passes; after 20 passes the dialog is
    // returned even if the field is still missing, and later lookups then fail.
    for (int i = 0; i < 20 && dialog.findViewById(R.id.password_change) == null; i++) {
      layOut(dialog);
    }
    return dialog;
  }

  /** The dialog's list lays its fields out, and binds their errors, once the window has a size. */
  private static void layOut(ChangePasswordDialog dialog) {
    View decor = dialog.getWindow().getDecorView();
    // Five rounds of idling the main looper and an exact 1080 by 1920 measure and layout let work
    // posted during one pass run before the next.
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
    }
  }

  /**
   * Depth-first search that returns the first TextWithButtonView under the view, or null when
   * there is none.
   */
  private static TextWithButtonView passwordRow(View view) {
    if (view instanceof TextWithButtonView) {
      return (TextWithButtonView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextWithButtonView row = passwordRow(((ViewGroup) view).getChildAt(i));
        if (row != null) {
          return row;
        }
      }
    }
    return null;
  }

  /**
   * The password goes into the JSON body unescaped, so test passwords must hold no quote or
   * backslash.
   */
  private int loginStatus(String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "user/auth/login").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(("{\"email\":\"alex@example.com\",\"password\":\"" + password + "\"}")
          .getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode returns a 401 as a plain status without throwing, so both outcomes can be
    // compared.
    return c.getResponseCode();
  }
}
