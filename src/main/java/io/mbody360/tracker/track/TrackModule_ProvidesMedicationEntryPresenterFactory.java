/*
 * Provides MedicationEntryPresenter instances by resolving a TrackModel and delegating
 * construction to TrackModule.providesMedicationEntryPresenter, with a null result rejected.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MedicationEntryPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMedicationEntryPresenterFactory implements Factory<MedicationEntryPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMedicationEntryPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedicationEntryPresenter get() {
    // Resolves the model and delegates on every call, so repeated get() calls each invoke the
    // module method once.
    return providesMedicationEntryPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMedicationEntryPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMedicationEntryPresenterFactory(module, modelProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException carrying the message below
   * instead of returning it.
   */
  public static MedicationEntryPresenter providesMedicationEntryPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMedicationEntryPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
