/*
 * Builds the rows for the recipes list off the main thread and hands them to the bound view. Both
 * loads start from the model's current track, do their work on the io scheduler and deliver on the
 * main thread. Errors are only logged, so the view gets no call in that case. bindView has to come
 * before either load, because results go through view(), and if that is null they are dropped.
 */
package io.mbody360.tracker.recipes.ui.presenters

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.recipes.ui.models.CategoryValue
import io.mbody360.tracker.recipes.ui.views.CategoriesView
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CategoriesPresenter(var model: UserModel) : Presenter<CategoriesView>() {

    fun loadDays() {
        Observable.just(model)
            .flatMap { it.currentTrack }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plan ->
                val duration = plan.planRel?.plan?.duration ?: 1
                val categories = mutableListOf<CategoryValue>()
                // Days are numbered from 1. A duration of 3 gives "Day 1" to "Day 3" with ids 1 to
                // 3 and an empty image, and a missing plan relation or duration gives a single
                // day.
                for (i in 1..duration) {
                    categories.add(CategoryValue.create(i.toLong(), "Day $i", ""))
                }
                view()?.showItems(categories)
            }, { e -> Timber.d("Got error : %s", e) })
    }

    fun loadCategories() {
        Observable.just(model)
            .flatMap { it.currentTrack }
            .flatMap { plan ->
                // keep only categories that have recipes in the current track
                model.recipeCategories
                    .flatMapIterable { it }
                    .filter { plan.track.countRecipesForCategoryId(model.db, it.id) > 0 }
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories ->
                val elements = mutableListOf<CategoryValue>()
                // toList above gathers every category with at least one recipe into one list, so
                // the view gets a single update, with an empty list if none qualify.
                for (category in categories) {
                    elements.add(CategoryValue.create(category.id, category.name, category.image))
                }
                view()?.showItems(elements)
            }, { e -> Timber.d("Got error : %s", e) })
    }
}
