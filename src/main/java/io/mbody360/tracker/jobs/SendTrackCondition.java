/*
 * Uploads condition day entries that changed locally. getSyncNeeded supplies the pending entries
 * from the database. The two process hooks turn one entry into a create or update request against
 * the condition endpoint. That endpoint is addressed by the client's server id, the track's server
 * id and the entry's day number. Unlike the other track jobs, the owning track is loaded with
 * EMBTrack.getById from entry.trackId, and the client is reached through getClientRel().
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.db.model.EMBTrack;

import java.util.List;

import rx.Observable;

public class SendTrackCondition extends BaseJob {
    public static final String TAG = "condition";

    public SendTrackCondition(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBConditionDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        // The cast relies on the entity passed in being an EMBConditionDayEntry; any other subtype
        // throws ClassCastException here.
        final EMBConditionDayEntry entry = (EMBConditionDayEntry) entity;
        final TrackRequest.UpdateRequest request = new TrackRequest.UpdateRequest(db, entry);
        TrackWithClientAndPlan trackPlan = EMBTrack.getById(db, entry.trackId);
        // Server ids, not local ids, build the URL, so the client and track rows must already
        // carry their server ids.
        return api.updateConditionEntry(trackPlan.getClientRel().getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBConditionDayEntry entry = (EMBConditionDayEntry) entity;
        final TrackRequest.NewRequest request = new TrackRequest.NewRequest(db, entry);
        TrackWithClientAndPlan trackPlan = EMBTrack.getById(db, entry.trackId);
        return api.createConditionEntry(trackPlan.getClientRel().getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job through the tag-based scheduleJob overload, using TAG as the job tag.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }
}
