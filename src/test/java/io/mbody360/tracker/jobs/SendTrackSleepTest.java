/*
 * Each test resets the database singleton, starts a StubServer from the stubs data file and points
 * the app's base URL property at it. It then runs the splash until that screen starts another
 * activity, and on a worker signs in and stores "track-1" as the current track. Two tests save a
 * sleep entry directly, call SendTrackSleep's onRunJob and check the returned Result, the stored
 * sync status and the server id. The third test drives TrackSleepActivity's rows and polls the
 * database for the entry the screen saved. Database and blocking Rx work has to go through
 * onWorker, which keeps the main looper idling while the body runs.
 */
package io.mbody360.tracker.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evernote.android.job.Job;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.splash.SplashActivity;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackSleepActivity;

import android.os.Looper;

import io.mbody360.tracker.db.MBodyDatabase;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * A sleep entry saved on the current track is pending until SendTrackSleep sends it to the
 * stand-in server; the reply marks it synced. When the server refuses the call the entry stays
 * pending. On the sleep screen, hours typed before moving on to the wake-ups are saved with them.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTrackSleepTest {

    private StubServer server;
    private MBodyComponent component;
    private UserModel userModel;
    /**
     * The available track whose server id is "track-1"; it stays null when no track matches.
     */
    private TrackWithClientAndPlan track;

    @Before
    public void startServer() throws Throwable {
        // Clearing the static field by reflection makes the next use build the database again,
        // instead of reusing the instance an earlier test in the same JVM left behind.
        Field instance = MBodyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
        // The splash stores the configuration lists (note sections and the like) the plan needs.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls for up to 20 seconds, idling the main looper every 20 ms. When the deadline passes
        // the loop just ends and setup goes on.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        selectTrack();
    }

    @After
    public void stopServer() {
        System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
        server.stop();
    }

    private void selectTrack() throws Throwable {
        onWorker(() -> {
        component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
        userModel = component.userModel();
        userModel.login("alex@example.com", "secret123").toBlocking().first();
        // When several tracks share the id, the last one wins.
        for (TrackWithClientAndPlan available : userModel.getAvailableTracks().toBlocking().first()) {
            if ("track-1".equals(available.getServerId())) {
                track = available;
            }
        }
        userModel.updatePlanIfNeeded(track, false).toBlocking().first();
        // The sleep screen in the third test is given only a day number, so it relies on the
        // current track saved here.
        component.rxSharedPreferences().getString(UserModel.CURRENT_TRACK).set(track.getServerId());
        });
    }

    /**
     * The entry has 7.5 hours, one wake-up and a 22:30 bed time, and is saved for the given day of
     * the selected track. The tests read it back with entryFor rather than using the value
     * returned here.
     */
    private EMBSleepDayEntry saveSleep(int day) {
        EMBSleepDayEntry entry = new EMBSleepDayEntry();
        entry.hours = 7.5f;
        entry.wakeUps = 1;
        entry.timeToBed = "22:30";
        return new TrackModel(userModel).saveSleepEntry(day, entry, track.getTrack()).toBlocking().first();
    }

    @Test
    public void pendingEntryIsSentAndMarkedSynced() throws Throwable {
        onWorker(() -> {
        saveSleep(1);
        assertEquals(EMBEntity.HAS_LOCAL_CHANGE,
                (int) EMBSleepDayEntry.entryFor(userModel.db, track.getTrack(), 1).syncStatus);

        // The job is run by hand with a null parameter instead of through the scheduler. What it
        // sends comes from the database it is given.
        Job.Result result = new SendTrackSleep(component.restApi(), userModel.db).onRunJob(null);

        // The entry is read again after the job, so the status and server id show what the job
        // wrote.
        EMBSleepDayEntry synced = EMBSleepDayEntry.entryFor(userModel.db, track.getTrack(), 1);
        assertEquals(Job.Result.SUCCESS, result);
        assertEquals(EMBEntity.UP_TO_DATE, (int) synced.syncStatus);
        assertFalse(TextUtils.isEmpty(synced.serverId));
        });
    }

    @Test
    public void serverErrorLeavesEntryPending() throws Throwable {
        onWorker(() -> {
        saveSleep(2);
        // Without a session the server answers 401.
        userModel.logout();

        Job.Result result = new SendTrackSleep(component.restApi(), userModel.db).onRunJob(null);

        EMBSleepDayEntry pending = EMBSleepDayEntry.entryFor(userModel.db, track.getTrack(), 2);
        // RESCHEDULE asks for the job to be run again later. The entry must keep HAS_LOCAL_CHANGE
        // and have no server id.
        assertEquals(Job.Result.RESCHEDULE, result);
        assertEquals(EMBEntity.HAS_LOCAL_CHANGE, (int) pending.syncStatus);
        assertTrue(TextUtils.isEmpty(pending.serverId));
        });
    }

    @Test
    public void hoursTypedBeforeTheWakeUpsAreSaved() throws Throwable {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackSleepActivity.class);
        intent.putExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, 3);
        TrackSleepActivity sleep = Robolectric.buildActivity(TrackSleepActivity.class, intent).setup().get();
        SignedInApp.waitForTexts(sleep, "Hours Slept", "# of Times Woke Up");
        View hours = row(sleep, "Hours Slept");
        // The hours are typed but never confirmed with Done, so only the move to the wake-ups row
        // can carry them into the save.
        hours.performClick();
        ((EditText) hours.findViewById(R.id.hours_value)).setText("7");
        View wakeUps = row(sleep, "# of Times Woke Up");
        wakeUps.performClick();
        EditText wakeUpsValue = wakeUps.findViewById(R.id.value);
        wakeUpsValue.setText("1");
        // Done on the wake-ups field and then back ends the screen, which starts the save.
        wakeUpsValue.onEditorAction(EditorInfo.IME_ACTION_DONE);
        sleep.onBackPressed();

        // A one-element array lets the worker lambda hand the entry back to the test thread.
        EMBSleepDayEntry[] saved = new EMBSleepDayEntry[1];
        onWorker(() -> {
            // The save runs on a background dispatcher: wait for the entry it stores.
            long end = System.currentTimeMillis() + 10_000;
            saved[0] = EMBSleepDayEntry.entryFor(userModel.db, track.getTrack(), 3);
            // Re-reads the day-3 entry every 50 ms for up to 10 seconds until it shows
            // HAS_LOCAL_CHANGE. On timeout the last read is asserted anyway.
            while (saved[0].syncStatus != EMBEntity.HAS_LOCAL_CHANGE && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                saved[0] = EMBSleepDayEntry.entryFor(userModel.db, track.getTrack(), 3);
            }
        });
        assertEquals(1, (int) saved[0].wakeUps);
        assertEquals(7f, saved[0].hours, 0.01f);
    }

    private static View row(TrackSleepActivity sleep, String label) {
        View row = SignedInApp.findText(sleep.getWindow().getDecorView(), label);
        // Climbs from the label's TextView to the nearest ancestor that has a click listener,
        // because that view is the one performClick must hit.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Room refuses the main thread: the body runs on a worker while the main looper is idled. */
    static void onWorker(Body body) throws Throwable {
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        // join(20) bounds each wait, so the looper runs at least every 20 ms and work posted to
        // the main thread that the worker waits on can complete.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        // Any Throwable from the body, assertion errors included, is rethrown on the test thread
        // so that JUnit reports it.
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * A Runnable cannot throw checked exceptions, and Body can.
     */
    interface Body {
        void run() throws Throwable;
    }
}
