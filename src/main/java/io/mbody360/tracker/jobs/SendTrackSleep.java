/*
 * Pushes sleep day entries that need syncing to the server as a background job. getSyncNeeded
 * supplies the pending entries, and each one becomes an update or a create request. Every request
 * is addressed by client server id, track server id and day number. Unlike the nutrition, planned
 * meal and supplement jobs, the request bodies are built from the entry alone, without the
 * database.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackSleep extends BaseJob {
  public static final String TAG = "sleep";

  public SendTrackSleep(MBodyRestApi api, MBodyDatabase database) {
    super(api, database);
  }

  public static void scheduleJob() {
    scheduleJob(TAG);
  }

  @Override protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
    return EMBSleepDayEntry.getSyncNeeded(db);
  }

  /**
   * The cast throws ClassCastException for any entity that is not a sleep entry.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity mbodyObject) {
    EMBSleepDayEntry entry = (EMBSleepDayEntry) mbodyObject;
    TrackRequest.UpdateSleepRequest request = new TrackRequest.UpdateSleepRequest(
        entry
    );

    // The database is still needed here to resolve the track, because the URL uses the client's
    // and the track's server ids.
    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.updateSleepEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }

  /**
   * Same steps as the update path, but creates a NewSleepRequest and calls createSleepEntry.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity mbodyObject) {
    EMBSleepDayEntry entry = (EMBSleepDayEntry) mbodyObject;
    TrackRequest.NewSleepRequest request = new TrackRequest.NewSleepRequest(
        entry
    );

    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.createSleepEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }
}
