/*
 * Provides MyProductsPresenter instances by resolving a TrackModel and handing it to
 * TrackModule.providesMyProductsPresenter, throwing NullPointerException on a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.MyProductsPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMyProductsPresenterFactory implements Factory<MyProductsPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesMyProductsPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyProductsPresenter get() {
    // Every call goes back to the provider and the module. The factory holds no presenter of its
    // own.
    return providesMyProductsPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesMyProductsPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesMyProductsPresenterFactory(module, modelProvider);
  }

  /**
   * Static so a presenter can be built from a model already in hand. A null from the module is
   * rejected with the message below.
   */
  public static MyProductsPresenter providesMyProductsPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesMyProductsPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
