/*
 * Uploads body day entries that are marked for sync: getSyncNeeded supplies the pending entries,
 * and processNewRequest or processUpdateRequest turns one entry into a create or update call. Both
 * requests are addressed by the client's and the track's server ids, read through entry.track(db),
 * plus the entry's day number.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

/**
 * Uploads body parameter day entries (weight and the other body values) that need syncing.
 */
public class SendTrackBody extends BaseJob {
    /**
     * Tag that the static scheduleJob below passes to the inherited scheduleJob.
     */
    public static final String TAG = "body";

    public SendTrackBody(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    public static void scheduleJob() {
        scheduleJob(TAG);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBBodyDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        // The cast holds only because getSyncNeeded returns body day entries; any other entity
        // would throw ClassCastException here.
        EMBBodyDayEntry entry = (EMBBodyDayEntry) entity;
        TrackRequest.UpdateRequest request = new TrackRequest.UpdateRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        return api.updateBodyEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        EMBBodyDayEntry entry = (EMBBodyDayEntry) entity;
        TrackRequest.NewRequest request = new TrackRequest.NewRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Same addressing as the update; only the request type and the endpoint differ, and both
        // return an UpdateResponse.
        return api.createBodyEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }
}
