/*
 * BaseJob subclass for goal entries. getSyncNeeded picks the entries. Each request method casts
 * the entity back to EMBGoalTrackEntry, builds the body from the database, and posts it under the
 * client and track server ids reached through the entry's track. A failed cast or lookup throws
 * inside BaseJob's try and counts as that entry's failure.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

/**
 * Uploads the track's goal values that need syncing; goals belong to the track, not to a day.
 */
public class SendGoals extends BaseJob {
    public static final String TAG = "goals";

    public SendGoals(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    public static void scheduleJob() {
        // BaseJob's shared scheduler under this tag, so repeated calls leave one pending request.
        scheduleJob(TAG);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBGoalTrackEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        EMBGoalTrackEntry entry = (EMBGoalTrackEntry) entity;
        TrackRequest.UpdateRequest request = new TrackRequest.UpdateRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Update and create differ only in body type and endpoint; both reach the server ids the
        // same way.
        return api.updateGoalEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        EMBGoalTrackEntry entry = (EMBGoalTrackEntry) entity;
        TrackRequest.NewRequest request = new TrackRequest.NewRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        return api.createGoalEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, request);
    }
}
