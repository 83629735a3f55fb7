/*
 * Renders the medication-entry dialog as three rows (medication details, a time and quantity pair,
 * and a note) built from medicationEntry, and writes the user's edits straight back into its entry
 * object. The host must set all four lateinit properties before the first build, or buildModels
 * fails when it reads them. Tapping the medication row calls medicationListener and tapping the
 * time field calls calendarListener; the host passes the results to setMedication and setHour,
 * which update the entry and request a rebuild. validateData then checks the edited entry before
 * it is saved.
 */
package io.mbody360.tracker.track.adapters

import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.main.others.MedicationHelper
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.InputMedication
import io.mbody360.tracker.track.models.medicationDetailsView
import io.mbody360.tracker.ui.dialogs.controllers.CustomDialogController
import io.mbody360.tracker.ui.dialogs.views.doubleEditTextView
import io.mbody360.tracker.ui.dialogs.views.inputTextView
import io.mbody360.tracker.ui.other.InputHelper
import kotlin.math.roundToInt

class MedicationEntryController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper
) : CustomDialogController(unitSystem, inputHelper) {

    /**
     * setMedication replaces this wrapper, while the row listeners change its entry in place, so
     * the entry object carries over from one build to the next.
     */
    lateinit var medicationEntry: MedicationEntryWithChild
    lateinit var medicationHelper: MedicationHelper
    lateinit var medicationListener: () -> Unit
    lateinit var calendarListener: (hour: Int, minutes: Int) -> Unit

    override fun buildModels() {
        medicationDetailsView {
            id("medication-details")
            val medication = medicationEntry.medication
            parameterFirst(InputMedication(medication, "THC"))
            parameterSecond(InputMedication(medication, "CBD"))
            units(unitSystem!!)
            inputHelper(inputHelper!!)
            thcValue(medication?.purchasedMedication?.thc)
            cbdValue(medication?.purchasedMedication?.cbd)
            onClick {
                medicationListener.invoke()
            }
            isReadOnly(isReadOnly)
        }

        doubleEditTextView {
            id("double")
            firstLabel(R.string.time)
            firstHint(R.string.select)
            val entry = medicationEntry.entry
            // With no time set, the time field shows 12:00, and this default is stored in the
            // entry when one exists, so validateData sees the shown time.
            val hourString = entry?.time ?: "12:00"
            if (entry != null && entry.time == null) entry.time = hourString
            firstValue(hourString)
            // A stored quantity of 2.6 is shown as "3". A zero or missing quantity leaves the
            // field empty, so it shows its hint.
            val quantityString = if ((entry?.quantity ?: 0F) > 0) "${entry?.quantity?.roundToInt()}" else ""
            secondValue(quantityString)
            secondLabel(R.string.quantity)
            secondHint(R.string.select)
            units(unitSystem!!)
            inputHelper(inputHelper!!)
            parameterFirst(null)
            parameterSecond(null)
            clickListenerFirst(calendarListener)
            listenerFirst(null)
            // Blank input stores 0F, which validateData rejects. Other text goes through
            // normalizeNumber before toFloat.
            listenerSecond { text: String? ->
                updateQuantity(
                    if (text.isNullOrBlank()) {
                        0F
                    } else {
                        normalizeNumber(text).toFloat()
                    }
                )
            }
            isReadOnly(isReadOnly)
        }

        inputTextView {
            id("note")
            val note = medicationEntry.entry?.note ?: ""
            text(note)
            label(R.string.note)
            hint(R.string.add_a_note)
            textListener { updateNote(it) }
            isReadOnly(isReadOnly)
        }
    }

    private fun updateQuantity(neutralValue: Float) {
        val entry = medicationEntry.entry
        // No rebuild is requested here, so typing only updates the entry and does not redraw the
        // list under the user.
        if (entry?.quantity != neutralValue) {
            entry?.quantity = neutralValue
        }
    }

    private fun updateNote(note: String) {
        medicationEntry.entry?.note = note
    }

    /**
     * Pads both parts to two digits, so 9 and 5 become "09:05". The rebuild makes the time field
     * show the new value.
     */
    fun setHour(hours: Int, minutes: Int) {
        medicationEntry.entry?.time = String.format("%02d:%02d", hours, minutes)
        requestModelBuild()
    }

    /**
     * The entry, recommended medication and time of day carry over into the new wrapper. Quantity
     * is reset to 0, so the user must enter a new quantity before validateData passes.
     */
    fun setMedication(medication: PurchasedMedication) {
        medicationEntry = MedicationEntryWithChild(medicationEntry.entry,
            medicationEntry.recommendedMedication,
            medication,
            medicationEntry.timeOfDay
        )
        medicationEntry.entry?.medicationId = medication.purchasedMedication?.id
        medicationEntry.entry?.quantity = 0F
        requestModelBuild()
    }

    /**
     * Each of the three rows reads this flag only while building, so a change takes effect on the
     * next build.
     */
    var isReadOnly: Boolean = false

    /**
     * Valid only when the quantity is above 0, the time is non-blank and a medication is set. A
     * missing entry gives a null quantity, so the result is false.
     */
    fun validateData(): Boolean = medicationEntry.entry?.quantity.let {
        it != null && it > 0
            && !medicationEntry.entry?.time.isNullOrBlank()
            && medicationEntry.medication != null
    }
}
