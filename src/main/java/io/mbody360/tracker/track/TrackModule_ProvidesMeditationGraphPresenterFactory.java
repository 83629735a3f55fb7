/*
 * Builds the graphs-package MeditationPresenter, a different type from the MeditationPresenter in
 * track.presenters, by passing a TrackModel from its provider to
 * TrackModule.providesMeditationGraphPresenter and rejecting null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.graphs.MeditationPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMeditationGraphPresenterFactory implements Factory<MeditationPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMeditationGraphPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeditationPresenter get() {
    // Each call resolves the model again and builds through the module, so nothing is reused
    // between calls.
    return providesMeditationGraphPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMeditationGraphPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMeditationGraphPresenterFactory(module, modelProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below.
   */
  public static MeditationPresenter providesMeditationGraphPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMeditationGraphPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
