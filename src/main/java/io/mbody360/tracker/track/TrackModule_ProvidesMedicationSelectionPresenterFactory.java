/*
 * Supplies MedicationSelectionPresenter instances: a TrackModel is taken from trackModelProvider
 * and passed to TrackModule.providesMedicationSelectionPresenter, whose result must not be null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMedicationSelectionPresenterFactory implements Factory<MedicationSelectionPresenter> {
  private final TrackModule module;

  /**
   * The provider is kept rather than a resolved model, so lookup is deferred until a presenter is
   * requested.
   */
  private final Provider<TrackModel> trackModelProvider;

  public TrackModule_ProvidesMedicationSelectionPresenterFactory(
      TrackModule module, Provider<TrackModel> trackModelProvider) {
    this.module = module;
    this.trackModelProvider = trackModelProvider;
  }

  @Override
  public MedicationSelectionPresenter get() {
    // Runs the provider lookup and the module method on every call.
    return providesMedicationSelectionPresenter(module, trackModelProvider.get());
  }

  public static TrackModule_ProvidesMedicationSelectionPresenterFactory create(
      TrackModule module, Provider<TrackModel> trackModelProvider) {
    return new TrackModule_ProvidesMedicationSelectionPresenterFactory(module, trackModelProvider);
  }

  public static MedicationSelectionPresenter providesMedicationSelectionPresenter(
      TrackModule module, TrackModel trackModel) {
    // Throws NullPointerException with the message below when the module returns null, so callers
    // can rely on a non-null presenter.
    return Preconditions.checkNotNull(
        module.providesMedicationSelectionPresenter(trackModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
