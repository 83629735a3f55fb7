/*
 * Custom LinearLayout that shows two medication readings, THC and CBD, each with a unit, label and
 * rounded value. Callers assign the lateinit fields and the two values first, then call
 * afterSetup, which fills both rows through setValue. Each row shows dashes unless its InputItem
 * holds a value above zero. The change button can be disabled for read-only use and takes an
 * optional click callback.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper
import kotlin.math.roundToInt

class MedicationDetailsView(context: Context) : LinearLayout(context) {


    /**
     * All four lateinit fields must be assigned before afterSetup runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper
    lateinit var parameterFirst: InputItem
    lateinit var parameterSecond: InputItem

    /**
     * These numbers are what gets displayed; whether a row shows data or dashes depends on the
     * matching InputItem instead.
     */
    private var thcValue: Float? = 0f
    private var cbdValue: Float? = 0f

    init {
        View.inflate(context, R.layout.item_medication_details, this)
    }


    fun setThcValue(value: Float?) {
        thcValue = value
    }

    fun setCbdValue(value: Float?) {
        cbdValue = value
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        val btn = findViewById<Button>(R.id.change_btn)
        btn.isEnabled = !isReadOnly
    }

    fun onClick(listener: (() -> Unit)?) {
        val btn = findViewById<Button>(R.id.change_btn)
        // Passing null removes any click listener that was set before.
        btn.setOnClickListener(listener?.let { OnClickListener { _ -> it() } })
    }

    /**
     * Call only after the fields and values are set, since the rows are filled once here and not
     * refreshed when a setter runs later.
     */
    fun afterSetup() {
        setValue(
            parameterFirst,
            findViewById(R.id.thc_unit),
            findViewById(R.id.thc_value),
            findViewById(R.id.thc_text),
            thcValue
        )
        setValue(
            parameterSecond,
            findViewById(R.id.cbd_unit),
            findViewById(R.id.cbd_value),
            findViewById(R.id.cbd_text),
            cbdValue
        )

    }


    private fun setValue(
        parameter: InputItem,
        unitText: TextView,
        valueText: TextView,
        labelText: TextView,
        value: Float?
    ) {
        // The elvis binds tighter than the comparison, so a null InputItem value counts as 0 and
        // the row falls through to dashes.
        if (parameter.value() ?: 0f > 0f) {
            val unitData = units.getTypeUnit(parameter.inputType())

            unitText.setText(unitData.unit)
            labelText.setText(parameter.label())
            // Rounds to the nearest whole number, so 2.6 displays as "3".
            valueText.setText(
                value?.roundToInt().toString()
            )
        } else {
            val dash = context.getString(R.string.dash)
            unitText.setText(dash)
            labelText.setText(dash)
            valueText.setText(dash)
        }
    }
}
