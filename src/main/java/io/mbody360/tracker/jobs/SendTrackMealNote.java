/*
 * Sends pending meal-note day entries and their photos to the server as a standalone Android Job
 * rather than through BaseJob. onRunJob loads the entries needing sync and sends each one as a
 * create or an update. It then stores the returned timestamp and server id, uploads the local
 * photo addressed by that server id, and blocks until the whole chain ends. API failures go to
 * handleApiError, which may delete the entry, deactivate its track or queue the track in
 * outOfSyncTracks; onSaveComplete then re-downloads day data for the queued tracks. jobResult is
 * shared state that starts as SUCCESS and is flipped by onSaveError.
 */
package io.mbody360.tracker.jobs;

import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.db.model.EMBSyncableEntry;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.db.model.EMBTrackDay;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;
import io.mbody360.tracker.utils.Constants;

import it.obleria.fitbit.retrofit.RetrofitException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import timber.log.Timber;

public class SendTrackMealNote extends Job {
    public static final String TAG = "meal_note";

    private final MBodyRestApi api;
    private final MBodyDatabase db;
    private Result jobResult;
    /**
     * Filled by handleApiError during a run and drained by onSaveComplete; it is cleared only
     * after a run that completed without a stream error.
     */
    private final List<EMBTrack> outOfSyncTracks = new ArrayList<>();

    public SendTrackMealNote(MBodyRestApi api, MBodyDatabase db) {
        this.api = api;
        this.db = db;
    }

    private void setJobResult(Result jobResult) {
        this.jobResult = jobResult;
    }

    @Override
    protected Result onRunJob(Params params) {
        // succeed by default; onSaveError switches the result to failure
        setJobResult(Result.SUCCESS);

        List<EMBMealNoteDayEntry> notEntries = EMBMealNoteDayEntry.getSyncNeeded(db);
        // A null or empty list returns SUCCESS without any network call.
        if(notEntries == null || notEntries.size() < 1){
            return jobResult;
        }

        // toBlocking makes onRunJob wait until every note has been processed and onSaveComplete or
        // onSaveError has run, so jobResult is final when returned.
        Observable.just(notEntries)
                .flatMapIterable(notes -> notes)
                .doOnNext(note -> {
                    // The meal is looked up in the database only for this log line.
                    Timber.d("Sending new note value %s", note.meal(db).name);
                })
                .flatMap(note -> {
                    TrackWithClientAndPlan  trackRel = note.track(db);
                    Observable<TrackRequest.UpdateResponse> apiObservable;
                    // isNew selects the create or update endpoint; both are addressed by client
                    // server id, track server id and day number.
                    if(note.isNew()){
                        TrackRequest.NewMealNoteRequest newMealNoteRequest = new TrackRequest.NewMealNoteRequest(db, note);
                        apiObservable = api.createMealNoteEntry(trackRel.getClient().serverId, trackRel.getTrack().serverId, note.getDayNumber(), newMealNoteRequest);
                    }else{
                        TrackRequest.UpdateMealNoteRequest updateMealNoteRequest = new TrackRequest.UpdateMealNoteRequest(db, note);
                        apiObservable = api.updateMealNoteEntry(trackRel.getClient().serverId, trackRel.getTrack().serverId, note.getDayNumber(), updateMealNoteRequest);
                    }

                    // A failure for one note is handled and replaced by null instead of ending the
                    // stream, so the remaining notes are still sent.
                    apiObservable = apiObservable.onErrorReturn(throwable -> {
                        handleApiError(throwable, note);
                        return null;
                    });

                    // Zipping keeps the local entry paired with its response; a failed call gives
                    // a pair with a null second, which the filter drops so that note skips the
                    // save and photo steps.
                    return Observable.zip(Observable.just(note), apiObservable, Pair::new);
                }).filter(pair -> pair.second != null)
                .flatMap(pair -> {
                    EMBMealNoteDayEntry localEntry = pair.first;
                    TrackRequest.UpdateResponse response = pair.second;

                    // update the operation timestamp, required for further updates
                    localEntry.timestamp = response.timestamp;
                    // update the server id as well, required for further updates
                    localEntry.serverId = response.id;
                    // Saved before the photo step because the upload URL uses localEntry.serverId,
                    // and the ids persist even if the upload fails.
                    localEntry.save(db);

                    // process the photo, if it's the case
                    Observable<TrackRequest.MealNotePhoto> photoObservable = null;
                    // With no local photo, an empty MealNotePhoto is emitted in place of an upload
                    // result, so onSaveSuccess still marks the entry up to date.
                    if(TextUtils.isEmpty(localEntry.getLocalPhotoName())){
                        photoObservable = Observable.just(new TrackRequest.MealNotePhoto());
                    }else{
                        TrackWithClientAndPlan  trackRel = localEntry.track(db);
                        Uri photoUri = Uri.parse(localEntry.getLocalPhotoName());
                        // The file is sent as image/jpeg in form field "image", with its full path
                        // as the part's file name.
                        File photoFile = new File(photoUri.getPath());
                        // create RequestBody instance from file
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpeg"), photoFile);
                        // MultipartBody.Part is used to send also the actual file namePicture
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("image", photoFile.getPath(), requestFile);
                        photoObservable = api.uploadMealNoteEntryPhoto(trackRel.getClient().serverId, trackRel.getTrack().serverId, localEntry.getDayNumber(), localEntry.serverId, body);
                    }
                    // A failed upload yields null after handleApiError runs; onSaveSuccess then
                    // leaves the local photo name and sync status unchanged.
                    photoObservable = photoObservable.onErrorReturn(throwable -> {
                        handleApiError(throwable, localEntry);
                        return null;
                    });

                    return Observable.zip(Observable.just(pair.first), photoObservable, Pair::new);
                })
                .toBlocking()
                .subscribe(this::onSaveSuccess, this::onSaveError, this::onSaveComplete);

        // Stays SUCCESS unless onSaveError ran; per-note API errors caught by onErrorReturn do not
        // change it.
        return jobResult;
    }

