/*
 * Setup resets the database singleton, starts a StubServer and runs the splash so that the
 * configuration data is stored. It then signs in on a worker, marks onboarding done and selects
 * "track-1" through PlanSelectionActivity's presenter, asserting that MainActivity is started.
 * Each test builds its own MainActivity, switches bottom-navigation tabs and polls a laid-out view
 * tree for the expected text. Every wait helper idles the main looper in 20 ms steps against a
 * deadline, so work posted back to the main thread can run.
 */
package io.mbody360.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.planselection.PlanSelectionActivity;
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
public class MainScreenTest {

  private StubServer server;
  /**
   * The application's Robolectric shadow records started activities, and waitForStart reads them
   * from it.
   */
  private MBodyApplication app;

  @Before
  public void signInAndChooseThePlan() throws Exception {
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
    app = (MBodyApplication) RuntimeEnvironment.getApplication();

    // The splash stores the configuration lists (note sections among them) the plan refers to.
    Robolectric.buildActivity(SplashActivity.class).setup();
    // This consumes the splash's intent, so the later waitForStart sees only the one plan
    // selection starts.
    assertNotNull("the splash opened no screen", waitForStart());

    UserModel userModel = app.appComponent().userModel();
    // login blocks until its first result, so it runs on a worker. The login status is set
    // afterwards on this thread.
    onWorker(() -> userModel.login("alex@example.com", "secret123").toBlocking().first());
    userModel.updateLoginStatus(true);
    // Onboarding already done: the plan selection then opens the main screen.
    app.appComponent().rxSharedPreferences().getBoolean("first_time").set(false);

    PlanSelectionActivity selection = Robolectric.buildActivity(PlanSelectionActivity.class).setup().get();
    // Gives the new screen 300 ms to settle before the plan is picked through the presenter
    // instead of by a tap.
    idle(300);
    TrackWithClientAndPlan track = onWorker(() -> userModel.getTrackByServerId("track-1").toBlocking().first());
    selection.presenter.initAndSelectPlan(track);
    Intent next = waitForStart();
    assertNotNull("plan selection opened no screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @After
  public void stopServer() {
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  @Test
  public void mainScreenShowsTheTabsAndThePlanFromTheServer() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    BottomNavigationView tabs = main.findViewById(R.id.bottomNavBar);
    // The bottom navigation must hold four tabs.
    assertEquals(4, tabs.getMenu().size());

    tabs.setSelectedItemId(R.id.navigation_plan);
    // waitForText returns the joined text of the visible views, and the assert message shows it.
    String shown = waitForText(main, "What to eat");
    assertTrue("plan tab shows: " + shown, shown.contains("What to eat"));

    // The plan's "what to eat" row opens the recipe category the server's seed tags what_to_eat.
    shadowOf(app).clearNextStartedActivities();
    View row = findText(main.getWindow().getDecorView(), "What to eat");
    // Climbs from the label up to the first ancestor with a click listener, which is the view that
    // handles the tap.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    Intent next = waitForStart();
    assertNotNull("the what to eat row opened no screen", next);
    assertEquals("What to eat", next.getStringExtra("title"));
    assertEquals("recipe_what_to_eat", next.getStringExtra("image"));
  }

  @Test
  public void contactTabShowsThePractitioner() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    BottomNavigationView tabs = main.findViewById(R.id.bottomNavBar);
    // Lets the new screen settle for 300 ms before the contact tab is chosen.
    idle(300);

    tabs.setSelectedItemId(R.id.navigation_contact);
    String shown = waitForText(main, "Dr. Dana Reyes");
    assertTrue("contact tab shows: " + shown, shown.contains("Dr. Dana Reyes"));
  }

  /**
   * Runs the callable on a new thread and idles the main looper until that thread ends. It returns
   * the callable's result or rethrows the Exception it threw.
   */
  private static <T> T onWorker(Callable<T> work) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    Thread worker = new Thread(() -> {
      try {
        result.set(work.call());
      } catch (Exception e) {
        failure.set(e);
      }
    });
    worker.start();
    while (worker.isAlive()) {
      shadowOf(Looper.getMainLooper()).idle();
      worker.join(20);
    }
    if (failure.get() != null) {
      throw failure.get();
    }
    return result.get();
  }

  /**
   * Waits a fixed wall-clock time, not for a condition, idling the looper every 20 ms.
   */
  private static void idle(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /**
   * Returns the first activity the app starts within 20 seconds, removing it from the recorded
   * list, or null on timeout.
   */
  private Intent waitForStart() throws InterruptedException {
    Intent next = null;
    long end = System.currentTimeMillis() + 20_000;
    while (next == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(app).getNextStartedActivity();
      Thread.sleep(20);
    }
    return next;
  }

  /**
   * Each pass measures and lays out the decor view at 1080 by 1920, so views that need a size
   * build their children. It then gathers the visible text and stops when the wanted text appears
   * or 20 seconds pass, returning the last text gathered.
   */
  private static String waitForText(Activity activity, String wanted) throws InterruptedException {
    String shown = "";
    long end = System.currentTimeMillis() + 20_000;
    while (!shown.contains(wanted) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      View root = activity.getWindow().getDecorView();
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
      StringBuilder texts = new StringBuilder();
      collectTexts(root, texts);
      shown = texts.toString();
      Thread.sleep(20);
    }
    return shown;
  }

  /**
   * Depth-first search for the first TextView whose text equals the given text exactly. Returns
   * null when none matches.
   */
  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Skips any hidden subtree whole, whether INVISIBLE or GONE. Each text is followed by " | ", so
   * failure messages show where one view ends.
   */
  private static void collectTexts(View view, StringBuilder texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      texts.append(((TextView) view).getText()).append(" | ");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
