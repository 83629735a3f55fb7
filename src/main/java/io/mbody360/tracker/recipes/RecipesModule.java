/*
 * Builds the three recipe presenters from the UserModel that the parent component supplies; only
 * CategoryPresenter also takes the HtmlFormatter.
 */
package io.mbody360.tracker.recipes;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.recipes.ui.presenters.CategoriesPresenter;
import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter;
import io.mbody360.tracker.recipes.ui.presenters.RecipesPresenter;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;

/**
 * Presenter bindings for the recipe screens; unscoped, so each injection gets a new presenter.
 */
@Module
public class RecipesModule {

    @Provides
    public RecipesPresenter providesRecipesPresenter(UserModel model) {
        return new RecipesPresenter(model);
    }

    @Provides
    public CategoriesPresenter providesCategoriesPresenter(UserModel model) {
        return new CategoriesPresenter(model);
    }

    /**
     * Needs both bindings from the parent component; Dagger reports a missing binding when the
     * component is built.
     */
    @Provides
    public CategoryPresenter providesCategoryPresenter(UserModel model, HtmlFormatter formatter) {
        return new CategoryPresenter(model, formatter);
    }
}
