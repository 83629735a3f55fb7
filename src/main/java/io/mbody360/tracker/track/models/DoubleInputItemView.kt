/*
 * Renders one tracker row as a label, two numeric fields joined by a bar, and a unit, collapsing
 * to a select icon when neither field holds a value. Callers assign inputHelper, parameter and
 * units, optionally set read-only mode and a listener, then call process(), which fills the row
 * from the item and attaches the text, focus and editor listeners. Values are shown in user units
 * through inputHelper and converted back to neutral units when focus leaves the pair, at which
 * point the listener receives both floats. root.hasValue reflects whether either field holds a
 * non-blank, non-zero entry.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.hideKeyboard
import io.mbody360.tracker.extensions.isNumeric
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.extensions.showKeyboard
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.adapters.DoubleInputItem
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.ui.other.InputHelper

import timber.log.Timber

class DoubleInputItemView(context: Context) : LinearLayout(context) {
    /**
     * All three lateinit properties are read by process(), so they must be assigned before it runs
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var inputHelper: InputHelper
    lateinit var parameter: DoubleInputItem
    lateinit var units: EMBUnitSystem

    private var isReadOnly = false
    private var onBind = false
    /**
     * Receives the item and both values in neutral units; while null, save() still parses the
     * fields but reports nothing.
     */
    private var listener: ((DoubleInputItem, value: Float, value2: Float) -> Unit)? = null
    private lateinit var firstValue: EditText
    private lateinit var secondValue: EditText
    private lateinit var name: TextView
    private lateinit var unit: TextView
    private lateinit var bar: TextView
    private lateinit var select: ImageView
    private lateinit var root: ColouredConstraintLayout

    /**
     * Inflates the layout into this view and caches its children; each id must exist in that
     * layout because these properties are non-null.
     */
    init {
        inflate(context, R.layout.view_double_input_item, this)
        name = findViewById(R.id.text)
        unit = findViewById(R.id.unit)
        firstValue = findViewById(R.id.first_value)
        secondValue = findViewById(R.id.second_value)
        bar = findViewById(R.id.bar)
        select = findViewById(R.id.select)
        root = findViewById(R.id.root)
    }

    fun process() {
        // In read-only mode the click handler is cleared and the fields are disabled, so tapping
        // the row never reveals the inputs or opens the keyboard.
        firstValue.isEnabled = !isReadOnly
        secondValue.isEnabled = !isReadOnly
        if (isReadOnly) {
            root.setOnClickListener(null)
        } else {
            root.setOnClickListener {
                showOrHideViews(true)
                firstValue.requestFocus()
                firstValue.setSelection(firstValue.text.length)
                context.showKeyboard(firstValue)
            }
        }

        onBind = true
        // Filling the fields before setupListeners() runs means the setText calls made while
        // binding do not reach the text watchers.
        process(parameter)
        setupListeners()
        onBind = false
    }

    /**
     * Blank text, or numeric text equal to zero, counts as empty: "0.0" fails and "2" passes,
     * while non-numeric text passes because it is never parsed here.
     */
    private fun inputIsValid(text: CharSequence?): Boolean {
        val input = text.toString().trim()
        return !input.isBlank() && !(input.isNumeric() && input.normalizeNumber().toFloat() == 0f)
    }

    private fun setupListeners() {
        firstValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The row counts as having a value if either field passes, so clearing one field
                // keeps it marked while the other still holds a valid entry.
                root.hasValue = inputIsValid(firstValue.text) || inputIsValid(secondValue.text)
            }
        })

        secondValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                root.hasValue = inputIsValid(firstValue.text) || inputIsValid(secondValue.text)
            }
        })

        firstValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Recomputes visibility on blur, so a pair left empty or zero collapses back to
                // the select icon.
                showOrHideViews(shouldShowValuesOnFocusLost())
                if (!secondValue.hasFocus()) {
                    normalizeInputs()
                    save()
                }
            }
        }

        secondValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the first field saves only when focus goes somewhere other than the
                // second, so moving focus from first to second does not call the listener.
                showOrHideViews(shouldShowValuesOnFocusLost())
                normalizeInputs()
                save()
            } else {
                secondValue.setSelection(secondValue.text.length)
            }
        }

        // Done on the second field hides the keyboard and clears its focus, which runs the
        // focus-lost handler above and so saves the pair.
        secondValue.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboard(view)
                view.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns true when the first field parses above zero, or otherwise when the second does. For
     * example, first "" with second "3" gives true, "0" and "0" gives false, and any parse error
     * gives false.
     */
    private fun shouldShowValuesOnFocusLost(): Boolean {
        try {
            if (firstValue.text.isNullOrEmpty() || !(firstValue.text.toString().normalizeNumber().toFloat() > 0f)) {
                if (secondValue.text.isNullOrEmpty()) {
                    return false
                }
                if (!(secondValue.text.toString().normalizeNumber().toFloat() > 0f)) {
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Each field is parsed only so that text which fails to parse is logged; the results are
     * discarded and the text is left unchanged.
     */
    private fun normalizeInputs() {
        try {
            firstValue.text.toString().normalizeNumber().toFloat()
        } catch (e: Exception) {
            Timber.e(e.message)
        }
        try {
            secondValue.text.toString().normalizeNumber().toFloat()
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    private fun showOrHideViews(shouldShowValues: Boolean) {
        if (shouldShowValues) {
            firstValue.visibility = VISIBLE
            secondValue.visibility = VISIBLE
            bar.visibility = VISIBLE
            unit.visibility = VISIBLE
            select.visibility = GONE
        } else {
            firstValue.visibility = GONE
            secondValue.visibility = GONE
            bar.visibility = GONE
            unit.visibility = GONE
            select.visibility = VISIBLE
        }
    }

    /**
     * When the item has no value, the fields keep whatever text they already held but are hidden,
     * and save() would still parse that text if a field later loses focus.
     */
    private fun process(current: DoubleInputItem) {
        name.text = parameter.label()

        val state = current.hasValue()
        root.hasValue = state

        // unit

        val typeUnit = units.getTypeUnit(parameter.inputType())
        unit.text = typeUnit.unit

        // value

        if (state) {
            val value1 = inputHelper.formattedValue(
                typeUnit.type,
                inputHelper.getUserValueForInputType(
                    typeUnit.type,
                    current.value() ?: 0f
                )
            )
            val value2 = inputHelper.formattedValue(
                typeUnit.type,
                inputHelper.getUserValueForInputType(
                    typeUnit.type,
                    current.secondValue()
                )
            )
            firstValue.setText(value1)
            secondValue.setText(value2)
            showOrHideViews(true)
        } else {
            showOrHideViews(false)
        }
    }

    /**
     * Both fields are converted to neutral units for the item's input type, and blank or
     * unparsable text becomes 0f, so the listener always receives two floats.
     */
    private fun save() {
        val typeUnit = units.getTypeUnit(parameter.inputType())
        val value1 = try {
            inputHelper.getNeutralValueForInputType(
                typeUnit.type,
                firstValue.text.toString().normalizeNumber().toFloat()
            )
        } catch (e: Exception) {
            0f
        }
        val value2 = try {
            inputHelper.getNeutralValueForInputType(
                typeUnit.type,
                secondValue.text.toString().normalizeNumber().toFloat()
            )
        } catch (e: Exception) {
            0f
        }
        listener?.invoke(parameter, value1, value2)
    }

    fun setListener(l: ((DoubleInputItem, value: Float, value2: Float) -> Unit)?) {
        listener = l
    }

    /**
     * Changes only the stored flag; the fields and click handler reflect it on the next process()
     * call.
     */
    fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }
}
