/*
 * Feeds a CategoryView either the recipes of one category or the meals of one plan day, chosen
 * from the launch Bundle, and renders a tapped recipe as HTML. load reads the bundle, sets the
 * title and image, then starts one of two Rx chains. Each chain takes the current track, queries
 * the database on the io scheduler and delivers a list on the main thread. recipeClicked builds an
 * HTML string from the recipe's non-empty fields, passes it through the formatter and shows it
 * under the category name.
 */
package io.mbody360.tracker.recipes.ui.presenters

import android.os.Bundle
import android.text.TextUtils

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment
import io.mbody360.tracker.recipes.ui.views.CategoryView
import io.mbody360.tracker.ui.formatters.HtmlFormatter
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CategoryPresenter(
        private val model: UserModel,
        private val formatter: HtmlFormatter,
) : Presenter<CategoryView>() {

    fun load(extras: Bundle) {
        // An absent or differently typed "type" entry makes this cast throw.
        val type = extras.get("type") as RecipesFragment.RecipeFragmentType
        val title = extras.getString("title", "")
        // Bundle.getLong gives 0 when the key is absent; for the day case this number is passed on
        // as the day.
        val id = extras.getLong("id")
        // With no view attached, nothing is set and no load starts.
        view()?.let { v ->
            v.setTitle(title)
            val image= extras.getString("image")
            // Only CATEGORY shows the bundle image and loads by category id; every other type
            // clears the image and loads day meals.
            if(type == RecipesFragment.RecipeFragmentType.CATEGORY) {
                v.setImage(image)
                loadRecipesFromCategory(id)
            } else {
                v.setImage(null)
                loadMealsAndRecipesForDay(id.toInt())
            }
        }
    }

    private fun loadRecipesFromCategory(id: Long) {
        Observable.just(model)
            .flatMap { it.currentTrack }
            .map { t -> t.track.recipesForCategoryId(model.db, id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> view()?.setRecipes(list.toList()) }, { it.printStackTrace() })
    }

    private fun loadMealsAndRecipesForDay(day: Int) {
        Observable.just(model)
            .flatMap { it.currentTrack }
            .map { t -> t.planRel?.plan?.getPlanDayMeals(model.db, day) ?: emptyList()}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val adapterList = mutableListOf<Any>()
                // Builds a mixed list of meal-name headers and recipes, adding each name only the
                // first time: rows (Lunch,A),(Lunch,B),(Dinner,C) give [Lunch, A, B, Dinner, C]; a
                // row without a recipe adds only its header.
                list.forEach { r->
                    if(adapterList.contains(r.meal.name).not()) adapterList.add(r.meal.name)
                    r.recipe?.let { adapterList.add(it) }
                }
                view()?.setRecipes(adapterList.toList())
            }, { it.printStackTrace() })
    }

    fun recipeClicked(r: RecipeWithCategoryAndPlan) {
        val recipe = r.recipe
        val html = StringBuilder()
        html.append("<div class=\"title-container\">")
        if (recipe.name.isNullOrEmpty().not())
        {
            html.append("<h2>")
            html.append(recipe.name)
            html.append("</h2>")
        }
        if (recipe.servingsMade.isNullOrEmpty().not()) {
            html.append("<p>")
            // Digit-only values pick singular or plural, e.g. "1" gives "1 serving" and "4" gives
            // "4 servings"; any other text is shown as stored.
            if (TextUtils.isDigitsOnly(recipe.servingsMade)) {
                val res = Integer.parseInt(recipe.servingsMade)
                html.append(res)
                html.append(if (res == 1) " serving" else " servings")
            } else {
                html.append(recipe.servingsMade)
            }
            html.append("</p>")
        }
        html.append("</div>")

        // Each following section is appended only when its field is non-empty, after a rule and a
        // heading.
        if (recipe.ingredients.isNullOrEmpty().not()) {
            html.append("<hr class=\"solid\">")
            html.append("<div class=\"subtitle-container\">")
            html.append("<h3>").append("Ingredients").append("</h3>")
            html.append("</div>")
            html.append(recipe.ingredients)
        }

        if (recipe.directions.isNullOrEmpty().not()) {
            html.append("<hr class=\"solid\">")
            html.append("<div class=\"subtitle-container\">")
            html.append("<h3>").append("Directions").append("</h3>")
            html.append("</div>")
            html.append("<div>").append(recipe.directions).append("</div>")
        }

        if (recipe.nutritionsPerServing.isNullOrEmpty().not()) {
            html.append("<hr class=\"solid\">")
            html.append("<div class=\"subtitle-container\">")
            html.append("<h3>").append("Nutrition per Serving").append("</h3>")
            html.append("</div>")
            // Values are split on semicolons, each preceded by a break tag, so "Fat 2g;Protein 5g"
            // gives two lines.
            for (p in recipe.nutritionsPerServing!!.split(";")) {
                html.append("</br>").append(p)
            }
        }

        if (recipe.note.isNullOrEmpty().not()) {
            html.append("<hr class=\"solid\">")
            html.append("<div class=\"subtitle-container\">")
            html.append("<h3>").append("Notes").append("</h3>")
            html.append("</div>")
            html.append(recipe.note)
        }

        // The view shows the formatter's output, not the raw HTML.
        val css = formatter.format(html.toString())
        view()?.showHtml(css, r.category.name)

    }
}
