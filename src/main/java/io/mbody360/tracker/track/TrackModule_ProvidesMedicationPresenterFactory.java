/*
 * Yields MedicationPresenter objects by feeding a TrackModel from its provider into
 * TrackModule.providesMedicationPresenter and refusing a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MedicationPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMedicationPresenterFactory implements Factory<MedicationPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMedicationPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedicationPresenter get() {
    // No presenter is cached, so each call asks the provider for a model and the module for a
    // presenter.
    return providesMedicationPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMedicationPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMedicationPresenterFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when a TrackModel is already available. A null from the
   * module becomes a NullPointerException with the message below.
   */
  public static MedicationPresenter providesMedicationPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMedicationPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
