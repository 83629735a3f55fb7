/*
 * Supplies a TrackModel to Dagger by passing a UserModel to TrackModule.providesTrackModel.
 * TrackModel is the value the presenter factories in this package ask their providers for. get()
 * fetches the UserModel on each call, and the static method delegates and rejects a null.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;

import javax.inject.Provider;

public final class TrackModule_ProvidesTrackModelFactory implements Factory<TrackModel> {
  private final TrackModule module;

  private final Provider<UserModel> modelProvider;

  public TrackModule_ProvidesTrackModelFactory(
      TrackModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call builds through the module again. Any sharing of one TrackModel depends on how the
   * module or a wrapping provider is set up.
   */
  @Override
  public TrackModel get() {
    return providesTrackModel(module, modelProvider.get());
  }

  public static TrackModule_ProvidesTrackModelFactory create(
      TrackModule module, Provider<UserModel> modelProvider) {
    return new TrackModule_ProvidesTrackModelFactory(module, modelProvider);
  }

  /**
   * A null TrackModel from the module raises a NullPointerException with the message below.
   */
  public static TrackModel providesTrackModel(TrackModule module, UserModel model) {
    return Preconditions.checkNotNull(
        module.providesTrackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
