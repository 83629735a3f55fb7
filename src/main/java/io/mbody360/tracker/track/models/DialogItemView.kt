/*
 * Shows one InputItem as a row: label, optional icon, then a summary, a formatted value with unit,
 * or a select indicator when there is no value. Callers must set parameter, units, inputHelper and
 * scaleItems, plus any flags, before process(), which reads them all and fills the views. Pain
 * index items show a scale name from scaleItems instead of a number, and medication items show a
 * time in the unit slot. A tap reports the item, the shown value turned back into neutral units by
 * neutralValue, and the unit text to the dialog listener.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.isNumeric
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.ui.other.InputHelper

import kotlin.math.roundToInt

class DialogItemView(context: Context) : LinearLayout(context) {
    
    private var isReadOnly = false
    /**
     * Keeps the row tappable even when read-only; process checks both flags.
     */
    private var isAlwaysClickable = false
    lateinit var parameter: InputItem
    private var usePlural = false
    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper
    lateinit var scaleItems: List<SlideView.ScaleItem>
    private var dialogListener: ((InputItem, Float, String?) -> Unit)? = null
    private var customValidation: ((Float) -> Boolean)? = null
    /**
     * Set only by fillValueInput and passed to the listener on tap.
     */
    private var inputTypeUnitText = ""
    private var initialValue = ""
    
    private val name: TextView
    private val unit: TextView
    private val value: EditText
    private val summary: TextView
    private val select: ImageView
    private val icon: ImageView
    private val root: ColouredConstraintLayout
    
    
    init {
        inflate(context, R.layout.view_input_item, this)
        name = findViewById<TextView>(R.id.text)
        unit = findViewById<TextView>(R.id.unit)
        value = findViewById<EditText>(R.id.value)
        summary = findViewById<TextView>(R.id.summary)
        select = findViewById<ImageView>(R.id.select)
        icon = findViewById<ImageView>(R.id.icon)
        root = findViewById<ColouredConstraintLayout>(R.id.root)
        
        // The EditText only displays; process routes its taps through root.
        value.setFocusable(false)
        value.setClickable(false)
        value.setTextIsSelectable(false)
    }
    
    
    fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }
    
    fun setIsAlwaysClickable(isAlwaysClickable: Boolean) {
        this.isAlwaysClickable = isAlwaysClickable
    }
    
    fun usePlural(usePlural: Boolean) {
        this.usePlural = usePlural
    }
    
    fun setListener(listener: ((InputItem, Float, String?) -> Unit)?) {
        this.dialogListener = listener
    }
    
    fun setCustomValidation(customValidation: ((Float) -> Boolean)?) {
        this.customValidation = customValidation
    }
    
    /**
     * The flags are read only here, so call this again after changing any setter.
     */
    fun process() {
        name.setText(parameter.label())
        val iconName: String? = parameter.iconName()
        if (iconName == null || iconName.isBlank()) {
            icon.setVisibility(GONE)
        } else {
            icon.setVisibility(VISIBLE)
        }
        val hasValue = parameter.hasValue()
        root.hasValue = hasValue
        if (parameter.hasSummary()) {
            fillSummaryInput()
        } else {
            fillValueInput()
        }
        
        initialValue = value.getText().toString()
        // Clicks are active unless the row is read-only; isAlwaysClickable overrides read-only.
        if (!isReadOnly || isAlwaysClickable) {
            root.setOnClickListener {
                dialogListener?.invoke(
                    parameter,
                    neutralValue(),
                    inputTypeUnitText
                )
            }
            // Forwarding to root makes both tap targets call the listener with the same arguments.
            value.setOnClickListener { v: View? -> root.performClick() }
        } else {
            // Clearing the listeners stops a reused view from keeping an earlier handler.
            root.setOnClickListener(null)
            value.setOnClickListener(null)
        }
    }
    
    
    private fun fillValueInput() {
        summary.setVisibility(GONE)
        
        val valueState = units.getTypeUnit(parameter.inputType())
        inputTypeUnitText = if (usePlural) valueState.pluralUnit else valueState.unit
        val text =
            if (parameter.itemTags() == "(medication)") (parameter as InputMedication).getTime()
                else inputTypeUnitText
        unit.setText(text)
        
        if (parameter.hasValue()) {
            val text: String
            if (parameter.itemTags() == "(pain_index)") {
                val painValue = parameter.value() ?: 0f
                // E.g. value 3.6 rounds to 4 and picks the first scale item with from ≤ 4 ≤ to;
                // with no match the text is empty.
                val scaleItem =
                    scaleItems.firstOrNull { painValue.roundToInt() >= it.from && painValue.roundToInt() <= it.to }
                text = scaleItem?.name ?: ""
            } else {
                // Converts the stored value into the user's unit system, then formats it.
                text = inputHelper.formattedValue(
                    valueState.type,
                    inputHelper.getUserValueForInputType(
                        valueState.type,
                        parameter.value() ?: 0f
                    )
                )
            }
            value.setText(text)
            // The unit shows only when the unit system allows it and the shown text is numeric, so
            // a pain scale name hides it.
            unit.setVisibility(
                if (valueState.isVisible) (if (text.isNotEmpty() && isNumeric(text)) View.VISIBLE else View.GONE)
                else View.GONE
            )
            select.setVisibility(GONE)
            value.setVisibility(VISIBLE)
        } else {
            select.setVisibility(VISIBLE)
            value.setText("")
            value.setVisibility(GONE)
            unit.setVisibility(GONE)
        }
    }
    
    private fun fillSummaryInput() {
        val s = parameter.summary()
        // The summary shows only when the item has a value and a non-blank summary; otherwise the
        // select indicator takes its place.
        if (parameter.hasValue() && s != null && !s.isBlank()) {
            summary.setVisibility(VISIBLE)
            summary.setText(parameter.summary())
            select.setVisibility(GONE)
        } else {
            select.setVisibility(VISIBLE)
            summary.setVisibility(GONE)
            summary.setText("")
        }
        value.setVisibility(GONE)
        unit.setVisibility(GONE)
    }
    
    /**
     * Turns the shown text back into neutral units for the listener. Pain index uses the raw
     * stored value, because its text is a scale name, not a number.
     */
    private fun neutralValue(): Float {
        var returnValue = 0f
        if (parameter.itemTags() == "(pain_index)") {
            returnValue = parameter.value() ?: 0f
        } else {
            val valueState = units.getTypeUnit(parameter.inputType())
            try {
                returnValue = inputHelper.getNeutralValueForInputType(
                    valueState.type,
                    value.getText().toString().toFloat()
                )
            } catch (e: Exception) {
                // unparsable input keeps the default of 0
            }
        }
        
        return returnValue
    }
}
