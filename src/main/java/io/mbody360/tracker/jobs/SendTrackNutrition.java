/*
 * Uploads nutrition day entries that still need syncing to the server as a background job.
 * getSyncNeeded supplies the pending entries, and each one is sent through either
 * processUpdateRequest or processNewRequest. Both calls are addressed by the client's server id,
 * the track's server id and the entry's day number, and both yield a TrackRequest.UpdateResponse.
 * scheduleJob registers the job under its tag.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackNutrition extends BaseJob {
  /**
   * Tag under which scheduleJob registers this job; each SendTrack job shown uses a different
   * value.
   */
  public static final String TAG = "nutrition";

  public SendTrackNutrition(MBodyRestApi api, MBodyDatabase database) {
    super(api, database);
  }

  public static void scheduleJob() {
    scheduleJob(TAG);
  }

  @Override protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
    return EMBNutritionDayEntry.getSyncNeeded(db);
  }

  /**
   * The cast assumes only nutrition entries reach this job; any other EMBSyncableEntity subtype
   * throws ClassCastException here.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity mbodyObject) {
    EMBNutritionDayEntry entry = (EMBNutritionDayEntry) mbodyObject;
    TrackRequest.UpdateNutritionRequest request = new TrackRequest.UpdateNutritionRequest(
        db,
        entry
    );

    // The server ids used in the URL are read from the track related to this entry, which is
    // looked up through the database.
    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.updateNutritionEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }

  /**
   * Follows the same steps as processUpdateRequest, but builds a NewNutritionRequest and calls the
   * create endpoint instead of the update one.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity mbodyObject) {
    EMBNutritionDayEntry entry = (EMBNutritionDayEntry) mbodyObject;
    TrackRequest.NewNutritionRequest request = new TrackRequest.NewNutritionRequest(
        db,
        entry
    );

    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.createNutritionEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }
}