    private void onSaveSuccess(Pair<EMBMealNoteDayEntry, TrackRequest.MealNotePhoto> result){
        EMBMealNoteDayEntry localEntry = result.first;
        TrackRequest.MealNotePhoto meta = result.second;

        // meta is null only when the photo step failed; otherwise the local photo name is cleared
        // and the entry is marked UP_TO_DATE, the only place this job does so.
        if(meta != null){
            localEntry.setLocalPhotoName("");
            localEntry.setPhotoId(meta.photoId);
            localEntry.syncStatus = EMBEntity.UP_TO_DATE;
            localEntry.save(db);

            Timber.d("Updated note with id %s (%d)", localEntry.serverId, localEntry.timestamp);
        }

    }

    private void onSaveError(Throwable e){
        // something failed -> fail the job
        setJobResult(Result.FAILURE);
        ThrowableExtensionsKt.sendReportToCrashlytics(e);

        if( e instanceof RetrofitException){
            RetrofitException err = (RetrofitException) e;
            Timber.d("Im here, on the onError callback : %s", err.getLocalizedMessage());
        }else{
            Timber.d("Unknown error : %s", e.getLocalizedMessage());
        }
    }

    private void onSaveComplete(){
        // distinct by serverId refreshes each track once, even when several of its notes were out
        // of sync; the list is cleared in the outer completion callback.
        Observable.from(outOfSyncTracks)
                .distinct( track -> track.serverId)
                .subscribe(track -> {
                    // The days request is subscribed on its own with no error callback; the err
                    // handler below covers only the outer iteration.
                    api.days(track.client(db).serverId, track.serverId).subscribe(tracksResponse -> {
                        EMBTrackDay.update(db, tracksResponse, track);
                    });
                }, err -> {
                    Timber.e("Error syncing track days: %s", err.getMessage());
                }, outOfSyncTracks::clear);
    }

    private void handleApiError(Throwable e, EMBSyncableEntity entity){
        ThrowableExtensionsKt.sendReportToCrashlytics(e);

        // we got some API interaction issue, well, at least just log it and continue
        RetrofitException err = (RetrofitException) e;
        Timber.d("Got API error : %s", err.getLocalizedMessage());

        // Codes 494 and 495 are handled alike: a track entry's track is deactivated and the entity
        // is deleted locally. Codes other than 494–496 are only logged, and the entity is kept.
        if (err.getErrorCode() == 494 || err.getErrorCode() == 495){
            if(entity instanceof EMBSyncableEntry){
                EMBSyncableEntry syncableEntry = (EMBSyncableEntry) entity;
                EMBTrack track = syncableEntry.track(db).getTrack();
                track.deactivate(db);
            }
            entity.delete(db);
            Timber.d("Track not active or invalid : %d", err.getErrorCode());

        }else if (err.getErrorCode() == 496){
            if(entity instanceof EMBSyncableEntry){
                EMBSyncableEntry syncableEntry = (EMBSyncableEntry) entity;
                EMBTrack track = syncableEntry.track(db).getTrack();
                outOfSyncTracks.add(track);
            }
            entity.delete(db);
            Timber.d("Meal note out of sync : %d.", entity.id);
        }
    }


    public static void scheduleJob(){
        // setUpdateCurrent(true) replaces a pending request with the same tag instead of adding
        // another; the job runs only on a connected network and retries with linear backoff.
        new JobRequest.Builder(TAG)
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
