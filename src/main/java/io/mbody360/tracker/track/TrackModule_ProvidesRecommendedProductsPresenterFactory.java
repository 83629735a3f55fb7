/*
 * Supplies RecommendedProductsPresenter instances to Dagger by passing a TrackModel to
 * TrackModule.providesRecommendedProductsPresenter. A null result is not allowed through. get()
 * takes the model from its provider, and the static method performs the construction and the
 * check.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.RecommendedProductsPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesRecommendedProductsPresenterFactory
    implements Factory<RecommendedProductsPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesRecommendedProductsPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model is fetched on every call rather than in the constructor, so the provider is not
   * asked for anything until a presenter is actually requested.
   */
  @Override
  public RecommendedProductsPresenter get() {
    return providesRecommendedProductsPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesRecommendedProductsPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesRecommendedProductsPresenterFactory(module, modelProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException with the fixed message, so
   * callers never receive null.
   */
  public static RecommendedProductsPresenter providesRecommendedProductsPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesRecommendedProductsPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
