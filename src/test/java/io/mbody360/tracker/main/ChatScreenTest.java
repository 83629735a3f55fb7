/*
 * Checks that a ChatActivity that has been paused, stopped and destroyed does not show a message
 * fetched for it afterwards. SignedInApp sets up a signed-in app with track-1 and a server that
 * can add practitioner messages. The test waits until the welcome message alone is listed. It adds
 * a message, sends the unread_messages broadcast, and polls the database from a worker, without
 * idling, until the message is stored. It then destroys the screen and drains the main looper to
 * give any late delivery the chance to reach the list.
 */
package io.mbody360.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.model.EMBChatMessage;
import io.mbody360.tracker.main.ui.activities.ChatActivity;
import io.mbody360.tracker.more.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

  /**
   * The first message the chat shows after sign-in; the list must hold only this before the new
   * one arrives.
   */
  private static final String WELCOME = "Welcome aboard, Alex! Write here if you have questions.";

  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start("track-1");
  }

  @After
  public void stop() {
    signedIn.stop();
  }

  @Test
  public void messagesArrivingAfterTheChatIsLeftAreNotShown() throws Exception {
    ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
    ChatActivity chat = controller.get();
    List<String> texts = SignedInApp.waitForTexts(chat, WELCOME);
    assertTrue("texts: " + texts, texts.contains(WELCOME));
    RecyclerView list = chat.findViewById(R.id.list);
    assertEquals(1, list.getAdapter().getItemCount());

    // The practitioner writes and the push's broadcast asks the open chat for new messages.
    signedIn.server.addPractitionerMessage("client-1", "How is day one going?");
    Intent unread = new Intent("unread_messages").putExtra("unread_messages", 1);
    // sendBroadcastSync delivers to registered receivers on this thread before it returns.
    LocalBroadcastManager.getInstance(chat).sendBroadcastSync(unread);

    // The message is stored before the main looper runs again; then the chat is left.
    UserModel userModel = MBodyApplication.get(chat).appComponent().userModel();
    // The client id is read on a worker because Room refuses the test thread, which is the main
    // thread.
    Long clientId = onWorkerWithoutIdling(() -> userModel.getCurrentClient().toBlocking().first().getClient().id);
    int stored = 0;
    long end = System.currentTimeMillis() + 15_000;
    // Polls every 20 ms, for up to 15 s, until the welcome and the new message are both stored.
    // Since the main looper is not idled here, the new message cannot reach the list yet.
    while (stored < 2 && System.currentTimeMillis() < end) {
      Thread.sleep(20);
      stored = onWorkerWithoutIdling(() -> EMBChatMessage.getByClientId(userModel.db, clientId).size());
    }
    assertEquals("messages stored", 2, stored);
    // The screen goes through pause, stop and destroy before the main looper runs the queued work.
    controller.pause().stop().destroy();

    // For 2 s the main looper is drained again and again, so any callback queued for the destroyed
    // chat runs before the check.
    end = System.currentTimeMillis() + 2_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // The list still holds 1 item, the welcome only.
    assertEquals("the left chat was given messages", 1, list.getAdapter().getItemCount());
  }

  /** Room refuses the main thread; the main looper is not idled meanwhile, so nothing reaches the screen. */
  private static <T> T onWorkerWithoutIdling(java.util.concurrent.Callable<T> work) throws Exception {
    // Arrays let the thread's lambda hand back a result or an exception.
    Object[] result = new Object[1];
    Exception[] failure = new Exception[1];
    Thread worker = new Thread(() -> {
      try {
        result[0] = work.call();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    worker.start();
    // join waits without draining the main looper, so anything the work posts there stays queued.
    worker.join();
    if (failure[0] != null) {
      throw failure[0];
    }
    // The unchecked cast is safe only as far as work returns a T.
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }
}
