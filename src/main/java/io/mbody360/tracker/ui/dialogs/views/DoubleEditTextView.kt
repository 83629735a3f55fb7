/*
 * Holds the settings for two numeric fields and applies them in a fixed order. Setters for labels,
 * parameters, listeners and read-only only store values. afterSetup must run after them, since
 * labels, focus and input type are applied nowhere else. Hints and values go to the fields at
 * once. Value writes are wrapped by settingValues, so the text watchers, which read the listener
 * fields when they fire, report only the user's typing. With a parameter set, units must be
 * assigned before afterSetup reads it.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.databinding.DoubleEditTextViewBinding
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper

/**
 * Two labelled fields side by side. Each reports its text through its listener as it is typed.
 * With a click listener the first field is not typed in: it shows a time ("HH:mm") and a tap
 * hands its hour and minutes to the listener, which picks a new time. A field with a parameter
 * shows the unit of the parameter's input type after its label.
 */
class DoubleEditTextView(context: Context) : LinearLayout(context) {

    /**
     * Read only in labelText and only for a non-null parameter. Without parameters it may stay
     * unset.
     */
    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper

    private val labelFirst: TextView
    private val labelSecond: TextView
    private val inputFirst: EditText
    private val inputSecond: EditText

    /**
     * 0 means no label resource, so the label text starts empty.
     */
    private var firstLabelRes = 0
    private var secondLabelRes = 0
    private var parameterFirst: InputItem? = null
    private var parameterSecond: InputItem? = null
    private var listenerFirst: ((String) -> Unit)? = null
    private var listenerSecond: ((String) -> Unit)? = null
    /**
     * Non-null switches the first field from typing to tap-to-pick in afterSetup.
     */
    private var clickListenerFirst: ((Int, Int) -> Unit)? = null
    private var isReadOnly = false

    /**
     * Set while values are written into the fields, so that does not reach the listeners.
     */
    private var settingValues = false

    init {
        DoubleEditTextViewBinding.inflate(LayoutInflater.from(context), this, true).also {
            labelFirst = it.labelFirst
            labelSecond = it.labelSecond
            inputFirst = it.inputFirst
            inputSecond = it.inputSecond
        }
        // Attached once. Each watcher reads its listener field at the moment of the change, so
        // listeners set after init still take effect.
        inputFirst.addTextChangedListener(textWatcher { listenerFirst?.invoke(it) })
        inputSecond.addTextChangedListener(textWatcher { listenerSecond?.invoke(it) })
        // Always attached. onFirstClicked returns at once when no click listener is set or the
        // view is read-only.
        inputFirst.setOnClickListener { onFirstClicked() }
    }

    fun setFirstLabel(firstLabel: Int) {
        firstLabelRes = firstLabel
    }

    fun setSecondLabel(secondLabel: Int) {
        secondLabelRes = secondLabel
    }

    fun setFirstHint(firstHint: Int) {
        // 0 clears the hint instead of asking for a resource.
        inputFirst.hint = if (firstHint != 0) context.getString(firstHint) else null
    }

    fun setSecondHint(secondHint: Int) {
        inputSecond.hint = if (secondHint != 0) context.getString(secondHint) else null
    }

    fun setFirstValue(firstValue: CharSequence?) {
        setText(inputFirst, firstValue)
    }

    fun setSecondValue(secondValue: CharSequence?) {
        setText(inputSecond, secondValue)
    }

    fun setParameterFirst(parameter: InputItem?) {
        parameterFirst = parameter
    }

    fun setParameterSecond(parameter: InputItem?) {
        parameterSecond = parameter
    }

    fun setListenerFirst(listener: ((String) -> Unit)?) {
        listenerFirst = listener
    }

    fun setListenerSecond(listener: ((String) -> Unit)?) {
        listenerSecond = listener
    }

    fun setClickListenerFirst(clickListener: ((Int, Int) -> Unit)?) {
        clickListenerFirst = clickListener
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    /**
     * Applies labels, units and editability once every attribute is set.
     */
    fun afterSetup() {
        labelFirst.text = labelText(firstLabelRes, parameterFirst)
        labelSecond.text = labelText(secondLabelRes, parameterSecond)

        // Picked mode: the field is not focusable, is clickable, and uses TYPE_NULL, so no
        // keyboard opens. Typed mode is the reverse, with decimal input. Read-only leaves the
        // field neither focusable nor clickable, and disabled.
        val firstIsPicked = clickListenerFirst != null
        inputFirst.isFocusable = !firstIsPicked && !isReadOnly
        inputFirst.isFocusableInTouchMode = !firstIsPicked && !isReadOnly
        inputFirst.isClickable = firstIsPicked && !isReadOnly
        inputFirst.inputType = if (firstIsPicked) InputType.TYPE_NULL else NUMBER_INPUT
        inputFirst.isEnabled = !isReadOnly

        inputSecond.inputType = NUMBER_INPUT
        inputSecond.isEnabled = !isReadOnly
    }

    private fun labelText(labelRes: Int, parameter: InputItem?): CharSequence {
        val label = if (labelRes != 0) context.getString(labelRes) else ""
        val unit = parameter?.let { units.getTypeUnit(it.inputType()).unit }
        // For example, label "Weight" with unit "kg" gives "Weight (kg)". A null or empty unit
        // gives just "Weight", and no label with a unit gives " (kg)".
        return if (unit.isNullOrEmpty()) label else "$label ($unit)"
    }

    private fun onFirstClicked() {
        val listener = clickListenerFirst ?: return
        if (isReadOnly) return
        // The shown time is "HH:mm"; anything else opens the picker at 00:00.
        val parts = inputFirst.text.toString().split(":")
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        listener(hour, minutes)
    }

    private fun setText(editText: EditText, text: CharSequence?) {
        // Skips the write when the text is unchanged, with null matching "". A rebind with the
        // same value then neither resets the cursor nor touches the watchers.
        if (editText.text.toString() == (text?.toString() ?: "")) return
        // The watcher fires synchronously inside setText, so the flag is still true when it checks
        // and the listener is not called.
        settingValues = true
        editText.setText(text)
        settingValues = false
    }

    private fun textWatcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is reported as "".
            if (!settingValues) onText(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        /**
         * Allows digits and a decimal point only. Without the signed flag, the keyboard offers no
         * minus sign.
         */
        private const val NUMBER_INPUT = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
}
