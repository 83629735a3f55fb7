/*
 * Uploads meditation day entries waiting for sync. getSyncNeeded lists the pending entries.
 * processNewRequest sends one with createMeditationEntry, and processUpdateRequest sends it with
 * updateMeditationEntry. Both use meditation-specific request bodies built from the entry alone
 * and resolve client and track through entry.track(db).
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBMeditationDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackMeditation extends BaseJob {


    public static final String TAG = "meditation";

    public SendTrackMeditation(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBMeditationDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBMeditationDayEntry entry = (EMBMeditationDayEntry) entity;
        // The body is built from the entry's fields only; no database handle is passed, unlike the
        // generic UpdateRequest.
        final TrackRequest.UpdateMeditationRequest request = new TrackRequest.UpdateMeditationRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track( db);
        // The client and track server ids with the day number locate the remote entry.
        return api.updateMeditationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBMeditationDayEntry entry = (EMBMeditationDayEntry) entity;
        final TrackRequest.NewMeditationRequest request = new TrackRequest.NewMeditationRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Creation uses the same three-part addressing as the update.
        return api.createMeditationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job by passing TAG to the tag-based scheduleJob overload.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }
    
}
