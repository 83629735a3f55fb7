/*
 * Supplies CountDownPresenter instances by resolving a UserModel and a UrlCreator from providers
 * and passing them to MainModule.providesCountDownPresenter. The instance method get() gathers the
 * dependencies. The static helper makes the module call and the null check, so it can also be used
 * when the dependencies are already in hand.
 */
package io.mbody360.tracker.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.presenters.CountDownPresenter;
import io.mbody360.tracker.network.UrlCreator;

import javax.inject.Provider;

public final class MainModule_ProvidesCountDownPresenterFactory
    implements Factory<CountDownPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public MainModule_ProvidesCountDownPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider, Provider<UrlCreator> urlCreatorProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  /**
   * Both providers are queried on every call, in the order of the module method's parameters, and
   * each call produces a new presenter.
   */
  @Override
  public CountDownPresenter get() {
    return providesCountDownPresenter(module, userModelProvider.get(), urlCreatorProvider.get());
  }

  public static MainModule_ProvidesCountDownPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider, Provider<UrlCreator> urlCreatorProvider) {
    return new MainModule_ProvidesCountDownPresenterFactory(module, userModelProvider,
        urlCreatorProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static CountDownPresenter providesCountDownPresenter(MainModule instance,
      UserModel userModel, UrlCreator creator) {
    return Preconditions.checkNotNull(instance.providesCountDownPresenter(userModel, creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
