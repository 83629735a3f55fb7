/*
 * Dagger resolves the UserModel argument from the enclosing graph, since this module does not
 * provide one; the presenter receives it directly.
 */
package io.mbody360.tracker.more.ui;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.ShopListPresenter;

/**
 * Supplies the shopping list presenter; a new presenter is built on each request.
 */
@Module
public class ShopListModule {

    @Provides
    public ShopListPresenter providesShopListPresenter(UserModel model) {
        return new ShopListPresenter(model);
    }
}
