/*
 * Drives the plan selection screen: on bindView it loads the user's tracks on the io scheduler and
 * at the same time asks NewTrackChecker whether new tracks exist. With several tracks it builds
 * list items with formatted date ranges, with exactly one it selects that track at once, and with
 * none it shows an empty state. Selecting a plan updates it through UserModel and, on completion,
 * stores its server id under "current_track". An error code 495 clears that preference if it
 * matches, deletes the local track and sets trackHasBeenDeleted, which makes the next
 * checkNewTracks reload the list.
 */
package io.mbody360.tracker.planselection;

import android.net.Uri;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.presenters.Presenter;

import it.obleria.fitbit.retrofit.RetrofitException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlanSelectionPresenter extends Presenter<PlanSelectionView> {

    private final UserModel userModel;
    private final RxSharedPreferences prefs;
    private final UrlCreator urlCreator;
    private final NewTrackChecker newTrackChecker;

    /**
     * Track dates arrive as day-month-year text; the start is rendered as month name and day, the
     * end adds the year, with month names in the default locale. These instances are only used
     * inside loadTracks' onNext, which runs on the main thread.
     */
    private final SimpleDateFormat inputFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private final SimpleDateFormat outputFormatterStart = new SimpleDateFormat("MMMM d", Locale.getDefault());
    private final SimpleDateFormat outputFormatterEnd = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    /**
     * Set on the io thread by deleteTrack and read and reset in checkNewTracks; it forces a reload
     * even when the checker reports no new tracks.
     */
    public boolean trackHasBeenDeleted = false;

    public PlanSelectionPresenter(UserModel userModel, RxSharedPreferences prefs, UrlCreator urlCreator, NewTrackChecker newTrackChecker) {
        this.userModel = userModel;
        this.prefs = prefs;
        this.urlCreator = urlCreator;
        this.newTrackChecker = newTrackChecker;
    }

    @Override
    public void bindView(PlanSelectionView view) {
        super.bindView(view);
        // Both requests start at once, so checkNewTracks may trigger a second loadTracks after the
        // first one.
        initializeOrSkipView();
    }

    private void initializeOrSkipView() {
        loadTracks();
        checkNewTracks();
    }

    private void loadTracks() {
        // getAvailableTracks is called inside flatMap, so it runs on the io scheduler chosen by
        // subscribeOn rather than on the caller's thread.
        unsubscribeOnUnbindView(
            Observable.just(userModel)
                .flatMap(model -> userModel.getAvailableTracks())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tracks -> {
                        Timber.d("Check for %d tracks of the client", tracks.size());
                        // Computed before sorting because sortTracks uses it to decide whether the
                        // first active track is moved to the front.
                        boolean hasPlanAssigned = checkIfHasPlanAssigned(tracks);
                        sortTracks(tracks, hasPlanAssigned);
                        // More than one track shows a list, exactly one is selected without
                        // asking, zero shows the empty state.
                        if ((tracks.size() > 1)) {
                            PlanSelectionView view = this.view();
                            if (view != null) {
                                List<PlanItemHolder> data = new ArrayList<>();
                                // Only the first element after sorting is flagged; the flag is
                                // cleared after every iteration, even a failed parse, so a parse
                                // error on the first track leaves no item flagged.
                                boolean isFirstTrack = true;
                                for (TrackWithClientAndPlan trackWithClientAndPlan : tracks) {
                                    try {
                                        Date startDate = inputFormatter.parse(trackWithClientAndPlan.getTrack().formattedStartDate);
                                        Date endDate = inputFormatter.parse(trackWithClientAndPlan.getTrack().formattedEndDate);
                                        String formattedStartDate = outputFormatterStart.format(startDate);
                                        String formattedEndDate = outputFormatterEnd.format(endDate);
                                        data.add(new PlanItemHolder(trackWithClientAndPlan, formattedStartDate, formattedEndDate, isFirstTrack, getPractitionerPhotoUri(trackWithClientAndPlan.getClientRel().getPractitionerRel().getIt().photoId)));
                                    } catch (ParseException e) {
                                        // A parse failure skips only that track and shows the
                                        // error message once per failing track; the rest are still
                                        // added.
                                        view.showMessage(R.string.plan_selection_error);
                                    }
                                    isFirstTrack = false;
                                }
                                // If every track failed to parse, nothing is shown except the
                                // error messages.
                                if (data.size() > 0) {
                                    view.hasPlanAssigned(hasPlanAssigned);
                                    view.showItems(data);
                                }
                            }
                        } else if (tracks.size() == 1) {
                            selectPlan(tracks.get(0));
                        } else {
                            PlanSelectionView view = this.view();
                            if (view != null) {
                                view.showNoTracks();
                            }
                        }
                        // finishRefresh runs on every success path, including the single-track
                        // case after selectPlan has started.
                        PlanSelectionView view = this.view();
                        if(view != null) {
                            view.finishRefresh();
                        }
                    },
                    throwable -> {
                        // The view is read once and reused for both finishRefresh and the error
                        // message.
                        PlanSelectionView view = this.view();
                        if(view != null) {
                            view.finishRefresh();
                        }
                        // Retrofit errors are only logged; any other error is also reported to
                        // Crashlytics.
                        if (throwable instanceof RetrofitException) {
                            Timber.e("RetrofitException: " + ((RetrofitException) throwable).getMessage());
                        } else {
                            Timber.e(throwable.getMessage());
                            ThrowableExtensionsKt.sendReportToCrashlytics(throwable);
                        }
                        if (view != null) {
                            view.showMessage(R.string.plan_selection_error);
                        }
                    })
        );
    }

    public void checkNewTracks() {
        unsubscribeOnUnbindView(
            newTrackChecker
                .checkTracks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    hasNewTracks -> {
                        // A pending deletion reloads the list even without new tracks; the flag is
                        // reset before loadTracks so the reload happens once.
                        if (hasNewTracks || trackHasBeenDeleted) {
                            if (trackHasBeenDeleted) {
                                trackHasBeenDeleted = false;
                            }
                            loadTracks();
                        } else {
                            PlanSelectionView view = this.view();
                            if(view != null) {
                                view.finishRefresh();
                            }
                        }
                    }, throwable -> {
                        PlanSelectionView view = this.view();
                        if(view != null) {
                            view.finishRefresh();
                        }
                        Timber.e(throwable.getMessage());
                    }
                )
        );
    }

    /**
     * Returns true if any track has not finished for its plan; after the first such track
     * hasFinished is no longer called. A null or empty list gives false.
     */
    private boolean checkIfHasPlanAssigned(List<TrackWithClientAndPlan> tracks) {
        boolean hasPlanAssigned = false;
        if (tracks != null) {
            for (TrackWithClientAndPlan trackWithClientAndPlan : tracks) {
                if (!hasPlanAssigned) {
                    hasPlanAssigned = !trackWithClientAndPlan.getTrack().hasFinished(trackWithClientAndPlan.getPlan());
                }
            }
        }
        return hasPlanAssigned;
    }

    private Uri getPractitionerPhotoUri(String photoId) {
            return  urlCreator.practitionerPhoto(photoId);
    }

    public void initAndSelectPlan(TrackWithClientAndPlan trackWithClientAndPlan) {
        String selectedTrackId = trackWithClientAndPlan.getTrack().serverId;
        String currentTrackId = prefs.getString("current_track").get();
        // A match means the chosen track is already current, so only a message is shown and
        // nothing is reloaded.
        if (selectedTrackId.equals(currentTrackId)) {
            PlanSelectionView view = this.view();
            if (view != null) {
                view.showMessage(R.string.plan_already_selected);
            }
        } else {
            // The track is initialised against the database on the io thread and then selected on
            // the main thread; this subscription is not passed to unsubscribeOnUnbindView.
            Observable.just(trackWithClientAndPlan)
                    .flatMap(track -> {
                        track.init(userModel.db);
                        return Observable.just(track);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::selectPlan,
                            throwable -> Timber.e(throwable.getMessage())
                    );
        }
    }

    /**
     * The onNext value is ignored; the outcome is handled only in onError and onCompleted.
     */
    public void selectPlan(TrackWithClientAndPlan trackWithClientAndPlan) {
        PlanSelectionView view = this.view();
        if (view != null) {
            view.showLoading(true);
        }
        unsubscribeOnUnbindView(
            Observable.just(userModel)
                .flatMap(model -> model.updatePlanIfNeeded(trackWithClientAndPlan, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    longResponse -> {},
                    throwable -> {
                        PlanSelectionView planSelectionView = this.view();
                        if (planSelectionView != null) {
                            planSelectionView.showLoading(false);
                        }

                        // Error code 495: the plan no longer exists on the server
                        if (throwable instanceof RetrofitException && ((RetrofitException) throwable).getErrorCode() == PlanSelector.ERROR_CODE_495) {
                            if (planSelectionView != null) {
                                planSelectionView.showMessage(R.string.plan_deleted);
                            }
                            String trackId = trackWithClientAndPlan.getTrack().serverId;
                            // The empty default keeps equals from being called on a null value
                            // when no track is stored.
                            Preference<String> currentTrackPreference = prefs.getString("current_track", "");
                            String currentTrackId = currentTrackPreference.get();
                            if (currentTrackId.equals(trackId)) {
                                currentTrackPreference.delete();
                            }
                            // deleteTrack sets trackHasBeenDeleted and then calls checkNewTracks,
                            // which reloads the list without the removed track.
                            deleteTrack(trackWithClientAndPlan);
                        }
                        // Every selection error is reported, 495 included.
                        ThrowableExtensionsKt.sendReportToCrashlytics(throwable);
                        Timber.d(throwable, "Error selecting plan.");
                    },
                    () -> {
                        PlanSelectionView planSelectionView = this.view();
                        // If the view is already unbound, the completed selection is not saved to
                        // "current_track".
                        if (planSelectionView != null) {
                            prefs.getString("current_track").set(trackWithClientAndPlan.getTrack().serverId);
                            Preference<Boolean> firstTimePreference = prefs.getBoolean("first_time", true);
                            // "first_time" defaults to true when never set, and the view gets its
                            // current value.
                            planSelectionView.continueUsingSelectedPlan(firstTimePreference.get());
                        }
                    }
                )
        );
    }

    private void deleteTrack(TrackWithClientAndPlan trackWithClientAndPlan) {
        // The map returns null only to emit one item, whose onNext calls checkNewTracks; the flag
        // is set before that so the check reloads.
        Observable.just(userModel)
                .map(model -> {
                    model.deleteTrack(trackWithClientAndPlan);
                    trackHasBeenDeleted = true;
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> checkNewTracks(), throwable -> Timber.e(throwable.getMessage()));
    }

    /**
     * Sorts newest start date first, then optionally moves the first active track to the front.
     * For example, A (newest, inactive), B (active), C becomes B, A, C.
     */
    private void sortTracks(List<TrackWithClientAndPlan> tracks, boolean sortByActiveTrack) {
        if ((tracks != null) && !tracks.isEmpty()) {
            Collections.sort(tracks, (t1, t2) -> t2.getTrack().startDate().compareTo(t1.getTrack().startDate()));
            if (sortByActiveTrack) {
                int firstActiveTrackIndex = findFirstActiveTrack(tracks);
                TrackWithClientAndPlan trackWithClientAndPlan = tracks.get(firstActiveTrackIndex);
                tracks.remove(firstActiveTrackIndex);
                tracks.add(0, trackWithClientAndPlan);
            }
            // "newest_track" stores whatever ends up at index 0, which is the first active track
            // when one was moved there, not always the newest by date.
            prefs.getString("newest_track").set(tracks.get(0).getTrack().serverId);
        }
    }

    /**
     * Returns 0 when no track is active, so the move in sortTracks leaves the order unchanged.
     */
    private int findFirstActiveTrack(List<TrackWithClientAndPlan> tracks) {
        int trackIndex = 0;
        if (tracks != null) {
            boolean activeTrackFound = false;
            for (int i = 0; (i < tracks.size()) && !activeTrackFound; i++) {
                if (tracks.get(i).getTrack().active) {
                    trackIndex = i;
                    activeTrackFound = true;
                }
            }
        }
        return trackIndex;
    }

    public void logout() {
        // forceSync is called before logout.
        userModel.forceSync();
        userModel.logout();
    }
}
