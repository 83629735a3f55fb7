/*
 * Uploads pending note day entries, including an attached local photo. For a changed entry,
 * processUpdateRequest uploads the photo first when one exists, records the returned photo id,
 * then sends the note update. For a new entry, processNewRequest creates the note synchronously to
 * get its server id, because the photo upload is addressed by that id, and then uploads the photo.
 * Photo upload errors become null, so a failed image never stops the note itself from being sent.
 */
package io.mbody360.tracker.jobs;

import android.net.Uri;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBNoteDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class SendTrackNotes extends BaseJob {
    public static final String TAG = "notes";

    public SendTrackNotes(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBNoteDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBNoteDayEntry entry = (EMBNoteDayEntry) entity;
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Chaining the optional upload and the update makes the note update go out only after the
        // upload has finished or been skipped.
        return Observable.just(entry)
                .flatMap(noteEntry -> {
                    if(entry.hasLocalPhoto()){
                        Uri photoUri = Uri.parse(entry.getLocalPhotoName());
                        File photoFile = new File(photoUri.getPath());
                        // create RequestBody instance from file
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpeg"), photoFile);
                        // MultipartBody.Part is used to send also the actual file namePicture
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("image", photoFile.getPath(), requestFile);
                        // onErrorReturn turns any upload failure into null, which the next step
                        // treats like having no photo: the local name is kept and the note is
                        // still updated.
                        return api.uploadNotePhoto(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.getDayNumber(), entry.serverId, body).onErrorReturn(throwable -> null);
                    }else{
                        // With no local photo, a null item is emitted so the next step skips the
                        // photo bookkeeping.
                        return Observable.just(null);
                    }
                })
                .flatMap(noteResponse -> {
                    if(noteResponse != null){
                        // The local name is replaced by the server photo id and saved before
                        // UpdateNoteRequest is built, so the request sees the new photo id.
                        entry.setLocalPhotoName(null);
                        entry.setPhotoId(noteResponse.photoId);
                        entry.save(db);
                    }

                    final TrackRequest.UpdateNoteRequest request = new TrackRequest.UpdateNoteRequest(entry);
                    return api.updateNoteEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.getDayNumber(), request);
                });
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBNoteDayEntry entry = (EMBNoteDayEntry) entity;
        TrackWithClientAndPlan trackPlan = entry.track(db);

        // and also process for uploading the note itself
        final TrackRequest.NewNoteRequest request = new TrackRequest.NewNoteRequest(entry);
        // toBlocking().first() waits for the create on the current thread and rethrows its error,
        // so a failed create ends this method before any photo is sent.
        TrackRequest.UpdateResponse response = api.createNoteEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.getDayNumber(), request).toBlocking().first();

        // update the server id first
        entry.serverId = response.id;

        // The server id set above is only on the in-memory entry; this method writes it to the
        // database only through the save after a successful upload, and the upload URL below needs
        // it.
        if(entry.hasLocalPhoto()){
            // process the photo, its a photo, so use multipart body
            Observable<TrackRequest.MealNotePhoto> photoObs = Observable.just(entry)
                    .flatMap(noteEntry -> {
                            Uri photoUri = Uri.parse(entry.getLocalPhotoName());
                            File photoFile = new File(photoUri.getPath());
                            // create RequestBody instance from file
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("image/jpeg"), photoFile);
                            // MultipartBody.Part is used to send also the actual file namePicture
                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("image", photoFile.getPath(), requestFile);
                        return api.uploadNotePhoto(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.getDayNumber(), entry.serverId, body).onErrorReturn(throwable -> null);
                    });
            // No error callback is given; onErrorReturn above makes upload failures arrive as null
            // instead of as errors.
            photoObs.subscribe(noteResponse -> {
                if(noteResponse != null){
                    // change the local file path with the photo id and try to update?
                    entry.setLocalPhotoName(null);
                    entry.setPhotoId(noteResponse.photoId);
                    entry.save(db);

                    processUpdateRequest(entry);
                }

            });
        }
        // The create response is returned whatever the outcome of the photo upload.
        return Observable.just(response);
    }

    public static void scheduleJob(){
        scheduleJob(TAG);
    }
}
