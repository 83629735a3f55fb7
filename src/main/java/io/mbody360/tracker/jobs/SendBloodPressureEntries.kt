/*
 * Sends blood pressure entries to the server as a BaseJob subclass. getSyncNeeded reads the
 * entries awaiting sync from the database, and the two process methods build a new or update
 * request from one entry. Each resolves the entry's track plan to get the client and track server
 * ids, which go with the entry's day number into the matching REST call.
 */
package io.mbody360.tracker.jobs

import io.mbody360.tracker.api.MBodyRestApi
import io.mbody360.tracker.api.entities.track.TrackRequest
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBBloodPressureEntry
import io.mbody360.tracker.db.model.EMBSyncableEntity
import rx.Observable

// API Job to send blood pressure entries to the server.
class SendBloodPressureEntries(api: MBodyRestApi, db: MBodyDatabase)
    : BaseJob(api, db) {
    companion object {
        const val TAG = "blood_pressure"

        fun scheduleJob() = scheduleJob(SendBloodPressureEntries.TAG)
    }

    override fun getSyncNeeded(): Observable<List<EMBSyncableEntity>>
            = EMBBloodPressureEntry.getSyncNeeded(db)

    override fun processUpdateRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        // convert to BP
        val bp = entry as EMBBloodPressureEntry
        // The entity must be a blood pressure entry; the cast above throws for any other type or
        // for null.
        val request = TrackRequest.UpdateBloodPressureRequest(bp)
        val plan = bp.track(db)
        return api.updateBloodPressureEntry(plan.clientRel.client.serverId,
                plan.track.serverId, bp.dayNumber, request)
    }

    override fun processNewRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        val bp = entry as EMBBloodPressureEntry
        val request = TrackRequest.NewBloodPressureRequest(bp)
        val plan = bp.track(db)
        return api.newBloodPressureEntry(plan.clientRel.client.serverId, plan.track.serverId,
                bp.dayNumber, request)
    }

}
