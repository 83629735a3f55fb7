/*
 * Uploads intermittent-fasting day entries waiting for sync. getSyncNeeded lists the pending
 * entries. processNewRequest sends one with createIntermittentFastingEntry, and
 * processUpdateRequest sends it with updateIntermittentFastingEntry. Both use fasting-specific
 * request bodies built from the entry alone and resolve client and track through entry.track(db).
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackIntermittentFasting extends BaseJob {
    public static final String TAG = "intermittent_fasting";

    public SendTrackIntermittentFasting(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBIntermittentFastingDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBIntermittentFastingDayEntry entry = (EMBIntermittentFastingDayEntry) entity;
        // The body carries only the entry's own fields; no database lookup is made to build it,
        // unlike the condition and exercise requests.
        final TrackRequest.UpdateIntermittentFastingRequest request = new TrackRequest.UpdateIntermittentFastingRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Client and track server ids plus the day number locate the remote entry to update.
        return api.updateIntermittentFastingEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBIntermittentFastingDayEntry entry = (EMBIntermittentFastingDayEntry) entity;
        final TrackRequest.NewIntermittentFastingRequest request = new TrackRequest.NewIntermittentFastingRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // Creation uses the same addressing as the update, so the server identifies the day by
        // number rather than by an entry id.
        return api.createIntermittentFastingEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job by passing TAG to the tag-based scheduleJob overload.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }

}
