package io.mbody360.tracker.main.others

import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal
import io.mbody360.tracker.db.model.EMBMeal

/**
 * Pairs a meal with a list of supplement entries, each of which carries its supplement and meal.
 */
data class SupplementDataClass(
    val meal: EMBMeal,
    val planDayEntry: List<SupplementEntryWithSupplementAndMeal>
)
