package io.mbody360.tracker.ui.dialogs.holders

import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.other.InputHelper

/**
 * What a servings row or dialog shows for one nutrition of a meal: the servings counted so far
 * (changed as servings are added or removed), the goal, and the icons for a counted and an added
 * serving. isAvoid marks a nutrition to avoid, whose amount text is hidden. Not a data class: the
 * holder is part of the bound servings model, whose hash must not change as the count does.
 */
class ServingHolder(
    var initialServings: Int,
    val goal: Float,
    val mealId: Long,
    val nutrition: EMBNutrition,
    val unitSystem: EMBUnitSystem,
    val inputHelper: InputHelper,
    val urlCreator: UrlCreator,
    val isReadOnly: Boolean,
    val onIcon: String?,
    val addIcon: String?,
    val isAvoid: Boolean,
)
