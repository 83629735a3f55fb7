/*
 * Dagger factory for CustomTemperaturePresenter that keeps the TrackModule and a TrackModel
 * provider. Each get() resolves the model anew and calls the module's
 * providesCustomTemperaturePresenter, which binds the presenter to the module's day number. create
 * wraps the constructor, and the static helper runs the same build without a factory.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.CustomTemperaturePresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesCustomTemperaturePresenterFactory implements Factory<CustomTemperaturePresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesCustomTemperaturePresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomTemperaturePresenter get() {
    return providesCustomTemperaturePresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesCustomTemperaturePresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesCustomTemperaturePresenterFactory(module, modelProvider);
  }

  public static CustomTemperaturePresenter providesCustomTemperaturePresenter(TrackModule instance,
      TrackModel model) {
    // Rejects a null from the module with an exception carrying this message.
    return Preconditions.checkNotNull(instance.providesCustomTemperaturePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
