/*
 * Runs SplashActivity against a StubServer fed from stubs/server/data.json and checks what the
 * first start downloads and which screen it opens. It also checks that a later start, which
 * fetches lists again, keeps local entries that have not been sent yet. The server's address
 * reaches the app through the system property named by OkHttpInterceptorsModule.BASE_URL_PROPERTY,
 * which is set before any activity starts and cleared afterwards. Each test first clears
 * MBodyDatabase's static instance field by reflection, so getInstance builds a new database for
 * that test instead of reusing one.
 */
package io.mbody360.tracker.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBBodyParameter;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBConfigurationListVersion;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

  private StubServer server;

  @Before
  public void startServer() throws Exception {
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // The field is static, so set takes no receiver; null makes the next getInstance create the
    // database again.
    instance.set(null, null);
    // Port 0 lets the system choose a free port, and baseUrl then reports the address actually
    // used.
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServer() {
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  @Test
  public void firstStartDownloadsTheConfigurationListsAndOpensLogin() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(SplashActivity.class).setup();

    Intent next = null;
    long end = System.currentTimeMillis() + 20_000;
    // Polls for up to 20 seconds, idling the main looper so the splash's callbacks run, until the
    // splash starts another activity.
    while (next == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(app).getNextStartedActivity();
      Thread.sleep(20);
    }

    assertNotNull("the splash opened no screen", next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    int[] versions = new int[1];
    // The count is read on its own thread and joined, keeping the database query off the main
    // looper's thread.
    Thread reader = new Thread(() -> versions[0] = EMBConfigurationListVersion.getCount(db));
    reader.start();
    reader.join();
    // The check uses at-least rather than equality, so extra lists in the server data do not break
    // it.
    assertTrue("configuration list versions stored: " + versions[0], versions[0] >= 14);
  }

  @Test
  public void listsDownloadedAgainKeepWhatWasTrackedAgainstThem() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    // The first start downloads the lists, so the ex-1, cond-1 and bp-weight rows used below exist
    // locally.
    openNextScreen();
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    // Not sent yet: an exercise, a condition and a weight of day 1; and a goal marked favourite.
    SignedInApp.onWorker(() -> {
      EMBClient client = new EMBClient();
      // save returns the new row's id, which the later rows refer to.
      client.id = client.save(db);
      EMBTrack track = new EMBTrack();
      track.clientId = client.id;
      track.id = track.save(db);
      EMBExerciseDayEntry exercise = EMBExerciseDayEntry.entryFor(db, track, 1, EMBExercise.getByServerId(db, "ex-1").getExercise());
      exercise.minutes = 30;
      EMBConditionDayEntry condition = new EMBConditionDayEntry();
      condition.trackId = track.id;
      condition.dayNumber = 1;
      condition.conditionId = EMBCondition.getByServerId(db, "cond-1").getCondition().id;
      condition.value = 1;
      EMBBodyDayEntry weight = EMBBodyDayEntry.entryFor(db, track, 1, EMBBodyParameter.getByServerId(db, "bp-weight"));
      weight.value = "72.5";
      // Each entry is marked HAS_LOCAL_CHANGE and saved, so a count of 1 per kind after the second
      // start shows that the new download neither dropped nor reset them.
      for (EMBSyncableEntity entry : new EMBSyncableEntity[] {exercise, condition, weight}) {
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        entry.save(db);
      }
      // The lambda must return a value for onWorker, so the favourite call's result is returned.
      return EMBGoalType.setFavouriteGoal(db, EMBGoalType.TAG_SLEEP, true);
    });
    // The server's lists changed: the next start downloads them again.
    RxSharedPreferences prefs = app.appComponent().rxSharedPreferences();
    String[] lists = {"condition_categories", "exercise_categories", "body_parameters", "goal_types"};
    for (String list : lists) {
      prefs.getLong(list).delete();
    }
    openNextScreen();

    for (String list : lists) {
      // isSet shows that each preference deleted above was written again, meaning that list was
      // downloaded.
      assertTrue(list + " stored again", prefs.getLong(list).isSet());
    }
    assertEquals(1, (int) SignedInApp.onWorker(() -> EMBExerciseDayEntry.getSyncNeeded(db).toBlocking().first().size()));
    assertEquals(1, (int) SignedInApp.onWorker(() -> EMBConditionDayEntry.getSyncNeeded(db).toBlocking().first().size()));
    assertEquals(1, (int) SignedInApp.onWorker(() -> EMBBodyDayEntry.getSyncNeeded(db).toBlocking().first().size()));
    assertTrue(SignedInApp.onWorker(() -> EMBGoalType.getWithTag(db, EMBGoalType.TAG_SLEEP).isFavourite));
  }

  /** Starts the app as the launcher does and waits for the screen the splash opens. */
  private static void openNextScreen() throws InterruptedException {
    // Uses the same polling as the first test; if nothing starts within 20 seconds, next stays
    // null and the assertion below throws NullPointerException instead of failing with a message.
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent next = null;
    long end = System.currentTimeMillis() + 20_000;
    while (next == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(app).getNextStartedActivity();
      Thread.sleep(20);
    }
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }
}
