/*
 * Sends temperature entries to the server via the BaseJob hooks. Pending entries are read from the
 * database, and each is turned into a new or update request. The entry's track plan yields the
 * client and track server ids, which are used with its day number to address the REST endpoint.
 */
package io.mbody360.tracker.jobs

import io.mbody360.tracker.api.MBodyRestApi
import io.mbody360.tracker.api.entities.track.TrackRequest
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBSyncableEntity
import io.mbody360.tracker.db.model.EMBTemperatureEntry
import rx.Observable

class SendTemperatureEntries(api: MBodyRestApi, db: MBodyDatabase)
    : BaseJob(api, db) {
    companion object {
        const val TAG = "temperature"

        fun scheduleJob() = scheduleJob(SendTemperatureEntries.TAG)
    }

    override fun getSyncNeeded(): Observable<List<EMBSyncableEntity>>
            = EMBTemperatureEntry.getSyncNeeded(db)

    override fun processUpdateRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        // convert to temperature
        val mt = entry as EMBTemperatureEntry
        val request = TrackRequest.UpdateTemperatureRequest(mt)
        val plan = mt.track(db)
        return api.updateTemperatureEntry(plan.clientRel.client.serverId,
                plan.track.serverId, mt.dayNumber, request)
    }

    override fun processNewRequest(entry: EMBSyncableEntity?)
            : Observable<TrackRequest.UpdateResponse> {
        val mt = entry as EMBTemperatureEntry
        val request = TrackRequest.NewTemperatureRequest(mt)
        // The plan is looked up from the database for each entry, and the call is only built here;
        // the returned Observable is not subscribed in this method.
        val plan = mt.track(db)
        return api.newTemperatureEntry(plan.clientRel.client.serverId, plan.track.serverId,
                mt.dayNumber, request)
    }

}
