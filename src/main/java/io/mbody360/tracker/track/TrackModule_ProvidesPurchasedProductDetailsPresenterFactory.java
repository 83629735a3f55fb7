/*
 * Yields PurchasedProductDetailsPresenter instances by taking a TrackModel from trackModelProvider
 * and passing it to TrackModule.providesPurchasedProductDetailsPresenter, which must not return
 * null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.PurchasedProductDetailsPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesPurchasedProductDetailsPresenterFactory implements Factory<PurchasedProductDetailsPresenter> {
  private final TrackModule module;

  /**
   * A provider rather than a model is stored, so the TrackModel is only looked up when a presenter
   * is requested.
   */
  private final Provider<TrackModel> trackModelProvider;

  public TrackModule_ProvidesPurchasedProductDetailsPresenterFactory(
      TrackModule module, Provider<TrackModel> trackModelProvider) {
    this.module = module;
    this.trackModelProvider = trackModelProvider;
  }

  @Override
  public PurchasedProductDetailsPresenter get() {
    // Each call performs one provider lookup and one module call, and returns that fresh result
    // without keeping it.
    return providesPurchasedProductDetailsPresenter(module, trackModelProvider.get());
  }

  public static TrackModule_ProvidesPurchasedProductDetailsPresenterFactory create(
      TrackModule module, Provider<TrackModel> trackModelProvider) {
    // Just stores the module and provider. Nothing is resolved yet.
    return new TrackModule_ProvidesPurchasedProductDetailsPresenterFactory(
        module, trackModelProvider);
  }

  public static PurchasedProductDetailsPresenter providesPurchasedProductDetailsPresenter(
      TrackModule module, TrackModel trackModel) {
    // Throws NullPointerException with the message below if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        module.providesPurchasedProductDetailsPresenter(trackModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
