/*
 * Produces graphs-package MoodPresenter objects by passing a TrackModel from its provider to
 * TrackModule.providesMoodPresenter, with a null result rejected.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.graphs.MoodPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMoodPresenterFactory implements Factory<MoodPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMoodPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoodPresenter get() {
    // The module method runs once per call. No presenter instance is remembered.
    return providesMoodPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMoodPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMoodPresenterFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static MoodPresenter providesMoodPresenter(TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMoodPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
