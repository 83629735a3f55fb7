/*
 * Shows a day header followed by the tracked conditions, split into two groups with a spacer
 * between them. Assigning conditions triggers a rebuild, but changing the day, duration or
 * read-only flag does not. Each build splits the list again, so conditions must be non-empty
 * whenever a build runs.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.EpoxyController

import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.track.models.ConditionCategoryItemModel_
import io.mbody360.tracker.track.models.ConditionValue
import io.mbody360.tracker.track.models.TrackDayViewModel_

class ConditionsController : EpoxyController() {

    var dayNumber: Int = 0
    var duration: Int = 0

    var isReadOnly = false

    /**
     * Setting this list requests a model build, and that build splits the list into two category
     * groups.
     */
    var conditions: List<ConditionValue> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    private var mentalConditions: List<ConditionValue> = listOf()
    private var physicalCondition: List<ConditionValue> = listOf()

    override fun buildModels() {

        fillConditionsByCategory()

        TrackDayViewModel_().apply {
            id("trackDay")
            // The header receives the day number and the duration together as one pair.
            text(Pair(dayNumber, duration))
        }.addTo(this)

        showCategoryItems(mentalConditions)

        SpacerModel_().apply {
            id("spacer")
            height(R.dimen.space_height_32dp)
        }.addTo(this)

        showCategoryItems(physicalCondition)
    }

    private fun showCategoryItems(conditions: List<ConditionValue>) {
        conditions.forEach { conditionValue ->
            ConditionCategoryItemModel_().apply {
                // Ids come from the condition id, so two entries with the same condition id would
                // share an Epoxy id.
                id("item${conditionValue.condition.id}")
                bind(conditionValue)
                readOnly(this@ConditionsController.isReadOnly)
            }.addTo(this)
        }
    }

    // The category of the first condition is taken as the mental one; all others are physical.
    private fun fillConditionsByCategory() {
        val mentalCategory = conditions[0].condition.categoryId
        mentalConditions = conditions.filter { item ->
            item.condition.categoryId == mentalCategory
        }

        physicalCondition = conditions.filter { item ->
            item.condition.categoryId != mentalCategory
        }
    }
}
