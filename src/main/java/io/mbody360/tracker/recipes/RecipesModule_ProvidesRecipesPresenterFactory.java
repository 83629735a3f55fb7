/*
 * Dagger factory that supplies a RecipesPresenter. get() takes a UserModel from the provider and
 * delegates to RecipesModule.providesRecipesPresenter. Each call reaches the module method again
 * with no caching in this class. Null results are refused through Preconditions.checkNotNull.
 */
package io.mbody360.tracker.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.recipes.ui.presenters.RecipesPresenter;

import javax.inject.Provider;

public final class RecipesModule_ProvidesRecipesPresenterFactory implements Factory<RecipesPresenter> {
  private final RecipesModule module;

  private final Provider<UserModel> modelProvider;

  public RecipesModule_ProvidesRecipesPresenterFactory(RecipesModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecipesPresenter get() {
    // A fresh lookup on the model provider happens for each presenter requested.
    return providesRecipesPresenter(module, modelProvider.get());
  }

  public static RecipesModule_ProvidesRecipesPresenterFactory create(RecipesModule module,
      Provider<UserModel> modelProvider) {
    return new RecipesModule_ProvidesRecipesPresenterFactory(module, modelProvider);
  }

  public static RecipesPresenter providesRecipesPresenter(RecipesModule instance, UserModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesRecipesPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
