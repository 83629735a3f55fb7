/*
 * Supplies a SleepPresenter from the presenters.graphs package to Dagger. That type is separate
 * from the presenters.SleepPresenter built by TrackModule_ProvidesSleepPresenterFactory. The graph
 * presenter needs only a TrackModel, which get() takes from its provider and passes to
 * TrackModule.providesSleepGraphPresenter.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.graphs.SleepPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesSleepGraphPresenterFactory
    implements Factory<SleepPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesSleepGraphPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call fetches the model anew and calls the module method again; no presenter is kept
   * between calls.
   */
  @Override
  public SleepPresenter get() {
    return providesSleepGraphPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesSleepGraphPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesSleepGraphPresenterFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static SleepPresenter providesSleepGraphPresenter(TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesSleepGraphPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
