/*
 * Dagger factory that supplies a CategoryPresenter built from a UserModel and an HtmlFormatter.
 * Each get() pulls both dependencies from their providers, in that order, and hands them to
 * RecipesModule.providesCategoryPresenter. Nothing is cached here, so every call makes a new
 * module call. A null presenter is turned into a NullPointerException.
 */
package io.mbody360.tracker.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Provider;

public final class RecipesModule_ProvidesCategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final RecipesModule module;

  private final Provider<UserModel> modelProvider;

  private final Provider<HtmlFormatter> formatterProvider;

  public RecipesModule_ProvidesCategoryPresenterFactory(RecipesModule module,
      Provider<UserModel> modelProvider, Provider<HtmlFormatter> formatterProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Both providers are queried on each call, so how often the model and formatter are shared
    // depends on their own bindings.
    return providesCategoryPresenter(module, modelProvider.get(), formatterProvider.get());
  }

  public static RecipesModule_ProvidesCategoryPresenterFactory create(RecipesModule module,
      Provider<UserModel> modelProvider, Provider<HtmlFormatter> formatterProvider) {
    // Static entry point that lets the component wire this factory without calling the constructor
    // directly.
    return new RecipesModule_ProvidesCategoryPresenterFactory(module, modelProvider, formatterProvider);
  }

  public static CategoryPresenter providesCategoryPresenter(RecipesModule instance,
      UserModel model, HtmlFormatter formatter) {
    // Also callable without a factory instance; it throws if the module method returns null.
    return Preconditions.checkNotNull(instance.providesCategoryPresenter(model, formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
