/*
 * Builds TrackBodyPresenter instances for Dagger from a TrackModel and SharedPreferences. Both are
 * passed to TrackModule.providesTrackBodyPresenter. get() resolves the two providers when called,
 * and the static method performs the construction and rejects a null result from the module.
 */
package io.mbody360.tracker.track;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.TrackBodyPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesTrackBodyPresenterFactory
    implements Factory<TrackBodyPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  /**
   * Provides the SharedPreferences handed to the presenter. It is resolved on each get(), not at
   * construction.
   */
  private final Provider<SharedPreferences> spProvider;

  public TrackModule_ProvidesTrackBodyPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.spProvider = spProvider;
  }

  /**
   * The model is fetched before the preferences because Java evaluates arguments left to right.
   * Each call goes through the module again, with no caching here.
   */
  @Override
  public TrackBodyPresenter get() {
    return providesTrackBodyPresenter(module, modelProvider.get(), spProvider.get());
  }

  public static TrackModule_ProvidesTrackBodyPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<SharedPreferences> spProvider) {
    return new TrackModule_ProvidesTrackBodyPresenterFactory(module, modelProvider, spProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static TrackBodyPresenter providesTrackBodyPresenter(
      TrackModule module, TrackModel model, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        module.providesTrackBodyPresenter(model, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
