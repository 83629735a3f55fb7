/*
 * Dagger child component that fills the @Inject fields of the three recipe activities and the
 * recipes fragment. Each inject overload is chosen by the argument's type, and the presenters come
 * from RecipesModule.
 */
package io.mbody360.tracker.recipes;

import dagger.Subcomponent;

import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity;
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity;
import io.mbody360.tracker.recipes.ui.activities.RecipesFromDayActivity;
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment;

/**
 * Child of the application component for the recipe screens; the parent supplies UserModel and
 * HtmlFormatter.
 */
@Subcomponent(modules = {RecipesModule.class})
public interface RecipesComponent {

    void inject(CategoriesActivity activity);

    void inject(CategoryActivity activity);

    void inject(RecipesFromDayActivity activity);

    void inject(RecipesFragment fragment);
}
