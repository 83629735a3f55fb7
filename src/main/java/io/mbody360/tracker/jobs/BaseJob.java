/*
 * Template for the sync jobs: a subclass supplies the pending entities and a create or update
 * request for each, and onRunJob runs them all in one blocking Rx pass. Each entity's failure is
 * handled on its own through handleApiError, which can delete entities, deactivate tracks, queue
 * tracks for a day refetch, or lower jobResult. When the pass completes, onSaveComplete refetches
 * the queued tracks' days.
 */
package io.mbody360.tracker.jobs;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.db.model.EMBSyncableEntry;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.db.model.EMBTrackDay;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;
import io.mbody360.tracker.utils.Constants;

import it.obleria.fitbit.retrofit.RetrofitException;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * Sends every entity of one kind that has local changes: a new one (no serverId) through
 * processNewRequest, a known one through processUpdateRequest. A reply gives the entity its
 * serverId and timestamp and marks it UP_TO_DATE. A failed call leaves the entity pending and
 * reschedules the job, except for the codes that say the track is gone (494, 495) or out of sync
 * (496), where the entity is dropped as in SendTrackMealNote.
 */
public abstract class BaseJob extends Job {

    protected final MBodyRestApi api;
    protected final MBodyDatabase db;
    /**
     * Written by the Rx callbacks and read after the blocking subscribe returns.
     */
    private Result jobResult;
    /**
     * Tracks the server reported out of sync; their days are refetched once the run completes.
     */
    private final List<EMBTrack> outOfSyncTracks = new ArrayList<>();

    /**
     * Subclasses pass the API and database that the request builders and the save callbacks both
     * use.
     */
    protected BaseJob(MBodyRestApi api, MBodyDatabase db) {
        this.api = api;
        this.db = db;
    }

    /**
     * Entities of the subclass's kind with local changes; an empty list ends the run as SUCCESS
     * with no requests.
     */
    protected abstract Observable<List<EMBSyncableEntity>> getSyncNeeded();

    /**
     * Used for entities that already have a serverId; onSaveSuccess stores the reply's id and
     * timestamp.
     */
    protected abstract Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity);

    /**
     * Used for entities with no serverId yet; a throw or an error here fails only this entity.
     */
    protected abstract Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity);

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // Starts each run at SUCCESS; only handleApiError and onSaveError lower it.
        jobResult = Result.SUCCESS;

        getSyncNeeded()
                .flatMapIterable(entities -> entities)
                .flatMap(entity -> {
                    Observable<TrackRequest.UpdateResponse> apiObservable;
                    try {
                        // Building a request can throw, for example on a subclass cast; the throw
                        // becomes this entity's error instead of ending the whole run.
                        apiObservable = entity.isNew() ? processNewRequest(entity) : processUpdateRequest(entity);
                    } catch (RuntimeException e) {
                        apiObservable = Observable.error(e);
                    }
                    // Errors are handled per entity so one failure does not end the run; the
                    // null marks the entity and the filter below drops it.
                    apiObservable = apiObservable.onErrorReturn(throwable -> {
                        // Runs inside the stream, so a deletion or a queued track happens before
                        // the next reply is seen.
                        handleApiError(throwable, entity);
                        return null;
                    });
                    // just() emits once, so zip yields at most one pair per entity; a failed
                    // entity pairs with null.
                    return Observable.zip(Observable.just(entity), apiObservable, Pair::new);
                })
                .filter(pair -> pair.second != null)
                .toBlocking()
                .subscribe(this::onSaveSuccess, this::onSaveError, this::onSaveComplete);

        // A blocking subscribe returns only after completion or error, so jobResult is final here.
        return jobResult;
    }

    private void onSaveSuccess(Pair<EMBSyncableEntity, TrackRequest.UpdateResponse> result) {
        EMBSyncableEntity entity = result.first;
        TrackRequest.UpdateResponse response = result.second;
        // the server id and the operation timestamp are required for further updates
        entity.serverId = response.id;
        entity.timestamp = response.timestamp;
        // Until this save the entity stays pending in the database, so an interrupted run sends it
        // again.
        entity.syncStatus = EMBEntity.UP_TO_DATE;
        entity.save(db);
        Timber.d("Synced %s %s (%d)", entity.getClass().getSimpleName(), entity.serverId, entity.timestamp);
    }

    private void onSaveError(Throwable e) {
        // Reached only by errors that escape the per-entity handler, such as one from
        // getSyncNeeded. FAILURE means the job is not retried, and since error and completion
        // exclude each other, onSaveComplete does not run.
        jobResult = Result.FAILURE;
        ThrowableExtensionsKt.sendReportToCrashlytics(e);
        Timber.d("Sync failed : %s", e.getLocalizedMessage());
    }

    private void onSaveComplete() {
        // Each track is refetched once, de-duplicated by server id, and the list is cleared after.
        Observable.from(outOfSyncTracks)
                .distinct(track -> track.serverId)
                .subscribe(track -> {
                    // The client's and the track's server ids address the days call, and the reply
                    // updates this track's local days.
                    api.days(track.client(db).serverId, track.serverId).subscribe(tracksResponse -> {
                        EMBTrackDay.update(db, tracksResponse, track);
                    }, err -> Timber.e("Error syncing track days: %s", err.getMessage()));
                }, err -> {
                    Timber.e("Error syncing track days: %s", err.getMessage());
                }, outOfSyncTracks::clear);
    }

    private void handleApiError(Throwable e, EMBSyncableEntity entity) {
        ThrowableExtensionsKt.sendReportToCrashlytics(e);
        // Only a RetrofitException carries a code; any other error counts as 0 and takes the
        // reschedule branch.
        int errorCode = e instanceof RetrofitException ? ((RetrofitException) e).getErrorCode() : 0;
        Timber.d("Got API error %d : %s", errorCode, e.getLocalizedMessage());

        // The track is gone on the server: the entry's track is deactivated and the entity
        // deleted, so it is never sent again. An entity that is not an entry is only deleted.
        if (errorCode == 494 || errorCode == 495) {
            if (entity instanceof EMBSyncableEntry) {
                EMBTrack track = ((EMBSyncableEntry) entity).track(db).getTrack();
                track.deactivate(db);
            }
            entity.delete(db);
            Timber.d("Track not active or invalid : %d", errorCode);
        } else if (errorCode == 496) {
            if (entity instanceof EMBSyncableEntry) {
                // Queued here and refetched once the run completes; the rejected local entity is
                // dropped.
                outOfSyncTracks.add(((EMBSyncableEntry) entity).track(db).getTrack());
            }
            entity.delete(db);
            Timber.d("Entry out of sync : %d.", entity.id);
        } else {
            // The entity keeps its local changes and is sent again when the job is retried.
            jobResult = Result.RESCHEDULE;
        }
    }

    public static void scheduleJob(String tag) {
        // setUpdateCurrent(true) replaces a pending request with the same tag, so scheduling often
        // leaves one per tag. The job waits for a connected network and backs off linearly from
        // JOB_BACKOFF.
        new JobRequest.Builder(tag)
                .setExecutionWindow(Constants.JOB_EXECUTION_WINDOW_START, Constants.JOB_EXECUTION_WINDOW_END)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setBackoffCriteria(Constants.JOB_BACKOFF, JobRequest.BackoffPolicy.LINEAR)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }
}
