/*
 * Covers the two reminder workers end to end. The setup clears WorkManager's static instances,
 * turns push notifications on in the app's shared preferences, signs in to track-1 and takes the
 * new WorkManagerImpl. In each test the reminder is queued: sign-in queues the plan reminder, and
 * the supplements test schedules its own through OnboardingSupplementsPresenter. fire then polls
 * until that unique work appears, starts it at once and polls the NotificationManager shadow until
 * the notification is posted. The assertions read the notification's text and the intents its
 * content PendingIntent would start.
 */
package io.mbody360.tracker.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.onboarding.presenters.OnboardingSupplementsPresenter;
import io.mbody360.tracker.track.activities.TrackMealActivity;
import io.mbody360.tracker.track.activities.TrackMealsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With push on, the reminders are queued in WorkManager; each is started here as WorkManager starts
 * it when its delay is over, and posts its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

  private MBodyApplication app;
  private SignedInApp signedIn;
  private WorkManagerImpl workManager;

  @Before
  public void signInWithPushOn() throws Exception {
    // WorkManager keeps its instance in statics: this test's application makes a new one.
    for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
      Field field = WorkManagerImpl.class.getDeclaredField(name);
      field.setAccessible(true);
      // A null target sets the static field itself.
      field.set(null, null);
    }
    app = (MBodyApplication) RuntimeEnvironment.getApplication();
    // commit, not apply, writes the flag synchronously, so it is in place before sign-in runs.
    app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
        .putBoolean("push_notifications_enabled", true).commit();
    // Choosing the plan schedules its next reminder.
    signedIn = SignedInApp.start("track-1");
    // Fetched after sign-in, from the statics cleared above.
    workManager = WorkManagerImpl.getInstance(app);
  }

  @After
  public void stop() {
    signedIn.stop();
  }

  @Test
  public void planReminderPostsItsNotificationThatOpensTheMeal() throws Exception {
    // The plan reminder posts under notification id 0 and the supplements reminder under 1.
    Notification notification = fire(NotifyWorker.WORKER_PLAN_REMINDER, 0);

    assertEquals("Reset 7", notification.extras.getString(Notification.EXTRA_TITLE));
    // getSavedIntents gives the stack the PendingIntent would start, bottom first: MainActivity,
    // then the meals list, then the meal.
    Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
    assertEquals(3, opened.length);
    assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
    // Back from the meal lands on that day's meals list (track-1's today is day 3).
    assertEquals(TrackMealsActivity.class.getName(), opened[1].getComponent().getClassName());
    assertEquals(3, opened[1].getIntExtra("dayNumber", 0));
    Intent meal = opened[2];
    assertEquals(TrackMealActivity.class.getName(), meal.getComponent().getClassName());
    // Only the presence of meal_id is checked, not its value.
    assertTrue(meal.hasExtra("meal_id"));
  }

  @Test
  public void supplementReminderPostsUnderItsOwnId() throws Exception {
    // Queues the supplement reminder through the presenter, on the same workManager that fire
    // reads from.
    new OnboardingSupplementsPresenter(app.appComponent().userModel(),
        app.appComponent().rxSharedPreferences()).scheduleNotification(workManager);

    Notification notification = fire(NotifyWorker.WORKER_SUPPLEMENTS_REMINDER, 1);

    assertEquals("Time for your supplements", notification.extras.getString(Notification.EXTRA_TEXT));
    // A single saved intent here, unlike the plan reminder's stack of three.
    Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue(opened.getBooleanExtra(NotifyWorker.IS_SUPPLEMENT_REMINDER, false));
  }

  /** Starts the queued work as WorkManager does when it fires; returns the notification it posts. */
  private Notification fire(String uniqueName, int notificationId) throws Exception {
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // One 20 s deadline covers both waits, queueing and posting, so a slow queue leaves less time
    // for the notification.
    long end = System.currentTimeMillis() + 20_000;
    // get() blocks on the future for the current work infos of that unique name.
    List<WorkInfo> queued = workManager.getWorkInfosForUniqueWork(uniqueName).get();
    while (queued.isEmpty() && System.currentTimeMillis() < end) {
      // Idling the main looper lets work posted there proceed, and the sleep gives WorkManager's
      // background threads time between polls.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
      queued = workManager.getWorkInfosForUniqueWork(uniqueName).get();
    }
    // A timeout leaves the list empty and fails here with the work's name.
    assertEquals(uniqueName + " is not queued", 1, queued.size());
    // Runs the work now by its id, without waiting out any initial delay it was queued with.
    workManager.startWork(queued.get(0).getId().toString());
    // Polls the shadow NotificationManager until something is posted under the id or the shared
    // deadline passes.
    while (shadowOf(notifications).getNotification(notificationId) == null
        && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    Notification notification = shadowOf(notifications).getNotification(notificationId);
    assertNotNull(uniqueName + " posted nothing under id " + notificationId, notification);
    return notification;
  }
}
