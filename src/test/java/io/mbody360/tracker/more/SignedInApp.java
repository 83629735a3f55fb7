/*
 * Shared Robolectric test helpers. start gets the app ready and signed in, and stop clears the
 * base-URL property and stops the server; tests call them in @Before and @After and reach the
 * server through the server field to add data. The other helpers poll the main looper for texts,
 * search the view tree, run work on a worker thread while idling the main looper, and run sync
 * jobs through reflection.
 */
package io.mbody360.tracker.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyJobCreator;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.jobs.BaseJob;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.splash.SplashActivity;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Brings the app to a signed-in state against the stand-in server the way the app does: the splash
 * downloads the configuration lists, UserModel signs in, and the track is chosen as plan selection
 * chooses it (updatePlanIfNeeded, then the "current_track" preference).
 */
public final class SignedInApp {

  public final StubServer server;

  private SignedInApp(StubServer server) {
    this.server = server;
  }

  public static SignedInApp start(String trackServerId) throws Exception {
    // Clears MBodyDatabase's static instance field by reflection, so no instance from an earlier
    // test stays set.
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    // The server is started with port 0 and the seed file; its baseUrl is published as a system
    // property before any screen is built.
    StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());

    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(SplashActivity.class).setup();
    long end = System.currentTimeMillis() + 20_000;
    // The splash starting its next screen marks that its work is done; this waits up to 20 seconds
    // for that.
    while (shadowOf(app).getNextStartedActivity() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    UserModel userModel = MBodyApplication.get(app).appComponent().userModel();
    Throwable[] failure = new Throwable[1];
    // Sign-in runs on a worker thread; any throwable is carried back and rethrown after join.
    Thread worker = new Thread(() -> {
      try {
        userModel.login("alex@example.com", "secret123").toBlocking().first();
        for (TrackWithClientAndPlan track : userModel.getAvailableTracks().toBlocking().first()) {
          // Only the track with the requested server id gets updatePlanIfNeeded; with no match
          // nothing is updated and no error is raised here.
          if (track.getServerId().equals(trackServerId)) {
            userModel.updatePlanIfNeeded(track, false).toBlocking().first();
          }
        }
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    worker.start();
    worker.join();
    if (failure[0] != null) {
      throw new AssertionError("signing in failed", failure[0]);
    }
    // Set after the worker has joined, so the chosen track is stored only once its plan update is
    // done.
    MBodyApplication.get(app).appComponent().rxSharedPreferences()
        .getString(UserModel.CURRENT_TRACK).set(trackServerId);
    userModel.updateLoginStatus(true);
    return new SignedInApp(server);
  }

  public void stop() {
    // Cleared so a later test does not pick up this server's URL.
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  /** Idles the main looper until the activity shows every text, or the time runs out. */
  public static List<String> waitForTexts(Activity activity, String... wanted) throws InterruptedException {
    List<String> texts = new ArrayList<>();
    long end = System.currentTimeMillis() + 15_000;
    // Each pass idles the main looper and lays out the window at exactly 1080x1920, so lists bind
    // their rows. It then collects the visible, trimmed texts. It stops once every wanted text is
    // present or after 15 seconds. With no wanted texts it makes a single pass.
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      View root = activity.getWindow().getDecorView();
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
      texts.clear();
      collectTexts(root, texts);
      boolean all = true;
      for (String text : wanted) {
        all &= texts.contains(text);
      }
      if (all) {
        break;
      }
      Thread.sleep(20);
    }
    return texts;
  }

  /** The first shown text view with that text, or null. */
  public static View findText(View view, String text) {
    // A view that is not VISIBLE is skipped along with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares with the CharSequence itself, so styled text matches too. The search
    // is depth-first in child order.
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

  /** Room refuses the main thread: the work runs on a worker while the main looper is idled. */
  public static <T> T onWorker(Callable<T> work) throws Exception {
    // Single-element arrays carry the result and the exception out of the lambda.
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
    // The main looper is idled while joining, so work that waits on something posted to the main
    // thread can finish instead of blocking the join.
    while (worker.isAlive()) {
      shadowOf(Looper.getMainLooper()).idle();
      worker.join(20);
    }
    if (failure[0] != null) {
      throw failure[0];
    }
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }

  /** Runs a sync job as the job manager does (its run method is protected); call it off the main thread. */
  public static Job.Result runJob(BaseJob job) throws Exception {
    // onRunJob is looked up on BaseJob and invoked with null params, as the subclass call in
    // GoalsScreenTest does.
    java.lang.reflect.Method run = BaseJob.class.getDeclaredMethod("onRunJob", Job.Params.class);
    run.setAccessible(true);
    return (Job.Result) run.invoke(job, (Object) null);
  }

  /**
   * Runs the jobs the app has scheduled and takes them off the schedule: each is made by the app's job
   * creator and given the app and its request, as the job manager does (its creators may hold an
   * earlier test's app). Call it off the main thread.
   */
  public static void runScheduledJobs() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    // Job's context, request and run methods are not public, so they are made accessible once
    // before the loop.
    java.lang.reflect.Method setContext = Job.class.getDeclaredMethod("setContext", Context.class);
    java.lang.reflect.Method setRequest = Job.class.getDeclaredMethod("setRequest", JobRequest.class, Bundle.class);
    java.lang.reflect.Method run = Job.class.getDeclaredMethod("runJob");
    for (java.lang.reflect.Method method : new java.lang.reflect.Method[] {setContext, setRequest, run}) {
      method.setAccessible(true);
    }
    for (JobRequest request : JobManager.instance().getAllJobRequests()) {
      // Each request is cancelled before its job runs, so it leaves the schedule even if the job
      // throws.
      JobManager.instance().cancel(request.getJobId());
      // A new creator is built with the current application for each request, and the job comes
      // from the request's tag.
      Job job = new MBodyJobCreator(app).create(request.getTag());
      setContext.invoke(job, app);
      setRequest.invoke(job, request, Bundle.EMPTY);
      run.invoke(job);
    }
  }

  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Texts are trimmed, so surrounding whitespace never stops a match in waitForTexts.
    if (view instanceof TextView && ((TextView) view).getText() != null) {
      texts.add(((TextView) view).getText().toString().trim());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
