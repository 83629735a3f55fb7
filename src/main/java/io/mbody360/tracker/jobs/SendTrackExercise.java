/*
 * Uploads exercise day entries waiting for sync. getSyncNeeded lists the pending entries.
 * processNewRequest posts an entry with createExerciseEntry, and processUpdateRequest sends a
 * changed one with updateExerciseEntry. Both build the shared TrackRequest body types with the
 * database handle and resolve the track through entry.track(db).
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackExercise extends BaseJob {
    public static final String TAG = "exercise";

    public SendTrackExercise(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBExerciseDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBExerciseDayEntry entry = (EMBExerciseDayEntry) entity;
        // UpdateRequest and NewRequest are the same generic types the condition job uses, built
        // here from an exercise entry.
        final TrackRequest.UpdateRequest request = new TrackRequest.UpdateRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track( db);
        // The URL is keyed by client server id, track server id and day number, so a day has at
        // most one addressed exercise entry per track.
        return api.updateExerciseEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBExerciseDayEntry entry = (EMBExerciseDayEntry) entity;
        final TrackRequest.NewRequest request = new TrackRequest.NewRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        return api.createExerciseEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job under TAG.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }

}
