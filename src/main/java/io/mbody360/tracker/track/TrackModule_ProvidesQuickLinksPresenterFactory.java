/*
 * Builds a QuickLinksPresenter for Dagger by passing a TrackModel, a TimeHelper and
 * SharedPreferences to TrackModule.providesQuickLinksPresenter. The instance method get() pulls
 * the three values from their providers when it is called. It then hands them to the static
 * providesQuickLinksPresenter, which is the only place the null check is made. Both the
 * provider-based path and direct static calls therefore end in the same module method and the same
 * check.
 */
package io.mbody360.tracker.track;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.track.presenters.QuickLinksPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesQuickLinksPresenterFactory implements Factory<QuickLinksPresenter> {
  /**
   * Holds the module whose providesQuickLinksPresenter method does the real construction, so any
   * state the module keeps is shared across every call.
   */
  private final TrackModule module;

  private final Provider<TrackModel> trackModelProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<SharedPreferences> spProvider;

  public TrackModule_ProvidesQuickLinksPresenterFactory(
      TrackModule module,
      Provider<TrackModel> trackModelProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.trackModelProvider = trackModelProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.spProvider = spProvider;
  }

  /**
   * Each call asks every provider again, in argument order: trackModel, then timeHelper, then
   * preferences. It then calls the module method again. Nothing is cached here, so whether
   * instances are reused depends only on the providers and the module.
   */
  @Override
  public QuickLinksPresenter get() {
    return providesQuickLinksPresenter(
        module, trackModelProvider.get(), timeHelperProvider.get(), spProvider.get());
  }

  public static TrackModule_ProvidesQuickLinksPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> trackModelProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<SharedPreferences> spProvider) {
    return new TrackModule_ProvidesQuickLinksPresenterFactory(
        module, trackModelProvider, timeHelperProvider, spProvider);
  }

  /**
   * Callers that already hold the three values can skip providers and call this directly. If the
   * module method returns null, checkNotNull throws a NullPointerException carrying the message
   * below instead of handing null on.
   */
  public static QuickLinksPresenter providesQuickLinksPresenter(
      TrackModule module,
      TrackModel trackModel,
      TimeHelper timeHelper,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        module.providesQuickLinksPresenter(trackModel, timeHelper, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
