/*
 * Supplies the graph's bindings that need the Application or have no module of their own. Methods
 * marked @Singleton run once per component and their result is reused. The others run on each
 * injection, so PlanSelector, NewTrackChecker, FirebaseEventsLogger, the unit systems and the
 * input and medication helpers are new each time and see the preferences' current values. The
 * database binding comes from MBodyDatabase.getInstance, which MBodyApplication reaches only after
 * checkEncryption.
 */
package io.mbody360.tracker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.checkers.NewVersionChecker;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.notifications.NotificationPublisher;
import io.mbody360.tracker.ui.animations.UIAnimator;
import io.mbody360.tracker.ui.animations.UIObjectAnimator;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * App-wide bindings built from the application: preferences, database, Picasso, helpers and
 * formatters. The unit systems are read from the stored preferences each time they are provided.
 */
@Module
public class MBodyModule {

    private static final String IMPERIAL = "imperial";
    /**
     * Asset file names passed to HtmlFormatter for its two bindings.
     */
    private static final String STYLESHEET = "style.css";
    private static final String SUPPLEMENT_STYLESHEET = "supplement_style.css";

    /**
     * The application the graph is built for; both the Application and the MBodyApplication
     * bindings return this same object.
     */
    private final MBodyApplication app;

    public MBodyModule(MBodyApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public MBodyApplication provideMBodyApp() {
        return app;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return app;
    }

    /**
     * The app's own preferences file, named after the app; RxSharedPreferences wraps this same
     * file, so keys written through either are read by both.
     */
    @Provides
    @Singleton
    public SharedPreferences getAppPreferences() {
        // The file name comes from the app_name string resource, so renaming or translating that
        // string switches to a different, empty preferences file.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public LocalBroadcastManager provideLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(app);
    }

    /**
     * Posts work to the UI thread from background code; callers must ask for it by this name.
     */
    @Provides
    @Singleton
    @Named("main_thread_handler")
    public Handler provideMainThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    public NewVersionChecker provideNewVersionChecker() {
        return new NewVersionChecker();
    }

    @Provides
    @Singleton
    public NotificationPublisher provideNotificationPublisher(Application app) {
        return new NotificationPublisher(app);
    }

    /**
     * Day entry requests name their value keys per entry type, so they are written by their own
     * serializers.
     */
    @Provides
    @Singleton
    public Gson provideObjectMapper() {
        // Only these two request classes get their own serializers; every other type uses Gson's
        // reflective defaults. As a singleton, every user shares this one configured instance.
        return new GsonBuilder()
                .registerTypeAdapter(TrackRequest.UpdateRequest.class, new TrackRequest.UpdateRequestSerializer())
                .registerTypeAdapter(TrackRequest.NewRequest.class, new TrackRequest.NewRequestSerializer())
                .create();
    }

    @Provides
    @Singleton
    public Picasso providePicasso(Application qualityMattersApp, OkHttp3Downloader downloader) {
        return new Picasso.Builder(qualityMattersApp)
                .downloader(downloader)
                .build();
    }

    @Provides
    @Singleton
    public MBodyDatabase providesMBodyDatabase() {
        return MBodyDatabase.Companion.getInstance(app);
    }

    @Provides
    public FirebaseEventsLogger provideFirebaseEventsLogger(MBodyApplication context, SharedPreferences sharedPreferences) {
        return new FirebaseEventsLogger(FirebaseAnalytics.getInstance(context), sharedPreferences);
    }

    @Provides
    @Singleton
    public FirebaseRemoteConfig providesFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    public PlanSelector providesPlanSelector(UserModel userModel, RxSharedPreferences prefs) {
        return new PlanSelector(userModel, prefs);
    }

    @Provides
    public NewTrackChecker providesNewTrackChecker(MBodyDatabase db, UserModel userModel, MBodyApplication application) {
        return new NewTrackChecker(db, userModel, application);
    }

    @Provides
    @Singleton
    public PlanRemindersHelper providesRemindersHelper(Application app, MBodyDatabase db) {
        return new PlanRemindersHelper(app, db);
    }

    @Provides
    @Singleton
    public TimeHelper providesTimeHelper() {
        return new TimeHelper();
    }

    @Provides
    @Singleton
    public UIAnimator providesUIAnimator(MBodyApplication application) {
        return new UIObjectAnimator(application);
    }

    /**
     * Pages of plan notes, recipes and shopping lists, styled by the app's stylesheet asset.
     */
    @Provides
    @Singleton
    public HtmlFormatter providesHtmlFormatter(Application app) {
        return new HtmlFormatter(STYLESHEET);
    }

    /**
     * Supplement descriptions, styled by their own stylesheet asset.
     */
    @Provides
    @Singleton
    @Named("supplement_html_formatter")
    public HtmlFormatter providesSupplementHtmlFormatter(Application app) {
        // Injection points must ask for @Named("supplement_html_formatter"); an unqualified
        // HtmlFormatter gets the plain stylesheet instead.
        return new HtmlFormatter(SUPPLEMENT_STYLESHEET);
    }

    /**
     * The unit system the user picked ("unit_system"); anything but imperial is metric.
     */
    @Provides
    public EMBUnitSystem providesUnitSystem(RxSharedPreferences prefs) {
        // Read on every injection, so an object injected before the user changes units keeps the
        // old value. When the key was never written, get() returns null, which maps to metric.
        return unitSystemOf(prefs.getString("unit_system").get());
    }

    /**
     * The unit system for blood sugar values ("blood_sugar_units"), picked apart from the general
     * one.
     */
    @Provides
    @Named("BloodSugar")
    public EMBUnitSystem providesGlucoseUnitSystem(RxSharedPreferences prefs) {
        // Same rule under another key: "imperial" here gives IMPERIAL for blood sugar even when
        // the general unit system is metric.
        return unitSystemOf(prefs.getString("blood_sugar_units").get());
    }

    @Provides
    public InputHelper providesInputHelper(Preference<String> pref) {
        return new InputHelper(pref);
    }

    @Provides
    @Named("BloodSugar")
    public InputHelper providesBloodSugarInputHelper(@Named("BloodSugar") Preference<String> pref) {
        return new InputHelper(pref);
    }

    @Provides
    public MedicationHelper providesMedicationHelper(MBodyApplication context, EMBUnitSystem unitSystem, InputHelper inputHelper) {
        return new MedicationHelper(context, unitSystem, inputHelper);
    }

    private static EMBUnitSystem unitSystemOf(String name) {
        // The constant is the receiver, so null is tolerated: unitSystemOf(null) and
        // unitSystemOf("metric") both give METRIC, and only "imperial" gives IMPERIAL.
        return IMPERIAL.equals(name) ? EMBUnitSystem.IMPERIAL : EMBUnitSystem.METRIC;
    }
}
