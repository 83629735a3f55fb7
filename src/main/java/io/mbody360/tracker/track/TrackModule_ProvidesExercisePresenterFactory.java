/*
 * Builds ExercisePresenter objects by taking a TrackModel from its provider and passing it to
 * TrackModule.providesExercisePresenter, failing with a NullPointerException if that method
 * returns null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.graphs.ExercisePresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesExercisePresenterFactory implements Factory<ExercisePresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesExercisePresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExercisePresenter get() {
    // Each call fetches a TrackModel from the provider and runs the module method again. No
    // presenter is held between calls.
    return providesExercisePresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesExercisePresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesExercisePresenterFactory(module, modelProvider);
  }

  /**
   * The null check turns a null from the module into an immediate NullPointerException, so the
   * caller never receives null.
   */
  public static ExercisePresenter providesExercisePresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesExercisePresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
