/*
 * Supplies SupplementsPresenter instances. get() fetches a UserModel from its provider and passes
 * it through the static helper, which calls MainModule.providesSupplementsPresenter and fails on
 * null.
 */
package io.mbody360.tracker.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.SupplementsPresenter;

import javax.inject.Provider;

public final class MainModule_ProvidesSupplementsPresenterFactory
    implements Factory<SupplementsPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  public MainModule_ProvidesSupplementsPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * No instance is kept between calls, so each call asks the provider again and returns a new
   * presenter.
   */
  @Override
  public SupplementsPresenter get() {
    return providesSupplementsPresenter(module, userModelProvider.get());
  }

  public static MainModule_ProvidesSupplementsPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider) {
    return new MainModule_ProvidesSupplementsPresenterFactory(module, userModelProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static SupplementsPresenter providesSupplementsPresenter(MainModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.providesSupplementsPresenter(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
