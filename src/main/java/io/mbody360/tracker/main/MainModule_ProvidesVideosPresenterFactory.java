/*
 * Creates VideosPresenter instances by fetching a UserModel from its provider. It passes the model
 * to MainModule.providesVideosPresenter through a static helper that rejects null.
 */
package io.mbody360.tracker.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.presenters.VideosPresenter;

import javax.inject.Provider;

public final class MainModule_ProvidesVideosPresenterFactory
    implements Factory<VideosPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  public MainModule_ProvidesVideosPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Every call resolves the UserModel again and asks the module for a new presenter; nothing is
   * cached.
   */
  @Override
  public VideosPresenter get() {
    return providesVideosPresenter(module, userModelProvider.get());
  }

  public static MainModule_ProvidesVideosPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider) {
    return new MainModule_ProvidesVideosPresenterFactory(module, userModelProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException with this message.
   */
  public static VideosPresenter providesVideosPresenter(MainModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(instance.providesVideosPresenter(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
