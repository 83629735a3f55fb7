/*
 * Checks that a track the server gains after sign-in makes the main screen ask about it in the
 * fragment tagged "NewPlanDialog", and that answering Yes opens the main screen again on that
 * track. The test signs in on track-1 before each test and stops the server after it. It polls the
 * main looper for the dialog and clicks Yes. It then polls for the next started activity and
 * builds that activity from the captured intent. Finally it waits for the new plan's text.
 */
package io.mbody360.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewPlanDialogTest {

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
  public void yesOnTheNewPlanDialogOpensTheMainScreenOnTheNewTrack() throws Exception {
    // The track is added before the main screen is built, so it is already on the server when the
    // screen checks the tracks as it opens.
    app.server.addTrack("client-1", "track-9", "plan-2", "today+3");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The main screen checks the tracks when it opens and asks about the new one.
    Dialog dialog = null;
    // The lookup is polled for up to 20 seconds, idling the main looper and sleeping 20 ms between
    // tries. The fragment can exist before its dialog does, so both are checked for null.
    long end = System.currentTimeMillis() + 20_000;
    while (dialog == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      DialogFragment fragment = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NewPlanDialog");
      dialog = fragment == null ? null : fragment.getDialog();
      Thread.sleep(20);
    }
    assertNotNull("no new plan dialog", dialog);
    // Empties the queue of recorded activity starts so the intent read below can only come from
    // the Yes click.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    SignedInApp.findText(dialog.getWindow().getDecorView(), "Yes").performClick();

    Intent next = null;
    end = System.currentTimeMillis() + 20_000;
    while (next == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Thread.sleep(20);
    }
    assertNotNull("Yes opened no screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    // Robolectric records started activities instead of launching them, so the new screen is built
    // from the captured intent.
    MainActivity reopened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    List<String> texts = SignedInApp.waitForTexts(reopened, "Gut Health 5 starts soon.");
    assertTrue("main screen shows: " + texts, texts.contains("Gut Health 5 starts soon."));
  }
}
