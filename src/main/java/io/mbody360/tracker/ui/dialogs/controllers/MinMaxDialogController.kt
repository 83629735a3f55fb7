/*
 * Builds the editing form for a custom body parameter entry. Blood pressure gets a paired
 * systolic/diastolic input and every other type gets one numeric field, followed by optional
 * day-moment, time and note rows. Each view's listener writes edits straight back into `entry`, so
 * `entry`, `dayMoments` and `timeClickedListener` must be assigned before the first build. A time
 * click is passed out through `timeClickedListener`, and the chosen time comes back through
 * `setHour`, which stores it and requests a rebuild. `isEntryValid` then checks the edited entry
 * against its own min/max range.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBBloodPressureEntry
import io.mbody360.tracker.db.model.EMBBloodSugarEntry
import io.mbody360.tracker.db.model.EMBCustomBodyParameterEntry
import io.mbody360.tracker.db.model.EMBCustomBodyParameterEntryWithValue
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.spinnerView
import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder
import io.mbody360.tracker.ui.dialogs.views.inputDialogView
import io.mbody360.tracker.ui.dialogs.views.inputDoubleDialogView
import io.mbody360.tracker.ui.dialogs.views.inputTextView
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.getValue
import kotlin.math.roundToInt

class MinMaxDialogController(unitSystem: EMBUnitSystem, inputHelper: InputHelper, private val inputType: Int) :
    CustomDialogController(unitSystem, inputHelper) {

    lateinit var entry: EMBCustomBodyParameterEntry
    lateinit var dayMoments: List<EMBDayMoment>
    lateinit var timeClickedListener: ((Int, Int) -> Unit)

    override fun buildModels() {
        // The branch is picked from the constructor's `inputType`, not from the runtime type of
        // `entry`, so the two must agree or the cast below throws ClassCastException.
        if (inputType == EMBInputType.EMBInputTypeBloodPressure.number) {
            val bpEntry = entry as EMBBloodPressureEntry
            inputDoubleDialogView {
                id("doubleInputContent")
                setupView(DoubleInputHolder(
                    "sys.",
                    "dia.",
                    getValue(unitSystem!!, inputHelper!!, bpEntry.systolic.toString(), inputType)
                        ?.toFloat() ?: 0f,
                    getValue(unitSystem, inputHelper, bpEntry.diastolic.toString(), inputType)
                        ?.toFloat() ?: 0f,
                    2,
                    2,
                    Pair(EMBBloodPressureEntry.BLOOD_PRESSURE_MIN_VALUE, EMBBloodPressureEntry.BLOOD_PRESSURE_MAX_VALUE),
                    Pair(EMBBloodPressureEntry.BLOOD_PRESSURE_MIN_VALUE, EMBBloodPressureEntry.BLOOD_PRESSURE_MAX_VALUE),
                    unitSystem.getUnit(EMBInputType.EMBInputTypeBloodPressure)
                ))
                // The pair from the view is passed on in label order, so the first value is
                // systolic and the second is diastolic.
                listener { bpEntry.updatePressureValue(it.first, it.second) }
            }
        } else {
            inputDialogView {
                id("meditationContent")
                text(getValue(unitSystem!!, inputHelper!!, (entry as EMBCustomBodyParameterEntryWithValue).value.toString(), inputType))
                unit(true)
                units(unitSystem)
                inputHelper(inputHelper)
                fieldInputType(inputType)
                // Bounds are rounded to whole numbers before conversion, so a stored minimum of
                // 3.6 is offered as 4.
                minMax(
                    Pair(
                        getValue(unitSystem, inputHelper, entry.minValue.roundToInt().toString(), inputType),
                        getValue(unitSystem, inputHelper, entry.maxValue.roundToInt().toString(), inputType)
                    )
                )
                textListener { value ->
                    val entryWithValue = entry as EMBCustomBodyParameterEntryWithValue
                    if (entryWithValue.value != value) {
                        entryWithValue.value = value
                    }
                }
            }
        }
        if (entry.hasDayMoment) {
            spinnerView {
                id("spinner_moment")
                label(R.string.track_day_moment)
                items(dayMoments.map { it.name })
                // indexOfFirst gives -1 when `dayMomentId` matches no moment, which turns into
                // position 0. A match at index 2 selects position 3.
                selected(dayMoments.indexOfFirst { (entry as EMBBloodSugarEntry).dayMomentId == it.id } + 1)
                // position 0 means no day moment is selected
                onSelectionChange { position ->
                    if (position > 0) {
                        val sugarEntry = (entry as EMBBloodSugarEntry)
                        // Subtracting one undoes the offset added when selecting, so position 3
                        // maps back to `dayMoments[2]`.
                        sugarEntry.dayMomentId = dayMoments[position - 1].id
                    }
                }
            }
        }
        spinnerView {
            // Putting the time in the id gives the spinner a new id each time `setHour` changes
            // the time.
            id("spinner_time ${entry.time}")
            label(R.string.time)
            // The list holds at most one item, the current time string. With no time it is empty
            // and the selection is 0.
            items(if (entry.time.isNullOrBlank()) {
                arrayListOf()
            } else {
                arrayListOf(entry.time)
            })
            selected(if (entry.time.isNullOrBlank()) {
                0
            } else {
                1
            })
            onClickedListener {
                var hour = 0
                var minute = 0
                // A stored "08:30" is split into hour 8 and minute 30. With no time both stay 0,
                // so the picker is opened at 00:00.
                entry.time?.let {
                    val parts = it.split(":")
                    hour = parts[0].toInt()
                    minute = parts[1].toInt()
                }
                timeClickedListener.invoke(hour, minute)
            }
        }

        if (entry.hasNote) {
            inputTextView {
                id("note")
                text(entry.entryNote ?: "")
                label(R.string.note)
                hint(R.string.add_a_note)
                textListener {
                    entry.entryNote = it ?: ""
                }
            }
        }
    }

    fun setHour(hours: Int, minutes: Int) {
        // Zero-padding makes setHour(7, 5) store "07:05", which is the colon format the click
        // handler splits apart.
        entry.time = String.format("%02d:%02d", hours, minutes)
        requestModelBuild()
    }

    fun isEntryValid(): Boolean {
        val time = entry.time
        // An entry without a time is never valid, whatever its values are.
        if (time != null) {
            return when (val entry = entry) {
                is EMBCustomBodyParameterEntryWithValue -> {
                    // The value must fall within the inclusive range, and entries that have a day
                    // moment also need a `dayMomentId`.
                    entry.value!! >= entry.minValue && entry.value!! <= entry.maxValue &&
                            (!entry.hasDayMoment || (entry as EMBBloodSugarEntry).dayMomentId != null)
                }
                else -> {
                    val bpEntry = entry as EMBBloodPressureEntry
                    // Both readings are checked against the same inclusive range taken from the
                    // entry's `minValue` and `maxValue`.
                    bpEntry.systolic >= entry.minValue && bpEntry.systolic <= entry.maxValue &&
                            bpEntry.diastolic >= entry.minValue && bpEntry.diastolic <= entry.maxValue
                }
            }
        }
        return false
    }
}
