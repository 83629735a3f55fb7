/*
 * Uploads medication day entries waiting for sync. getSyncNeeded lists the pending entries, and
 * processNewRequest posts each new one with createMedicationEntry. processUpdateRequest removes an
 * entry flagged deleted from the server and otherwise posts it again through the same create call.
 * Every request body is a MedicationRequest built with the database handle.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackMedication extends BaseJob {


    public static final String TAG = "medication";

    public SendTrackMedication(MBodyRestApi api, MBodyDatabase db) {
        super(api, db);
    }

    @Override
    protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
        return EMBMedicationDayEntry.getSyncNeeded(db);
    }


    @Override
    protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity entity) {
        final EMBMedicationDayEntry entry = (EMBMedicationDayEntry) entity;
        // The body is built before the branch but sent only on the non-deleted path; the delete
        // call needs only the entry's serverId.
        final TrackRequest.MedicationRequest request = new TrackRequest.MedicationRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track( db);
        // The delete is addressed by entry.serverId, so it relies on an earlier successful create
        // having set that id.
        if(entry.deleted){
            return api.deleteMedicationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, entry.serverId);
        }else{
            // Changed entries that are not deleted go through the create endpoint, like new ones;
            // no separate medication update call is used.
            return api.createMedicationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
        }
    }

    @Override
    protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity entity) {
        final EMBMedicationDayEntry entry = (EMBMedicationDayEntry) entity;
        final TrackRequest.MedicationRequest request = new TrackRequest.MedicationRequest(db, entry);
        TrackWithClientAndPlan trackPlan = entry.track( db);
        return api.createMedicationEntry(trackPlan.getClient().serverId, trackPlan.getTrack().serverId, entry.dayNumber, request);
    }

    /**
     * Schedules this job under TAG.
     */
    public static void scheduleJob(){
        scheduleJob(TAG);
    }
}
