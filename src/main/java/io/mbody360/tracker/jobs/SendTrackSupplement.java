/*
 * Uploads supplement day entries that need syncing to the server as a background job.
 * getSyncNeeded supplies the pending entries, and each one is sent as an update or a create
 * request. Every request is addressed by client server id, track server id and day number, and
 * each call returns a TrackRequest.UpdateResponse observable. scheduleJob registers the job under
 * the "supplement" tag.
 */
package io.mbody360.tracker.jobs;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBSupplementDayEntry;
import io.mbody360.tracker.db.model.EMBSyncableEntity;

import java.util.List;

import rx.Observable;

public class SendTrackSupplement extends BaseJob {
  public static final String TAG = "supplement";

  public SendTrackSupplement(MBodyRestApi api, MBodyDatabase database) {
    super(api, database);
  }

  public static void scheduleJob() {
    scheduleJob(TAG);
  }

  /**
   * EMBSupplementDayEntry.getSyncNeeded returns a plain list rather than an Observable, so it is
   * wrapped with Observable.just. As a result the query runs when this method is called, not when
   * the result is subscribed, and exactly one list is emitted.
   */
  @Override protected Observable<List<EMBSyncableEntity>> getSyncNeeded() {
    return Observable.just(
        EMBSupplementDayEntry.getSyncNeeded(db)
    );
  }

  /**
   * Any entity other than a supplement entry throws ClassCastException at this cast.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processUpdateRequest(EMBSyncableEntity mbodyObject) {
    EMBSupplementDayEntry entry = (EMBSupplementDayEntry) mbodyObject;
    TrackRequest.UpdateSupplementDayRequest request = new TrackRequest.UpdateSupplementDayRequest(
        db,
        entry
    );

    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.updateSupplementEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }

  /**
   * Same flow as processUpdateRequest, using NewSupplementDayRequest and createSupplementEntry.
   */
  @Override protected Observable<TrackRequest.UpdateResponse> processNewRequest(EMBSyncableEntity mbodyObject) {
    EMBSupplementDayEntry entry = (EMBSupplementDayEntry) mbodyObject;
    TrackRequest.NewSupplementDayRequest request = new TrackRequest.NewSupplementDayRequest(
        db,
        entry
    );

    TrackWithClientAndPlan trackWithClientAndPlan = entry.track(db);
    return api.createSupplementEntry(
        trackWithClientAndPlan.getClient().serverId,
        trackWithClientAndPlan.getTrack().serverId,
        entry.dayNumber,
        request
    );
  }
}
