/*
 * Sends planned meal day entries that are waiting for sync to the server as a background job.
 * getSyncNeeded supplies the pending entries, and each is turned into an update or a create
 * request. Either request is addressed by the client's server id, the track's server id and the
 * entry's day number. Both paths return a TrackRequest.UpdateResponse observable, and scheduleJob
 * registers the job under the "planned_meal" tag.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackPlannedMeal extends BaseJob {
  public static final String TAG = "planned_meal";

  public SendTrackPlannedMeal(MBodyRestApi api, MBodyDatabase database) {
    super(api, database);
  }

  public static void scheduleJob() {
    scheduleJob(TAG);
  }

  @Override protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
    return EMBPlannedMealDayEntry.getSyncNeeded(db);
  }

  /**
   * Casting fails with ClassCastException if anything other than a planned meal entry is passed
   * in. The request body is built from the entry and the database before the related track is
   * resolved.
   */
  @Override
  protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(
      EMBSyncableEntity mbodyObject) {
    EMBPlannedMealDayEntry entry = (EMBPlannedMealDayEntry) mbodyObject;
    TrackRequest.UpdatePlannedMealRequest request = new TrackRequest.UpdatePlannedMealRequest(
        db,
        entry
    );

    // Client and track server ids come from the track relation of the entry, not from the entry
    // itself.
    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.updatePlannedMealEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }

  /**
   * Mirrors processUpdateRequest but builds a NewPlannedMealRequest and calls
   * createPlannedMealEntry.
   */
  @Override
  protected Observable<TrackRequest.UpdateResponse> processNewRequest(
      EMBSyncableEntity mbodyObject) {
    EMBPlannedMealDayEntry entry = (EMBPlannedMealDayEntry) mbodyObject;


    TrackRequest.NewPlannedMealRequest request = new TrackRequest.NewPlannedMealRequest(
        db,
        entry
    );

    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.createPlannedMealEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }

}
