/*
 * Builds display text for medications. For a recommended medication with its plan it returns a
 * styled multi-line block with bold labels, the times of day, the delivery methods and an optional
 * note. For a purchased medication it returns a plain two-line THC and CBD summary. Each of those
 * amounts is converted to the user's unit system through EMBUnitSystem and InputHelper before it
 * is shown with its unit.
 */
package io.mbody360.tracker.main.others

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.InputMedication
import io.mbody360.tracker.ui.other.InputHelper

class MedicationHelper(
    private val context: Context,
    private val embUnitSystem: EMBUnitSystem,
    private val inputHelper: InputHelper
) {
    fun formatRecommendedMedication(m: RecommendedMedicationWithPlan): SpannableStringBuilder {
        val str = SpannableStringBuilder()

        // A null name becomes an empty bold span, so the block still starts with the composition
        // on the second line.
        str.append((m.entry.name ?: "").boldSpan())
        str.append("\n")
        str.append(m.entry.composition)
        str.append("\n\n")
        str.append("When:".boldSpan())

        var timeOfDay = ""
        // Each time of day adds " name,", so Morning and Evening give " Morning, Evening," before
        // the last character is removed.
        m.timesOfDay.forEach {
            timeOfDay += " " + it.name + ","
        }
        // Drop the trailing separator
        if (timeOfDay.isNotEmpty()) {
            timeOfDay = timeOfDay.substring(0, timeOfDay.length - 1)
        }
        str.append(timeOfDay)
        str.append("\n")
        str.append("Delivery:".boldSpan())

        var deliveryMethods = ""
        // Each method adds " name /", and removing the last character strips only the slash, so
        // Oral and Topical give " Oral / Topical ".
        m.deliveryMethods.forEach {
            deliveryMethods += " " + it.name + " /"
        }
        if (deliveryMethods.isNotEmpty()) {
            deliveryMethods = deliveryMethods.substring(0, deliveryMethods.length - 1)
        }
        str.append(deliveryMethods)

        // The note section and its blank-line gap are added only when the note is neither null nor
        // empty.
        if (!m.entry.note.isNullOrEmpty()) {
            str.append("\n\n")
            str.append("Note:".boldSpan())
            str.append("\n")
            str.append(m.entry.note)
        }

        return str
    }

    /**
     * The same possibly null medication is wrapped twice, once per substance name. Each amount
     * goes through getTypeUnit, getUserValueForInputType and formattedValue, and then gets its
     * unit appended.
     */
    fun formatPurchasedMedication(medication: PurchasedMedication?): String {
        val cbd = context.getString(R.string.cbd)
        val cbdMedication = InputMedication(medication, cbd)
        val cbdUnit = embUnitSystem.getTypeUnit(cbdMedication.inputType())
        val cbdValue = "${
            inputHelper.formattedValue(
                cbdUnit.type,
                inputHelper.getUserValueForInputType(cbdUnit.type, cbdMedication.value())
            )
        } ${cbdUnit.unit}"

        val thc = context.getString(R.string.thc)
        val thcMedication = InputMedication(medication, thc)
        val thcUnit = embUnitSystem.getTypeUnit(thcMedication.inputType())
        val thcValue = "${
            inputHelper.formattedValue(
                thcUnit.type,
                inputHelper.getUserValueForInputType(thcUnit.type, thcMedication.value())
            )
        } ${thcUnit.unit}"

        // THC is listed first even though CBD is computed first.
        val str =
            "${context.getString(R.string.thc)}: $thcValue\n${context.getString(R.string.cbd)}: $cbdValue"
        return str
    }

    /**
     * The bold span covers the whole string and is exclusive at both ends, so text appended next
     * to it in the builder is not bolded.
     */
    private fun String.boldSpan(): SpannableString {
        val spannable = SpannableString(this)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
