/*
 * Supplies TrackPresenter instances to Dagger. Unlike the other presenters in this package, it is
 * built from a UserModel rather than a TrackModel. get() pulls the UserModel from its provider,
 * and the static method hands it to TrackModule.providesTrackPresenter and rejects a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.track.presenters.TrackPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesTrackPresenterFactory
    implements Factory<TrackPresenter> {
  private final TrackModule module;

  private final Provider<UserModel> modelProvider;

  public TrackModule_ProvidesTrackPresenterFactory(
      TrackModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The UserModel is fetched and the module is called anew on each invocation; nothing is held
   * between calls.
   */
  @Override
  public TrackPresenter get() {
    return providesTrackPresenter(module, modelProvider.get());
  }

  public static TrackModule_ProvidesTrackPresenterFactory create(
      TrackModule module, Provider<UserModel> modelProvider) {
    return new TrackModule_ProvidesTrackPresenterFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message when providesTrackPresenter returns null.
   */
  public static TrackPresenter providesTrackPresenter(TrackModule module, UserModel model) {
    return Preconditions.checkNotNull(
        module.providesTrackPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
