/*
 * Feeds a list of body-parameter inputs into an Epoxy list, always starting with one combined
 * two-goal row and then adding one row per input item. Each item becomes either a dialog-style row
 * or an inline input row, depending on whether it is tracked through a dialog. Clicks and saves go
 * out through lambda properties that the host assigns. Before any build, setGoal must have set
 * both goals, and goalClicked must be assigned, because both are read during the build. The
 * setters below store new state and then rebuild from the current data.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.TypedEpoxyController

import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.DialogItemViewModel_
import io.mbody360.tracker.track.models.DoubleGoalViewModel_
import io.mbody360.tracker.track.models.InputItemViewModel_
import io.mbody360.tracker.track.models.SlideView
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.TrackBodyData
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper

class BodyParameterController(
    private val unitSystem: EMBUnitSystem,
    private val inputHelper: InputHelper,
    private val bloodSugarUnitSystem: EMBUnitSystem,
    private val bloodSugarInputHelper: InputHelper
) : TypedEpoxyController<List<InputItem>>() {

    /**
     * Passed to the goal row on each build; changing these does not rebuild by itself.
     */
    var shouldShowFirstGoal = true
    var shouldShowSecondGoal = true

    private lateinit var firstGoal: TrackedGoal
    private lateinit var secondGoal: TrackedGoal

    private var isReadOnly = false
    /**
     * Read by every dialog row during a build, so it must be set (normally through setTrackData)
     * before any dialog-tracked item is built.
     */
    lateinit var painIndexScales: List<PainIndexScaleWithPlan>

    lateinit var singleInputClicked: (InputItem, Float, String) -> Unit

    /**
     * Items with these tags are marked as always clickable on both row types. In dialog rows,
     * these same tags are sent to the dedicated callbacks instead of singleInputClicked.
     */
    private var exceptedTags: List<String> = listOf(
        "(elimination)",
        "(sleep)",
        "(blood_sugar)",
        "(temperature)",
        "(blood_pressure)"
    )

    override fun buildModels(data: List<InputItem>?) {
        DoubleGoalViewModel_().apply {
            // The id is the sum of both goals' hash codes, so replacing either goal gives the goal
            // row a new id.
            id(firstGoal.hashCode() + secondGoal.hashCode())
            unitSystem(this@BodyParameterController.unitSystem)
            inputHelper(this@BodyParameterController.inputHelper)

            firstEntryGoal(firstGoal)
            secondEntryGoal(secondGoal)

            shouldShowFirstGoal(this@BodyParameterController.shouldShowFirstGoal)
            shouldShowSecondGoal(this@BodyParameterController.shouldShowSecondGoal)

            onClick(goalClicked)
        }.addTo(this)

        data?.forEach {
            if (it.isDialogTracking()) {
                // Blood sugar rows get their own unit system and input helper, while every other
                // dialog row uses the shared ones.
                val isBloodSugar = it.itemTags() == "(blood_sugar)"

                DialogItemViewModel_().apply {
                    // Adding the current value makes the id change when the value changes, for
                    // example hash 10 with value 2.5 gives id 12.5; a null value counts as 0.
                    id(it.hashCode().toFloat() + (it.value() ?: 0f))
                    units(if (isBloodSugar) bloodSugarUnitSystem else this@BodyParameterController.unitSystem)
                    inputHelper(if (isBloodSugar) bloodSugarInputHelper else this@BodyParameterController.inputHelper)
                    parameter(it)
                    scaleItems(painIndexScales.map { p -> SlideView.ScaleItem(p.painIndexScale.name, p.painIndexScale.from(), p.painIndexScale.to()) })
                    // The listener sends the click on by tag: temperature, blood sugar and blood
                    // pressure go to customBodyParameterListener with the tag, sleep and
                    // elimination go to their own callbacks, and any other tag goes to
                    // singleInputClicked with the value and property.
                    listener { parameter, value, property ->

                        when (parameter.itemTags()) {
                            "(temperature)", "(blood_sugar)", "(blood_pressure)" -> {
                                customBodyParameterListener(parameter.itemTags())
                            }
                            "(sleep)" -> {
                                sleepClicked()
                            }
                            "(elimination)" -> {
                                eliminationClicked()
                            }
                            else -> {
                                singleInputClicked(parameter, value, property)
                            }
                        }

                    }
                    readOnly(isReadOnly)
                    isAlwaysClickable(exceptedTags.contains(it.itemTags()))
                }.addTo(this)

            } else {
                InputItemViewModel_().apply {
                    id(it.hashCode().toFloat() + (it.value() ?: 0f))
                    // Inline rows always use the general unit system, even for a blood sugar tag.
                    units(unitSystem)
                    inputHelper(this@BodyParameterController.inputHelper)
                    parameter(it)
                    saveListener { parameter, value ->
                        singleInputSave(parameter, value)
                    }
                    readOnly(isReadOnly)
                    isAlwaysClickable(exceptedTags.contains(it.itemTags()))
                    shouldApplyOpacity(true)
                }.addTo(this)
            }
        }
    }

    lateinit var singleInputSave: (InputItem, Float) -> Unit

    lateinit var customBodyParameterListener: (String) -> Unit

    lateinit var eliminationClicked: () -> Unit

    lateinit var sleepClicked: () -> Unit

    lateinit var goalClicked: () -> Unit

    fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
        setData(currentData)
    }

    fun setGoal(firstGoal: TrackedGoal, secondGoal: TrackedGoal) {
        this.firstGoal = firstGoal
        this.secondGoal = secondGoal

        setData(currentData)
    }

    fun setTrackData(data: TrackBodyData) {
        painIndexScales = data.painIndexScale
        (currentData as MutableList<InputItem>?)?.clear()
        setData(data.bodyParameters)
    }

    fun updateItem(newValue: InputItem) {
        // Finds the row to replace by matching tags, so the first item with the same tag is
        // swapped for the new one and the list is rebuilt.
        val oldValue = currentData?.firstOrNull { it.itemTags() == newValue.itemTags() }
        val oldIndex = currentData?.indexOf(oldValue)
        (currentData as MutableList<InputItem>?)?.set(oldIndex ?: 0, newValue)
        setData(currentData)
    }
}
