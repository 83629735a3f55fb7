/*
 * Produces FastingPresenter objects: a TrackModel obtained from the stored provider is handed to
 * TrackModule.providesFastingGraphPresenter, and the result is checked for null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.graphs.FastingPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesFastingGraphPresenterFactory implements Factory<FastingPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  public TrackModule_ProvidesFastingGraphPresenterFactory(
      TrackModule module, Provider<TrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FastingPresenter get() {
    // The provider is queried on every get(), so the scope of the TrackModel binding decides
    // whether successive presenters share one model.
    return providesFastingGraphPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesFastingGraphPresenterFactory create(
      TrackModule module, Provider<TrackModel> modelProvider) {
    return new TrackModule_ProvidesFastingGraphPresenterFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null. get() routes
   * through this method, so the check also covers injected instances.
   */
  public static FastingPresenter providesFastingGraphPresenter(
      TrackModule module, TrackModel model) {
    return Preconditions.checkNotNull(
        module.providesFastingGraphPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
