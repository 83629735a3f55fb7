/*
 * Decides which recipe tabs the RecipesView gets: it asks the current track on the io scheduler
 * whether it has recipes by day, then builds the tab list on the main thread. DAY comes first when
 * present and CATEGORY is always added. Errors are ignored, leaving the view untouched.
 */
package io.mbody360.tracker.recipes.ui.presenters

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment
import io.mbody360.tracker.recipes.ui.views.RecipesView
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RecipesPresenter(var model: UserModel) : Presenter<RecipesView>() {

    fun hasPlanDayMeals() {
        Observable.just(model)
            .flatMap { it.currentTrack }
            .map { t -> t.hasRecipesByDay() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ b ->
                val typeList = mutableListOf<RecipesFragment.RecipeFragmentType>()
                if (b) {
                    typeList.add(RecipesFragment.RecipeFragmentType.DAY)
                }

                typeList.add(RecipesFragment.RecipeFragmentType.CATEGORY)
                // With only CATEGORY present the tab selector is hidden: false gives [CATEGORY]
                // and no selector.
                if (typeList.size == 1) {
                    view()?.hideTabSelector()
                }
                view()?.setupAdapter(typeList)
            }, { })
    }
}
