/*
 * Dagger Factory that produces a ShopListPresenter. get() takes a UserModel from the provider and
 * passes it with the module to the static proxy, which calls
 * ShopListModule.providesShopListPresenter and throws with the given message if that returns null.
 * create() is a static shortcut for the constructor.
 */
package io.mbody360.tracker.more.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.ShopListPresenter;

import javax.inject.Provider;

public final class ShopListModule_ProvidesShopListPresenterFactory
    implements Factory<ShopListPresenter> {
  private final ShopListModule module;

  private final Provider<UserModel> modelProvider;

  public ShopListModule_ProvidesShopListPresenterFactory(
      ShopListModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopListPresenter get() {
    // Fetches the model on every call, so each presenter gets the provider's current UserModel
    // rather than one captured at construction.
    return providesShopListPresenter(module, modelProvider.get());
  }

  public static ShopListModule_ProvidesShopListPresenterFactory create(
      ShopListModule module, Provider<UserModel> modelProvider) {
    return new ShopListModule_ProvidesShopListPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ShopListModule#providesShopListPresenter(UserModel)}. */
  public static ShopListPresenter providesShopListPresenter(
      ShopListModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.providesShopListPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
