/*
 * Loads and saves a day's meals: each public method launches a coroutine on the inherited scope,
 * does model work on the IO dispatcher with the shared errorHandler, then passes results to the
 * view. saveServings persists servings, refreshes goals and schedules a nutrition sync, while
 * getMeal and getMeals feed TrackMealsView.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.jobs.SendTrackNutrition
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackMealsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter responsible for Track display logic
 */
class MealsPresenter(dayNumber: Int, model: TrackModel) : TrackBasePresenter(dayNumber, model) {
    override fun submitChanges() {
        view()?.navigateBack()
    }

    fun saveServings(mealId: Long?, nutritionId: Long?, servings: Int) {
        // The view is notified before the save runs, so it hears of a change even if the save
        // later fails.
        view()?.notifyChange()

        scope.launch {
            withContext(Dispatchers.IO + errorHandler) {
                try {
                    // A null mealId throws here, inside the try, and ends in saveError.
                    val meal = model.getMeal(mealId!!).toBlocking().first()
                    val nutrition = model.getNutrition(nutritionId)

                    model.saveServings(meal, nutrition, dayNumber, servings, trackDay)
                    fetchGoals()

                    SendTrackNutrition.scheduleJob()
                } catch (e: Exception) {
                    // The error is shown on the Main dispatcher.
                    withContext(Dispatchers.Main) { view()?.saveError() }
                }
            }
        }
    }

    fun getMeal(mealId: Long?, goal: TrackedGoal?) {
        scope.launch {
            val (meal, trackServings, waterNutrition) = withContext(Dispatchers.IO + errorHandler) {
                val track = model.getTrackDay(dayNumber).toBlocking().first()
                // There is no try here, so a null mealId is not caught in this method.
                val meal = model.getMeal(mealId!!).toBlocking().first()

                Triple(meal, track.getServingsOfWater(), model.waterNutrition)
            }

            (view() as? TrackMealsView)?.onMealRetrieved(meal, waterNutrition, trackServings, goal)
        }
    }

    /**
     * Blocks the calling thread until the first goal is emitted.
     */
    override fun getTrackedGoal(): TrackedGoal? = model.getNutritionGoal(trackDay).toBlocking().first()

    fun getMeals(entry: TrackDayWithTrack) {
        scope.launch {
            val meals = withContext(Dispatchers.IO + errorHandler) {
                // Keeps only meals whose isNotAsNeeded is true.
                entry.getMeals().filter { meal -> meal.isNotAsNeeded }
            }

            (view() as? TrackMealsView)?.onMealsRetrieved(entry.trackDay, meals!!)
        }
    }
}
