/*
 * bind stores the item and calls process. process fills the name, unit and value through the open
 * hooks, records boundText, then wires the click, focus and Done listeners unless the row is
 * read-only. The Done key only hides the keyboard and clears focus. The focus listener then
 * compares the text with boundText and calls onSaveItem, which converts the text with neutralValue
 * and passes it with the adapter position to the listener.
 */
package io.mbody360.tracker.ui.adapters

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.extensions.hideKeyboard
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.extensions.showKeyboard
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper

/**
 * Row of a tracking list that shows one input item: its name, its value in the user's unit and
 * the unit. Tapping the row either asks the listener to open a dialog (dialog-tracked items) or
 * opens the value field for typing; leaving the field or pressing Done saves the typed value
 * through the listener. Subclasses hand over their views with setName, setUnit and setValue in
 * their init block and can change how the value and unit are shown.
 */
abstract class BaseItemHolder<T : InputItem>(
    itemView: View,
    protected val isReadOnly: Boolean,
    protected val inputHelper: InputHelper,
    private val listener: InputActionListener<T>?,
    private val units: EMBUnitSystem,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set by subclasses through setName, setUnit and setValue. Calling bind before they are set
     * throws an UninitializedPropertyAccessException.
     */
    private lateinit var nameView: TextView
    private lateinit var unitView: TextView
    private lateinit var valueView: EditText
    private lateinit var currentItem: T

    /**
     * The text shown when the row was last bound, so leaving the field without an edit saves
     * nothing.
     */
    private var boundText = ""

    fun setName(name: TextView) {
        nameView = name
    }

    fun setUnit(unit: TextView) {
        unitView = unit
    }

    fun setValue(value: EditText) {
        valueView = value
    }

    fun getValue(): EditText = valueView

    fun getCurrent(): T = currentItem

    open fun bind(parameter: T) {
        currentItem = parameter
        process()
    }

    /**
     * The order matters. The unit visibility and boundText read valueView's text, so both must
     * come after setValue.
     */
    open fun process() {
        val item = getCurrent()
        nameView.text = item.label()

        val typeUnit = units.getTypeUnit(item.inputType())
        unitView.text = getUnit(typeUnit)

        // A value that is present goes through getValueText, whose fallback is also
        // defaultValueText.
        val text = if (item.hasValue()) getValueText(typeUnit, defaultValueText()) else defaultValueText()
        val isSpecialInput = isDesiredInput()
        setValue(if (isSpecialInput) specialTextValue() else text, typeUnit, isSpecialInput)
        unitView.visibility = isUnitVisible(typeUnit)
        // With no value, the field is hidden until a tap reveals it through onItemClicked.
        showSelect(!item.hasValue())
        // Recorded on every bind, so a recycled row compares against its current item's text, not
        // the previous item's.
        boundText = valueView.text.toString()

        // Recycled holders keep their listeners, so a read-only bind must clear the click listener
        // explicitly.
        if (isReadOnly) {
            itemView.setOnClickListener(null)
            valueView.isEnabled = false
            return
        }
        valueView.isEnabled = true
        itemView.setOnClickListener { onItemClicked() }
        // Saving happens on focus loss and only when the text differs. Example: bound text "70" is
        // retyped as "70" and saves nothing, while "72" saves.
        valueView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && boundText != valueView.text.toString()) {
                onSaveItem()
            }
        }
        // Done returns true to consume the action, and clearFocus triggers the focus listener
        // above, which does the save.
        valueView.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.context.hideKeyboard(v)
                v.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * True when the value is shown as specialTextValue() instead of the formatted value.
     */
    open fun isDesiredInput(): Boolean = false

    open fun specialTextValue(): String? = defaultValueText()

    /**
     * The text shown when the item has no value.
     */
    open fun defaultValueText(): String = ""

    open fun getUnit(u: EMBUnitSystem.InputTypeUnit): String = u.unit

    /**
     * Shows the select arrow in place of the value field, or the value field in place of it.
     */
    open fun showSelect(shouldShow: Boolean) {
        valueView.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    /**
     * The item's value in the user's unit, formatted for the input type, or initialValue when the
     * item has none.
     */
    open fun getValueText(u: EMBUnitSystem.InputTypeUnit, initialValue: String): String {
        // getValueText converts the stored neutral value into the user's unit, then formats it for
        // the input type.
        val value = getCurrent().value() ?: return initialValue
        val userValue = inputHelper.getUserValueForInputType(u.type, value)
        return inputHelper.formattedValue(u.type, userValue)
    }

    open fun setValue(textValue: String?, u: EMBUnitSystem.InputTypeUnit, isSpecialInput: Boolean) {
        valueView.setText(textValue ?: "")
    }

    /**
     * The unit shows only for input types that have one and only next to a value.
     */
    open fun isUnitVisible(u: EMBUnitSystem.InputTypeUnit): Int =
        if (u.isVisible && !u.isEmpty(valueView.text.toString())) View.VISIBLE else View.GONE

    /**
     * The typed value is passed in the neutral unit. adapterPosition is RecyclerView.NO_POSITION
     * (-1) when the holder is no longer bound.
     */
    open fun onSaveItem() {
        listener?.onSaveItem(
            current = getCurrent(),
            inputTypeValue = neutralValue(),
            position = adapterPosition
        )
    }

    /**
     * The item's stored value (neutral unit), for subclasses that convert it themselves.
     */
    fun getInputValue(): Float = getCurrent().value() ?: 0f

    /**
     * The typed text converted back to the neutral unit of the input type; null when the field is
     * empty or does not hold a number.
     */
    fun neutralValue(): Float? {
        val text = valueView.text.toString().trim()
        // An empty or whitespace-only field gives null, which the listener's contract treats as
        // clearing the value.
        if (text.isEmpty()) return null
        return try {
            val typeUnit = units.getTypeUnit(getCurrent().inputType())
            // The text is normalized before parsing. Text that still is not a number gives a
            // NumberFormatException, which is caught and returned as null.
            inputHelper.getNeutralValueForInputType(typeUnit.type, text.normalizeNumber().toFloat())
        } catch (e: NumberFormatException) {
            null
        }
    }

    private fun onItemClicked() {
        val item = getCurrent()
        if (item.isDialogTracking()) {
            // The dialog receives the shown unit text, and 0 when the item has no value.
            listener?.onItemClicked(item, unitView.text.toString(), item.value() ?: 0f, adapterPosition)
        } else {
            // The field is revealed first, since an empty item had it hidden, then focused with
            // the cursor at the end.
            showSelect(false)
            valueView.requestFocus()
            valueView.setSelection(valueView.text.length)
            valueView.context.showKeyboard(valueView)
        }
    }

    interface InputActionListener<T : InputItem> {

        /**
         * A dialog-tracked item was tapped; the listener edits it in a dialog.
         */
        fun onItemClicked(parameter: InputItem, unit: String, value: Float, position: Int)

        /**
         * A typed value to save, in the neutral unit of the item's input type; null clears it.
         */
        fun onSaveItem(current: InputItem, inputTypeValue: Float?, position: Int)
    }
}
