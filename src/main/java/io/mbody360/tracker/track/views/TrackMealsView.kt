/*
 * Nutrition screen contract, on top of the base tracking screen. It exposes the meals adapter,
 * receives the day entry with its meals, and receives a single meal with the water nutrition and
 * the serving count.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.track.adapters.MealsAdapter
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.TrackedGoal

/**
 * Nutrition tracking screen: the day's meals and the water servings.
 */
interface TrackMealsView : TrackBaseView {
    /**
     * The adapter is exposed so the presenter can reach the meal list directly.
     */
    val adapter: MealsAdapter

    /**
     * The day entry arrives with the meals so both can be shown together.
     */
    fun onMealsRetrieved(dayEntry: EMBTrackDay, meals: List<MealValue>)

    /**
     * waterServings and goal are only used for the daily water meal.
     */
    fun onMealRetrieved(meal: EMBMeal, waterNutrition: EMBNutrition, waterServings: Int?, goal: TrackedGoal?)
}
