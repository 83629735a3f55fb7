/*
 * Dagger factory for EliminationPresenter, holding the TrackModule and a TrackModel provider.
 * get() resolves the model on each call and hands it to providesEliminationPresenter on the
 * module, which adds the day number; nothing is cached between calls.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.EliminationPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesEliminationPresenterFactory implements Factory<EliminationPresenter> {
  private final TrackModule module;

  /**
   * Asked once per get(), before the module method runs.
   */
  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesEliminationPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EliminationPresenter get() {
    return providesEliminationPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesEliminationPresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesEliminationPresenterFactory(module, modelProvider);
  }

  public static EliminationPresenter providesEliminationPresenter(TrackModule instance,
      TrackModel model) {
    // A null from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providesEliminationPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
