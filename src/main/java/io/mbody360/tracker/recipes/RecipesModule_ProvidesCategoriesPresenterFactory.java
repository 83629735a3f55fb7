/*
 * Dagger factory that supplies a CategoriesPresenter. Each get() fetches a UserModel from the
 * provider and passes it to RecipesModule.providesCategoriesPresenter. A null result is rejected
 * with a NullPointerException carrying the message shown. This class caches no presenter, so each
 * get() call runs the module method again.
 */
package io.mbody360.tracker.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.recipes.ui.presenters.CategoriesPresenter;

import javax.inject.Provider;

public final class RecipesModule_ProvidesCategoriesPresenterFactory implements Factory<CategoriesPresenter> {
  private final RecipesModule module;

  private final Provider<UserModel> modelProvider;

  public RecipesModule_ProvidesCategoriesPresenterFactory(RecipesModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // The UserModel is requested anew on each call, so its scope decides whether presenters share
    // it.
    return providesCategoriesPresenter(module, modelProvider.get());
  }

  public static RecipesModule_ProvidesCategoriesPresenterFactory create(RecipesModule module,
      Provider<UserModel> modelProvider) {
    return new RecipesModule_ProvidesCategoriesPresenterFactory(module, modelProvider);
  }

  public static CategoriesPresenter providesCategoriesPresenter(RecipesModule instance,
      UserModel model) {
    // Throws instead of returning null because the module method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesCategoriesPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
