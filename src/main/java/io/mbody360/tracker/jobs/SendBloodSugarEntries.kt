/*
 * Sends blood sugar entries to the server through the same BaseJob hooks as the other entry jobs,
 * scheduled under the tag "blood_glucose". Pending entries come from the database, and each new or
 * updated entry becomes a request. The entry's track plan supplies the client and track server
 * ids, and those plus the day number address the REST call.
 */
package io.mbody360.tracker.jobs

import io.mbody360.tracker.api.MBodyRestApi
import io.mbody360.tracker.api.entities.track.TrackRequest
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBBloodSugarEntry
import io.mbody360.tracker.db.model.EMBSyncableEntity
import rx.Observable

// API Job to send blood sugar entries to the server.
class SendBloodSugarEntries(api: MBodyRestApi, db: MBodyDatabase)
    : BaseJob(api, db) {
    companion object {
        const val TAG = "blood_glucose"

        fun scheduleJob() = scheduleJob(TAG)
    }

    override fun getSyncNeeded(): Observable<List<EMBSyncableEntity>>
            = EMBBloodSugarEntry.getSyncNeeded(db)

    override fun processUpdateRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        // convert to blood sugar
        val mt = entry as EMBBloodSugarEntry
        // Unlike the blood pressure requests, these request constructors also receive the database
        // alongside the entry.
        val request = TrackRequest.UpdateBloodSugarRequest(db, mt)
        val plan = mt.track(db)
        return api.updateBloodSugarEntry(plan.clientRel.client.serverId,
                plan.track.serverId, mt.dayNumber, request)
    }

    override fun processNewRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        val mt = entry as EMBBloodSugarEntry
        val request = TrackRequest.NewBloodSugarRequest(db, mt)
        val plan = mt.track(db)
        return api.newBloodSugarEntry(plan.clientRel.client.serverId, plan.track.serverId,
                mt.dayNumber, request)
    }

}
