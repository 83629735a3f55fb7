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
    SignedInApp.waitForTexts(profile, "Password");
    passwordRow(profile.getWindow().getDecorView()).findViewById(R.id.button).performClick();

    ChangePasswordDialog dialog = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
    // The dialog's list lays its fields out once the window has a size.
    View decor = dialog.getWindow().getDecorView();
    for (int i = 0; i < 100 && dialog.findViewById(R.id.password_change) == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
    }
    ((EditText) dialog.findViewById(R.id.password_change)).setText("NewPass#123");
    ((EditText) dialog.findViewById(R.id.reset_confirm_pass)).setText("NewPass#123");
    dialog.getSaveBtn().performClick();

    List<String> texts = SignedInApp.waitForTexts(profile, "Your password was reset.");
    assertTrue("texts: " + texts, texts.contains("Your password was reset."));
    assertEquals(401, loginStatus("secret123"));
    assertEquals(200, loginStatus("NewPass#123"));
  }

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

  private int loginStatus(String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "user/auth/login").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(("{\"email\":\"alex@example.com\",\"password\":\"" + password + "\"}")
          .getBytes(StandardCharsets.UTF_8));
    }
    return c.getResponseCode();
  }
}
