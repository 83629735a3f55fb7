/*
 * Yields the track.presenters MeditationPresenter by resolving a TrackModel and handing it to
 * TrackModule.providesMeditationPresenter. A null result raises a NullPointerException.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MeditationPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMeditationPresenterFactory implements Factory<MeditationPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMeditationPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeditationPresenter get() {
    // Asks the provider for a model on each call. Whether that model is shared depends on how the
    // TrackModel binding is scoped.
    return providesMeditationPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMeditationPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMeditationPresenterFactory(module, modelProvider);
  }

  /**
   * Callable directly with an existing model. It throws rather than returning null.
   */
  public static MeditationPresenter providesMeditationPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMeditationPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
