/*
 * Sets the track model and time helper on an IntermittentFastingTimerService: injectMembers pulls
 * one value from each provider on every call and assigns it straight to the service's fields, so
 * those fields must be reachable from this package.
 */
package io.mbody360.tracker.track.services;

import dagger.MembersInjector;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.others.TimeHelper;

import javax.inject.Provider;

public final class IntermittentFastingTimerService_MembersInjector implements MembersInjector<IntermittentFastingTimerService> {
  private final Provider<TrackModel> trackModelProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public IntermittentFastingTimerService_MembersInjector(Provider<TrackModel> trackModelProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.trackModelProvider = trackModelProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<IntermittentFastingTimerService> create(
      Provider<TrackModel> trackModelProvider, Provider<TimeHelper> timeHelperProvider) {
    return new IntermittentFastingTimerService_MembersInjector(trackModelProvider, timeHelperProvider);
  }

  @Override
  public void injectMembers(IntermittentFastingTimerService instance) {
    injectTrackModel(instance, trackModelProvider.get());
    injectTimeHelper(instance, timeHelperProvider.get());
  }

  /**
   * These static setters let a caller fill one field with a value it already holds, without going
   * through the providers.
   */
  public static void injectTrackModel(IntermittentFastingTimerService instance,
      TrackModel trackModel) {
    instance.trackModel = trackModel;
  }

  public static void injectTimeHelper(IntermittentFastingTimerService instance,
      TimeHelper timeHelper) {
    instance.timeHelper = timeHelper;
  }
}
