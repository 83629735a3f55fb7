/*
 * Each background chain reads from userModel on the io scheduler and delivers its result on the
 * main thread, where callbacks read view() again and stop once the view is gone. The track-based
 * methods each take the first current track and fall into their error handler when there is none.
 * Only the track load and the track days download are released on unbind; push registration, the
 * imports and the track check finish on their own. Failures are logged, and only the Google Fit
 * paths also tell the view.
 */
package io.mbody360.tracker.main.ui.presenters;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.googlefit.GoogleFitValue;
import io.mbody360.tracker.main.ui.views.MainView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Drives the main screen: picks the countdown or the track tab for the current track, keeps the
 * chat badge, push registration and reminders in step, and starts the wearable imports and the
 * check for new or canceled tracks.
 */
public class MainPresenter extends Presenter<MainView> {

    private final UserModel userModel;
    private final FitbitSDK fitbitSDK;
    /**
     * Read only in registerPushToken, which gives up when the value is null or empty.
     */
    private final Preference<String> deviceToken;
    /**
     * Unset means the question was never asked; once set, its value decides whether bindView
     * registers the token.
     */
    private final Preference<Boolean> pushNotificationsEnable;
    private final RxSharedPreferences prefs;
    private final NewTrackChecker newTrackChecker;

    public MainPresenter(UserModel userModel, FitbitSDK fitbitSDK, Preference<String> deviceToken,
                         Preference<Boolean> pushNotificationsEnable, RxSharedPreferences prefs,
                         NewTrackChecker newTrackChecker) {
        this.userModel = userModel;
        this.fitbitSDK = fitbitSDK;
        this.deviceToken = deviceToken;
        this.pushNotificationsEnable = pushNotificationsEnable;
        this.prefs = prefs;
        this.newTrackChecker = newTrackChecker;
    }

    @Override
    public void bindView(MainView view) {
        // The view is handed to the base presenter before any step below reads view().
        super.bindView(view);
        // true is passed only from here, so the tabs, the reminders and the Google Fit import
        // start once per bind.
        loadCurrentTrack(true);

        view.setShowBadge();
        view.setUnreadMessages(userModel.getUnreadMessages());
        view.downloadAssets();

        // The question is asked once; the answer is kept in the preference.
        if (!pushNotificationsEnable.isSet()) {
            view.askForPushNotifications();
        } else if (Boolean.TRUE.equals(pushNotificationsEnable.get())) {
            registerPushToken();
        }

        importFitbitData();
        checkTracks();
    }

