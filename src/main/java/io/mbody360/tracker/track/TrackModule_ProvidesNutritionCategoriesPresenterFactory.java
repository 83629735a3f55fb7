/*
 * Supplies MealsPresenter objects through TrackModule.providesNutritionCategoriesPresenter,
 * passing it a TrackModel from the stored provider and rejecting a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MealsPresenter;

import javax.inject.Provider;

/**
 * The produced type is MealsPresenter even though the factory and module method are named for
 * nutrition categories, so a binding for MealsPresenter is satisfied by this class.
 */
public final class TrackModule_ProvidesNutritionCategoriesPresenterFactory implements Factory<MealsPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesNutritionCategoriesPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MealsPresenter get() {
    // Resolves the model and calls the module on every invocation. No instance is cached.
    return providesNutritionCategoriesPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesNutritionCategoriesPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesNutritionCategoriesPresenterFactory(module, modelProvider);
  }

  /**
   * A null returned by the module becomes a NullPointerException with the message below.
   */
  public static MealsPresenter providesNutritionCategoriesPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesNutritionCategoriesPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
