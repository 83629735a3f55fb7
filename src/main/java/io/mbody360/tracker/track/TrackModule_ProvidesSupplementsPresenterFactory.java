/*
 * Supplies TrackSupplementsPresenter instances to Dagger by handing a TrackModel to
 * TrackModule.providesSupplementsPresenter. get() fetches the model from its provider on each
 * call. The static method delegates to the module and throws on a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.TrackSupplementsPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesSupplementsPresenterFactory
    implements Factory<TrackSupplementsPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesSupplementsPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks the model provider and the module again on every call; this class keeps no instance of
   * its own.
   */
  @Override
  public TrackSupplementsPresenter get() {
    return providesSupplementsPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesSupplementsPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesSupplementsPresenterFactory(module, modelProvider);
  }

  /**
   * A null from providesSupplementsPresenter is turned into a NullPointerException with the fixed
   * message rather than returned.
   */
  public static TrackSupplementsPresenter providesSupplementsPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesSupplementsPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
