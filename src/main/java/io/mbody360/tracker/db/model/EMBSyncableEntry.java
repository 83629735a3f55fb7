/*
 * Adds a track link to synced entries: both accessors look up the track by trackId, and client
 * then follows that track's client relation.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

public abstract class EMBSyncableEntry extends EMBSyncableEntity {

    public Long trackId;

    public TrackWithClientAndPlan track(MBodyDatabase db) {
        return EMBTrack.getById(db, this.trackId);
    }

    public EMBClient client(MBodyDatabase db) {
        TrackWithClientAndPlan track = EMBTrack.getById(db, this.trackId);
        return track.getClientRel().getClient();
    }
}
