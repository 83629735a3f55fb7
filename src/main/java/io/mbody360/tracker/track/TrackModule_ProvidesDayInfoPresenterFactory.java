/*
 * Dagger factory for DayInfoPresenter: each get() takes a TrackModel from its provider and calls
 * providesDayInfoPresenter on the held TrackModule, so the presenter gets that module's day
 * number. The static helper lets generated code build one without a factory object.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.DayInfoPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesDayInfoPresenterFactory implements Factory<DayInfoPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesDayInfoPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DayInfoPresenter get() {
    return providesDayInfoPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesDayInfoPresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesDayInfoPresenterFactory(module, modelProvider);
  }

  public static DayInfoPresenter providesDayInfoPresenter(TrackModule instance, TrackModel model) {
    // Throws with this message if the module returns null instead of passing null to an injection
    // site.
    return Preconditions.checkNotNull(instance.providesDayInfoPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
