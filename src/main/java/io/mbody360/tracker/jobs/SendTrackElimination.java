/*
 * Uploads elimination day entries that are waiting for sync. getSyncNeeded reads the pending
 * entries. The two process hooks turn one entry into an elimination-specific create or update
 * call, addressed by the client's server id, the track's server id and the day number. The owning
 * track and client come from entry.track(db).
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackElimination extends BaseJob {


    public static final String TAG = "elimination";

    public SendTrackElimination(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }


    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBEliminationDayEntry.getSyncNeeded(db);
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBEliminationDayEntry entry = (EMBEliminationDayEntry) entity;
        // Unlike the condition and exercise jobs, both elimination request types are built from
        // the entry alone, without a database handle.
        final TrackRequest.UpdateEliminationRequest request = new TrackRequest.UpdateEliminationRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        // The URL uses server ids resolved from the entry's track relation plus the entry's day
        // number; the same addressing is used for creates below.
        return api.updateEliminationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }


    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBEliminationDayEntry entry = (EMBEliminationDayEntry) entity;
        final TrackRequest.NewEliminationRequest request = new TrackRequest.NewEliminationRequest(entry);
        TrackWithClientAndPlan trackPlan = entry.track(db);
        return api.createEliminationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job by passing TAG to the tag-based scheduleJob overload.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }

}
