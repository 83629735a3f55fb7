/*
 * Walks through the app's screens from a command-line entry point. main starts a local server from
 * a JSON data file and publishes its URL, plus optional sign-in credentials, as system properties.
 * It then runs the nested Session test through JUnit, so the activities live inside Robolectric's
 * sandbox. Session repeats four steps: drain the main looper until the app starts another
 * activity, print the current screen, sign in or tap the first plan if needed, then build the next
 * activity from the started intent. System properties are the only channel from main to Session,
 * so they must be set before JUnitCore runs.
 */
package apprun;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import io.mbody360.tracker.R;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.planselection.PlanSelectionActivity;
import io.mbody360.tracker.planselection.models.PlanView;
import io.mbody360.tracker.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher would: brings up the stand-in server on loopback, points the
 * app's base-URL setting at it, launches SplashActivity under Robolectric (the app's host here) and
 * follows the screens that the app opens, printing each one reached with the texts it shows. On the
 * login screen it signs in with the e-mail and password given on the command line, when given; on
 * the plan selection it chooses the first plan.
 * Run it with `mvn -B -q test-compile exec:exec` (see README.md).
 */
public class RunApp {

    /**
     * Upper bound on screens visited, so activities that keep starting one another still end the
     * run after eight.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Per-wait timeout; with 50 ms sleeps, waitForNextScreen polls at most about 300 times before
     * giving up.
     */
    private static final long WAIT_MILLIS = 15_000;

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
        // Credentials are taken only when both arguments are present; with one argument
        // apprun.email stays unset and Session never signs in.
        if (args.length >= 2) {
            System.setProperty("apprun.email", args[0]);
            System.setProperty("apprun.password", args[1]);
        }
        System.out.println("Stand-in server: " + server.baseUrl());
        Result result;
        // The server is stopped in finally so it goes down even if JUnit itself throws; test
        // failures are reported afterwards from the Result.
        try {
            result = new JUnitCore().run(Session.class);
        } finally {
            server.stop();
        }
        result.getFailures().forEach(f -> {
            System.out.println("The app stopped: " + f.getMessage());
            System.out.println(f.getTrace());
        });
        // Exit status is 0 only when the session test passed; any other outcome, including an
        // exception in run, gives 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, SplashActivity.class.getName());
            // setup() takes the activity through its lifecycle to a resumed, visible state, so its
            // views exist before print reads them.
            Activity current = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
            boolean signedIn = false;
            boolean planChosen = false;
            for (int screen = 1; screen <= MAX_SCREENS; screen++) {
                // Waiting before printing lets texts filled in by posted work appear; if the
                // screen has already opened another one, no interaction is attempted.
                Intent next = waitForNextScreen(app);
                print(screen, current);
                // Sign-in happens at most once and only when the screen opened nothing by itself;
                // signedIn keeps a returning login screen from looping.
                if (next == null && current instanceof LoginActivity && !signedIn
                        && System.getProperty("apprun.email") != null) {
                    signedIn = true;
                    ((LoginActivity) current).setLoginData(System.getProperty("apprun.email"),
                            System.getProperty("apprun.password"));
                    System.out.println("  (signing in as " + System.getProperty("apprun.email") + ")");
                    current.findViewById(R.id.email_sign_in_button).performClick();
                    next = waitForNextScreen(app);
                }
                if (next == null && current instanceof PlanSelectionActivity && !planChosen) {
                    planChosen = true;
                    // If no PlanView is in the window, next stays null and the run ends below.
                    PlanView plan = firstPlan(current.getWindow().getDecorView());
                    if (plan != null) {
                        System.out.println("  (choosing the first plan)");
                        plan.findViewById(R.id.root).performClick();
                        next = waitForNextScreen(app);
                    }
                }
                // An intent without a component names no class to build, so the run stops there as
                // well.
                if (next == null || next.getComponent() == null) {
                    System.out.println("No further screen opens by itself: the run ends here.");
                    return;
                }
                // asSubclass throws ClassCastException when the named class is not an Activity,
                // which fails the test.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }

        /** Lets the main thread run what the app posts until it starts another activity. */
        private static Intent waitForNextScreen(Application app) throws InterruptedException {
            long end = System.currentTimeMillis() + WAIT_MILLIS;
            while (System.currentTimeMillis() < end) {
                // idle() runs what is queued on the main looper; getNextStartedActivity removes
                // the intent it returns, so each started activity is reported once.
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                // The sleep gives background threads time to post their results before the next
                // drain.
                Thread.sleep(50);
            }
            return null;
        }

        /**
         * Depth-first search in child order; the first PlanView met is returned without looking
         * inside it.
         */
        private static PlanView firstPlan(View view) {
            if (view instanceof PlanView) {
                return (PlanView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    PlanView plan = firstPlan(group.getChildAt(i));
                    if (plan != null) {
                        return plan;
                    }
                }
            }
            return null;
        }

        private static void print(int screen, Activity activity) {
            System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName());
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }

        private static void collectTexts(View view, List<String> texts) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                // An empty EditText contributes its hint instead, so unfilled form fields still
                // show what they ask for.
                if ((text == null || text.length() == 0) && view instanceof EditText) {
                    text = textView.getHint();
                }
                if (text != null && text.toString().trim().length() > 0) {
                    // Newlines become spaces so each text stays on one indented output line.
                    texts.add(text.toString().trim().replace('\n', ' '));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectTexts(group.getChildAt(i), texts);
                }
            }
        }
    }
}
