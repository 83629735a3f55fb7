/*
 * Reconciles the tracks in the server's user summary with the tracks known locally, saves the
 * result to the database and announces it through local broadcasts. checkTracks builds one Rx
 * chain. The first stage blocks on the user model for both lists, sorts tracks into new and
 * canceled, and writes clients and tracks. Later stages read the lists and flag that stage left in
 * fields, refresh days for each canceled track, then broadcast and emit whether anything changed.
 */
package io.mbody360.tracker.checkers

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.api.entities.login.LoginModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBClient
import io.mbody360.tracker.db.model.EMBTrack

import rx.Observable

import timber.log.Timber

class NewTrackChecker(private val db: MBodyDatabase, internal var userModel: UserModel,
                      private val context: Context) {

    companion object {
        const val NEW_TRACK_AVAILABLE = "new_track_available"
        const val NEW_TRACK_SERVER_ID = "new_track_server_id"
        const val TRACK_INACTIVE = "track_inactive"
    }

    /**
     * Cleared at the start of each checkTracks run, so a run sees only the pairs it found itself.
     */
    private val newAvailableTracks = mutableListOf<Pair<LoginModel.Client, LoginModel.Track>>()
    private val canceledTracks = mutableListOf<Pair<LoginModel.Client, LoginModel.Track>>()
    /**
     * Set when a canceled track is the user's current track, and read by the last stage to decide
     * on the inactive broadcast.
     */
    var currentTrackInactive = false

    fun checkTracks() : Observable<Boolean> {
        return Observable.just(userModel).map {
            Timber.d("Checking for new available tracks")
            newAvailableTracks.clear()
            canceledTracks.clear()
            currentTrackInactive = false
            // Both calls block the subscribing thread until their first value arrives.
            val availableTracks = userModel.getAvailableTracks().toBlocking().first()
            val summaryResponse = userModel.userSummary().toBlocking().first()

            summaryResponse.clients.forEach { client ->
                client.tracks.forEach { track ->

                    val availableTrack = availableTracks.firstOrNull { it.serverId == track.id }
                    // A track that is active on the server but absent locally counts as new.
                    if (availableTrack == null && track.active) {
                        newAvailableTracks += Pair(client, track)
                    }

                    // Canceled means active locally but inactive on the server; a canceled track
                    // that is also the current track is deactivated at once.
                    if (availableTrack != null && availableTrack.track.active && !track.active) {
                        canceledTracks += Pair(client, track)
                        val ct = userModel.getCurrentTrack().toBlocking().first()
                        if (ct.serverId == track.id) {
                            ct.track.deactivate(db)
                            currentTrackInactive = true
                        }
                    }
                }
            }

            EMBClient.update(db, summaryResponse.clients)
            // No pair is in both lists, since one needs no local match and the other needs one; a
            // client still not found locally after the update is skipped.
            newAvailableTracks.union(canceledTracks).forEach { (client, track) ->
                EMBClient.getByServerId(db, client.id)?.let {
                    EMBTrack.update(db, it.client, listOf(track))
                }
            }
        }.flatMapIterable {
            canceledTracks
        }.flatMap {
            val dbTrack = EMBTrack.getByServerId(db, it.second.id, false)
            userModel.updateTrackDays(dbTrack.track, it.first.id)
        }.toList().flatMap {
            // toList emits even when no canceled pair passed through, so this stage runs on every
            // successful check.
            val (hasNew, hasCanceled) = Pair(newAvailableTracks.isNotEmpty(), canceledTracks.isNotEmpty())

            if (hasNew) {
                // With several new tracks, only the first one found is stored as newest and
                // broadcast.
                val newTrackServerId = newAvailableTracks[0].second.id
                userModel.updateNewestTrack(newTrackServerId)
                newTrackAvailable(newTrackServerId)
            }

            if (currentTrackInactive) {
                trackInactive()
            }

            userModel.forceUpdateCurrentTrack()

            return@flatMap Observable.just(hasNew || hasCanceled)
        }
    }

    private fun newTrackAvailable(newTrackId: String) {
        val bm = LocalBroadcastManager.getInstance(context)
        val intent = Intent(NEW_TRACK_AVAILABLE)
        intent.putExtra(NEW_TRACK_SERVER_ID, newTrackId)
        bm.sendBroadcast(intent)
    }

    private fun trackInactive() {
        val bm = LocalBroadcastManager.getInstance(context)
        bm.sendBroadcast(Intent(TRACK_INACTIVE))
    }

}