    /**
     * Reads the current track and shows the countdown while it has not started, or the track
     * otherwise. The first load also creates the tabs, sets up the reminders and starts the Google
     * Fit import when it is turned on.
     */
    private void loadCurrentTrack(boolean firstLoad) {
        // first() takes one track and completes, so later changes to the current track do not
        // redraw the tabs; an empty stream ends in the logged error.
        Subscription subscription = Observable.just(userModel)
                .flatMap(UserModel::getCurrentTrack)
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track -> {
                    // The view may have unbound while the query ran, so it is read again on the
                    // main thread.
                    MainView v = view();
                    if (v == null) {
                        return;
                    }
                    // With 3 days to start the countdown is shown; with 0 or fewer the track tab
                    // is shown.
                    boolean countDown = track.getTrack().daysToStart() > 0;
                    if (firstLoad) {
                        v.createFragments(countDown);
                        v.setupReminders(track);
                        if (userModel.isGoogleFitEnabled()) {
                            v.importFromGoogleFit(track.getTrack());
                        }
                    }
                    if (countDown) {
                        v.showCountdown();
                    } else {
                        v.showTrack();
                    }
                }, error -> Timber.e(error, "Error loading the current track"));
        // Released when the view unbinds.
        unsubscribeOnUnbindView(subscription);
    }

    /**
     * Called once the countdown's start date changed: the track tab replaces the countdown when the
     * track has started.
     */
    public void loadTrackFromCountdown() {
        // false leaves the tabs and reminders as they are and only switches between the countdown
        // and the track.
        loadCurrentTrack(false);
    }

    /**
     * Reads the count on the caller's thread and does nothing when no view is bound.
     */
    public void updateUnreadMessages() {
        MainView v = view();
        if (v != null) {
            v.setUnreadMessages(userModel.getUnreadMessages());
        }
    }

    /**
     * Stores the user's answer; a yes registers this device's token with the server.
     */
    public void setPushNotificationsEnabled(boolean enabled) {
        // Saved first, so the next bindView skips the question and registers on its own when push
        // is enabled.
        pushNotificationsEnable.set(enabled);
        if (enabled) {
            registerPushToken();
        }
    }

    private void registerPushToken() {
        // With no token nothing is sent; the next attempt comes on the next bind or the next yes.
        String token = deviceToken.get();
        if (token == null || token.isEmpty()) {
            return;
        }
        // Not tied to the view, so registration completes even after unbind; the server result is
        // only logged.
        Observable.just(userModel)
                .flatMap(model -> model.enablePushNotifications(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Timber.d("Push token registered"),
                        error -> Timber.e(error, "Error registering the push token"));
    }

    private void importFitbitData() {
        // Running the import inside map puts it on the io thread; the returned true only marks
        // success for the log.
        Observable.just(fitbitSDK)
                .map(sdk -> {
                    sdk.importFitbitData();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(done -> Timber.d("Fitbit import started"),
                        error -> Timber.e(error, "Fitbit import error"));
    }

    /**
     * NewTrackChecker broadcasts new and canceled tracks itself; BaseActivity shows the dialogs.
     */
    private void checkTracks() {
        // Only logging happens on the main thread; the changed value is not passed to the view.
        newTrackChecker.checkTracks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> Timber.d("Tracks checked, changes: %s", changed),
                        error -> Timber.e(error, "Error checking tracks"));
    }

    /**
     * A track day could not be loaded, so the local data is synced again with the server.
     */
    public void resync() {
        // Runs on the caller's thread with no scheduler; any threading is left to forceSync.
        userModel.forceSync();
    }

    /**
     * A push said the current track changed on the server: its days are downloaded again and the
     * track tab reloads them.
     */
    public void updateTrackDays() {
        // The first current track supplies both the track and its client's serverId, which
        // updateTrackDays needs together.
        unsubscribeOnUnbindView(Observable.just(userModel)
                .flatMap(UserModel::getCurrentTrack)
                .first()
                .flatMap(track -> userModel.updateTrackDays(track.getTrack(), track.getClient().serverId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(days -> {
                    MainView v = view();
                    if (v != null) {
                        // Goals refresh only after the download succeeds; on error they keep the
                        // old days.
                        v.refreshAllGoals();
                    }
                }, error -> Timber.e(error, "Error downloading the track days")));
    }

    public void importFromGoogleFit(GoogleFitSDK sdk) {
        Observable.just(userModel)
                .flatMap(UserModel::getCurrentTrack)
                .first()
                .map(track -> {
                    // fitnessData runs on the io thread; an exception it throws reaches the error
                    // handler, which tells the view.
                    sdk.fitnessData(track);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> Timber.d("Google Fit import requested"), error -> {
                    Timber.e(error, "Google Fit import error");
                    MainView v = view();
                    if (v != null) {
                        v.showGoogleFitImportError();
                    }
                });
    }

    public void saveGoogleFitValues(List<GoogleFitValue> values) {
        Observable.just(userModel)
                .flatMap(UserModel::getCurrentTrack)
                .first()
                .map(track -> {
                    // One exception stops the loop: with three values and a failure on the second,
                    // the first stays saved, the third is never written, and the view shows the
                    // error.
                    for (GoogleFitValue value : values) {
                        // Each value is written to userModel.db together with the track's
                        // duration.
                        track.getTrack().saveGoogleFitValue(userModel.db, value, track.getDuration());
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> Timber.d("Google Fit values saved"), error -> {
                    Timber.e(error, "Error saving Google Fit values");
                    MainView v = view();
                    if (v != null) {
                        v.showGoogleFitImportError();
                    }
                });
    }
}
