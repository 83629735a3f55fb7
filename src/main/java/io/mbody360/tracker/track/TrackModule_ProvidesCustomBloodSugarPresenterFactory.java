/*
 * Dagger factory for CustomBloodSugarPresenter: get() fetches a TrackModel from its provider on
 * every call and passes it to the held TrackModule, whose providesCustomBloodSugarPresenter pairs
 * it with the day number. No result is cached, so each get() builds a new presenter through the
 * module.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesCustomBloodSugarPresenterFactory implements Factory<CustomBloodSugarPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesCustomBloodSugarPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomBloodSugarPresenter get() {
    return providesCustomBloodSugarPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesCustomBloodSugarPresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesCustomBloodSugarPresenterFactory(module, modelProvider);
  }

  public static CustomBloodSugarPresenter providesCustomBloodSugarPresenter(TrackModule instance,
      TrackModel model) {
    // The module must not return null; if it does, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.providesCustomBloodSugarPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
