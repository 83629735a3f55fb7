/*
 * Shows one trackable input as a row: a label, an optional icon, and either a read-only summary or
 * an editable number with its unit. Callers assign parameter, units and inputHelper and call the
 * setters, then call process. process fills the row from the InputItem and wires the click, focus,
 * text and editor listeners. Typing only sets isEditing and updates root's hasValue shading; the
 * value is passed to the save listener when the field loses focus, after neutralValue converts the
 * shown number back through inputHelper.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.ViewGroup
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
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.ui.other.InputHelper

class InputItemView(context: Context) : LinearLayout(context) {

    /**
     * Must be assigned before process runs; process, the fill methods and neutralValue all read
     * it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var parameter: InputItem
    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper


    /**
     * Text shown right after process fills the row; onTextChanged compares trimmed edits against
     * it.
     */
    private var initialValue = ""
    /**
     * True while the trimmed text differs from initialValue; only then does losing focus call the
     * save listener, and every blur resets it.
     */
    private var isEditing = false

    /**
     * Receives the item and the neutralValue result when an edited field loses focus.
     */
    private var saveListener: ((InputItem, Float) -> Unit)? = null
    /**
     * Called on root taps for dialog-tracked items, with true only when the item tags equal the
     * fasting start date tag.
     */
    private var clickListener: ((Boolean) -> Unit)? = null
    private var customValidation: ((Float) -> Boolean)? = null

    /**
     * In process, read-only takes effect only while isAlwaysClickable is false; with it true the
     * row behaves as editable.
     */
    private var isReadOnly = false
    private var isAlwaysClickable = false
    private var usePlural = false

    private var inputTypeUnitText = ""

    init {
        // Must run before the findViewById initializers below, since Kotlin runs property
        // initializers and init blocks in declaration order.
        inflate(context, R.layout.view_input_item, this)
    }

    private val name: TextView = findViewById(R.id.text)
    private val unit: TextView = findViewById(R.id.unit)
    private val value: EditText = findViewById(R.id.value)
    private val summary: TextView = findViewById(R.id.summary)
    private val select: ImageView = findViewById(R.id.select)
    private val icon: ImageView = findViewById(R.id.icon)

    private val root: ColouredConstraintLayout = findViewById(R.id.root)

    fun setSaveListener(listener: ((data: InputItem, value: Float) -> Unit)?) {
        saveListener = listener
    }

    fun setClickListener(listener: ((isFasting: Boolean) -> Unit)?) {
        clickListener = listener
    }

    fun setCustomValidation(customValidation: ((Float) -> Boolean)?) {
        this.customValidation = customValidation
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

    fun setShouldApplyOpacity(shouldApplyOpacity: Boolean = true) {
        root.shouldApplyOpacity = shouldApplyOpacity
    }

    fun process() {
        name.text = parameter.label()

        icon.visibility = if (parameter.iconName().isNullOrBlank()) GONE else VISIBLE

        root.hasValue = parameter.hasValue()
        if (parameter.hasSummary()) {
            fillSummaryInput()
        } else {
            fillValueInput()
        }

        // Captured after filling so later edits are measured against what the user first saw.
        initialValue = value.text.toString()

        // Read-only rows lose both click handlers, and the field can neither focus nor take
        // clicks, so editing cannot start.
        if (isReadOnly && !isAlwaysClickable) {
            root.setOnClickListener(null)
            value.setOnClickListener(null)
            enableValue(false)
        } else {
            // Dialog-tracked items hand off to clickListener; all others reveal the field, focus
            // it and open the keyboard.
            root.setOnClickListener {
                if (parameter.isDialogTracking()) {
                    clickListener?.invoke(parameter.itemTags() == "(fasting_start_date)")
                } else {
                    showOrHideValue(true)
                    value.requestFocus()
                    context.showKeyboard(value)
                }
            }

            // Taps on the field go through root, so both take the same path.
            value.setOnClickListener {
                root.performClick()
            }

            // Dialog-tracked items keep the field unfocusable; only the other items get the text,
            // focus and editor listeners.
            if (parameter.isDialogTracking()) {
                enableValue(false)
            } else {
                enableValue(true)
                setupValueListeners()
            }
        }
    }

    private fun setupValueListeners() {
        // Extend the value's touch area to the left edge of its parent
        value.post {
            // Posted so it runs after layout, when getHitRect returns real bounds; setting left to
            // 0 widens the hit box to the parent's left edge and keeps top, right and bottom.
            val r = Rect()
            value.getHitRect(r)
            r.left = 0

            (value.parent as ViewGroup).touchDelegate = TouchDelegate(r, value)
        }

        value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newValue = s.toString().trim()
                // Trimmed on both sides, so adding or removing surrounding spaces alone does not
                // count as an edit.
                isEditing = newValue != initialValue.trim()
                // Blank text, or numeric text that parses to 0, clears hasValue; non-numeric text
                // such as "abc" leaves hasValue true.
                val shouldHaveNoValue =
                    newValue.isBlank() || (newValue.isNumeric() && newValue.normalizeNumber().toFloat() == 0f)
                root.hasValue = !shouldHaveNoValue
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        value.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view as EditText
                // Blurring with 0, an empty field or a non-positive number hides the value and
                // clears its text. A non-numeric entry is treated the same as no value here.
                showOrHideValue(view.text != null && view.text.isNotEmpty() && (view.text.toString()
                    .normalizeNumber().toFloatOrNull() ?: 0f) > 0f)
                // neutralValue reads the field after showOrHideValue above, which has already
                // cleared the text for non-positive entries, and falls back to 0f if parsing
                // throws.
                if (isEditing) {
                    saveListener?.invoke(parameter, neutralValue())
                }
                isEditing = false
            } else {
                showOrHideValue(true)
            }
        }

        // Done hides the keyboard and clears focus, which runs the blur branch above and so the
        // save; returning true consumes the action.
        value.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboard(v)
                v.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * Changes only clickable and focusable; visibility is set separately by showOrHideValue and
     * the fill methods.
     */
    private fun enableValue(isEnabled: Boolean) {
        value.isClickable = isEnabled
        value.isFocusable = isEnabled
    }

    /**
     * Hiding also empties the text, so a later read of the field sees it empty. Showing posts the
     * cursor move to the end of the text so it runs once the field is visible and laid out.
     */
    private fun showOrHideValue(shouldShow: Boolean) {
        if (shouldShow) {
            value.visibility = VISIBLE
            unit.visibility = VISIBLE
            select.visibility = GONE

            value.post {
                value.setSelection(value.text.length)
            }
        } else {
            unit.visibility = GONE
            select.visibility = VISIBLE
            value.visibility = GONE
            value.setText("")
        }
    }

    /**
     * Picks the unit text by usePlural, then shows the stored value converted for display. A
     * fasting-timer entry with no value shows its summary instead, and any other item without a
     * value shows the select indicator.
     */
    private fun fillValueInput() {
        summary.visibility = GONE

        val typeUnit = units.getTypeUnit(parameter.inputType())
        inputTypeUnitText = if (usePlural) typeUnit.pluralUnit else typeUnit.unit

        // For the medication tag the unit text combines inputTypeUnitText with the medication
        // time.
        unit.text = if (parameter.itemTags() == "(medication)") {
            context.getString(
                R.string.goal_pct_no_title,
                inputTypeUnitText,
                (parameter as InputMedication).getTime()
            )
        } else {
            inputTypeUnitText
        }

        // A null value() becomes 0f before conversion; the unit shows only if typeUnit.isVisible
        // and the formatted text is non-empty and passes isNumeric.
        if (parameter.hasValue()) {
            // This local shadows the EditText property, hence this.value for the view below.
            val value =
                inputHelper.formattedValue(
                    typeUnit.type,
                    inputHelper.getUserValueForInputType(
                        typeUnit.type, parameter.value() ?: 0f
                    )
                )
            this.value.setText(value)
            unit.visibility = if (typeUnit.isVisible && value.isNotEmpty() && value.isNumeric())
                VISIBLE
            else
                GONE
            select.visibility = GONE
            this.value.visibility = VISIBLE
        } else {
            // A fasting-timer BodyValue with a non-blank summary shows that summary in the field
            // and returns early, skipping the reset below.
            if (parameter is BodyValue && (parameter as BodyValue).isFastingTimerEntry()) {
                if (!(parameter as BodyValue).summary().isNullOrBlank()) {
                    this.value.setText((parameter as BodyValue).summary())

                    select.visibility = GONE
                    this.value.visibility = VISIBLE

                    return
                }
            }

            select.visibility = VISIBLE
            this.value.visibility = GONE
            this.value.setText("")
        }
    }

    /**
     * process calls this only when hasSummary is true; the cast throws ClassCastException if the
     * item is not a BodyValue. The summary shows only when the item has a value and its summary
     * text is non-blank; value and unit are hidden in every case.
     */
    private fun fillSummaryInput() {
        val summaryText = (parameter as BodyValue).summary()
        if (parameter.hasValue()) {
            if (!summaryText.isNullOrBlank()) {
                summary.visibility = VISIBLE
                summary.text = (parameter as BodyValue).summary()
                select.visibility = GONE
            } else {
                select.visibility = VISIBLE
                summary.visibility = GONE
                summary.text = ""
            }
        } else {
            select.visibility = VISIBLE
            summary.visibility = GONE
            summary.text = ""
        }
        value.visibility = GONE
        unit.visibility = GONE
    }

    /**
     * Converts the field text back to the stored unit through inputHelper. The pain index tag
     * skips this and returns the item's current value, or 0f if that is null. Any exception while
     * parsing or converting yields 0f, for example text that toFloat cannot read.
     */
    private fun neutralValue(): Float {
        if (parameter.itemTags() == "(pain_index)") {
            return parameter.value() ?: 0f
        } else {
            val typeUnit = units.getTypeUnit(parameter.inputType())
            return try {
                inputHelper.getNeutralValueForInputType(
                    typeUnit.type,
                    value.text.toString().normalizeNumber().toFloat()
                )
            } catch (e: Exception) {
                0f
            }
        }
    }
}
