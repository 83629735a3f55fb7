/*
 * Fills the end-of-day screen for one track day. On an io thread it loads the current track with
 * its client and plan, and resolves the finish date for the given day number. It also checks a
 * stored preference for a newer track. Back on the main thread it pushes the practitioner avatar
 * URL, plan name, completion message and formatted finish date to the view, then finishes loading.
 * The newer-plan check can call the view directly from the io thread, separately from the
 * main-thread update. Both dates use a full month name, an unpadded day and a four-digit year in
 * the default locale.
 */
package io.mbody360.tracker.track.presenters;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.views.EndTrackDayView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EndTrackDayPresenter extends Presenter<EndTrackDayView> {

    private final int dayNumber;
    private final TrackModel model;
    private final UrlCreator urlCreator;
    private RxSharedPreferences prefs;
    /**
     * Used only by the main-thread subscriber in init.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    public EndTrackDayPresenter(int dayNumber, TrackModel model, UrlCreator urlCreator, RxSharedPreferences prefs) {
        this.model = model;
        this.urlCreator = urlCreator;
        this.dayNumber = dayNumber;
        this.prefs = prefs;
    }

    @Override
    public void init() {
        // The view is read once here and captured by the subscriber, so all later updates go to
        // this instance; nothing is subscribed if no view is bound.
        EndTrackDayView view = view();
        if(view != null) {
            unsubscribeOnUnbindView(Observable.just(model)
                    .flatMap(model -> {
                        // Blocks the io thread until the current track emits once;
                        // retrieveFinishDate has to run before the subscriber reads getFinishDate.
                        TrackWithClientAndPlan plan = model.getCurrent().toBlocking().first();
                        plan.retrieveFinishDate(dayNumber);
                        return Observable.just(checkIfNewPlanAvailable(plan));
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(plan -> {
                        view.setPractitionerAvatar(urlCreator.practitionerPhoto(plan.getPractitioner().photoId));
                        view.setPlanName(plan.getTrack().planName);
                        view.setPractitionerMessage(plan.getPlanRel().getPlan().completionMessage);
                        view.setEndDate(formatter.format(plan.getFinishDate()));
                        view.finishLoading();
                    }, e -> Timber.e("Avatar error", e)));
        }
    }

    private TrackWithClientAndPlan checkIfNewPlanAvailable(TrackWithClientAndPlan plan) {
        // An empty stored id means no newer track is known, and an id equal to the current track's
        // serverId means the current track is the newest; in both cases the view is left alone.
        // Either way the same plan is returned, so init's display is unchanged.
        String newestTrackId = prefs.getString("newest_track", "").get();
        if(newestTrackId.isEmpty()) {
            return plan;
        } else {
            if(!plan.getTrack().serverId.equals(newestTrackId)) {
                TrackWithClientAndPlan trackByServerId = model.getTrackByServerId(newestTrackId);
                EndTrackDayView view = view();
                if(view != null) {
                    // This runs on the io thread, so updateWithNewPlan is called off the main
                    // thread, and the view posts it. The date is formatted with a local formatter,
                    // as the shared one is used by the subscriber on the main thread.
                    view.updateWithNewPlan(trackByServerId.getTrack().planName, new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(trackByServerId.getTrack().startDate()));
                }
            }
        }
        return plan;
    }
}
