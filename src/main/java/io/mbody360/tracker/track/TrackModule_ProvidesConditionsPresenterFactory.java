/*
 * Dagger factory that yields a ConditionsPresenter: get() takes a TrackModel from its provider and
 * passes it to providesConditionsPresenter on the held TrackModule, so the result carries that
 * module's day number. No instance is cached, and each get() asks the provider and the module
 * again.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.ConditionsPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesConditionsPresenterFactory implements Factory<ConditionsPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesConditionsPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConditionsPresenter get() {
    return providesConditionsPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesConditionsPresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesConditionsPresenterFactory(module, modelProvider);
  }

  public static ConditionsPresenter providesConditionsPresenter(TrackModule instance,
      TrackModel model) {
    // checkNotNull throws with this message if the module returns null, so a null presenter is
    // never injected.
    return Preconditions.checkNotNull(instance.providesConditionsPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
