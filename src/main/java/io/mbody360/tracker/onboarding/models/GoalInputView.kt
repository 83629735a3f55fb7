package io.mbody360.tracker.onboarding.models

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.extensions.round
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.onboarding.adapters.OnboardingGoalsController.Companion.CURRENT_FAVS
import io.mbody360.tracker.track.others.CheckableImageView
import io.mbody360.tracker.ui.other.InputHelper
import timber.log.Timber

/**
 * The units, inputHelper and current fields must be set before setupData or any value edit, or the
 * lateinit access throws.
 */
class GoalInputView(context: Context) : LinearLayout(context) {

    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper
    lateinit var current: GoalValue
    private var isReadOnly: Boolean = false
    private var inputValue: Float = 0.0f
    private var isUserInteracting = false
    private var fastingHours: Double = 0.0
    private var valueWatcher: TextWatcher? = null

    var checkbox: CheckableImageView
    var value: EditText

    init {
        LinearLayout.inflate(context, R.layout.item_goal_view, this)
        checkbox = findViewById(io.drblum.tracker.R.id.checkbox)
        value = findViewById(io.drblum.tracker.R.id.value)

        // Needs to be manually invoked
        checkbox.setOnClickListener {
            checkbox.invokeListener()
        }

        // Taps on the field go through the row's handler so the placeholder is cleared and the
        // keyboard shown the same way.
        value.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.root).performClick()
        }

        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            // The placeholder text is cleared so typing does not append to it.
            if (value.text.toString() == defaultText()) {
                value.setText("")
            }
            value.requestFocus()
            value.setSelection(value.text.length)
            value.isCursorVisible = true
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(value, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Read-only must be set before setupData, which is where the controls get disabled.
     */
    fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    fun setOnValueChangeListener(listener: ((value: Float) -> Unit)?) {
        // One watcher per view: the previous binding's watcher goes, or a reused row would report
        // to the listeners of the goals it showed before.
        value.removeTextChangedListener(valueWatcher)
        valueWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (isUserInteracting && !isReadOnly) {
                    val sysUnit = units.getTypeUnit(current.inputType())
                    var newValue = 0.0f
                    try {
                        // The field holds the value in the user's unit system; it is converted
                        // back to the neutral value (a fasting goal's hours to minutes) before being reported.
                        newValue = inputHelper.getNeutralValueForInputType(sysUnit.type, text.toString().normalizeNumber().toFloat()) * (if (checkIfFasting()) 60 else 1)
                    } catch (e: Exception) {
                        // Unparsable input keeps the neutral value at 0
                    }
                    Timber.d("valueChanged neutral : %f userValue %s", newValue, text.toString())
                    // Fires on every keystroke, including ones that leave the text unparsable, in
                    // which case 0 is reported.
                    listener?.invoke(newValue)
                }
            }

            override fun afterTextChanged(text: Editable?) = Unit
        }
        value.addTextChangedListener(valueWatcher)
    }

    fun setOnFavouriteChangeListener(listener: ((value: Boolean, maxReached: Boolean, currentValue: Int) -> Unit)?) {
        checkbox.setOnCheckedChangeListener {
            if (isUserInteracting && !isReadOnly) {
                // At three favourites a new check is rejected: the listener gets maxReached=true
                // and the box is reverted; setChecked does not call this callback again.
                if (CURRENT_FAVS == 3 && checkbox.isChecked) {
                    listener?.invoke(it, true, CURRENT_FAVS)
                    checkbox.isChecked = !it
                } else {
                    // Reports the count as it would be after this toggle, one above or below
                    // CURRENT_FAVS.
                    val current = if (it) CURRENT_FAVS+1 else CURRENT_FAVS-1
                    listener?.invoke(it, false, current)
                }
            }
        }
    }

    fun setupData() {
        isUserInteracting = false
        val sysUnit = units.getTypeUnit(current.inputType())
        val text: TextView = findViewById(R.id.text)
        text.text = current.label()
        setGoalValue(sysUnit)
        setGoalUnit(sysUnit)
        setIsFavourite()
        // Text set above fires the TextWatcher; the flag is false from the start of every setup
        // until it finishes, so those programmatic writes never reach the value listener.
        isUserInteracting = true

        if (isReadOnly) {
            checkbox.isEnabled = false
            value.isEnabled = isReadOnly.not()
            findViewById<ConstraintLayout>(R.id.root).isEnabled = false
        }
    }

    private fun setGoalUnit(sysUnit: EMBUnitSystem.InputTypeUnit) {
        val unit: TextView = findViewById(R.id.unit)
        // Fasting goals show the hours unit, matching the converted value.
        unit.text = if (checkIfFasting().not()) sysUnit.unit else units.getUnit(EMBInputType.EMBInputTypeHours)
    }

    private fun setGoalValue(sysUnit: EMBUnitSystem.InputTypeUnit) {
        val valueText = getValueText(sysUnit)
        if (sysUnit.isEmpty(valueText)) {
            // Empty values clear a number left from an earlier binding; other text, such as a zero being typed, stays
            if (value.text.toString().normalizeNumber().toFloatOrNull()?.let { it != 0.0f } == true) {
                value.setText("")
            }
        } else if (value.text.toString().normalizeNumber().toFloatOrNull()?.let { inputHelper.getNeutralValueForInputType(sysUnit.type, it) * (if (checkIfFasting()) 60 else 1) } == current.value()) {
            // So does a field already holding the value, e.g. the one being typed into ("7." stays)
        } else {
            if (checkIfFasting()) {
                // For fasting goals the hours from getValueText replace the formatted value; this
                // relies on getValueText having run first.
                value.setText(specialTextValue())
            } else {
                value.setText(valueText)
            }
        }
    }

    private fun setIsFavourite() {
        checkbox.isChecked = current.isFavourite()
    }

    private fun checkIfFasting(): Boolean {
        return current.itemTags()?.contains("intermittent_fasting") ?: false
    }

    private fun specialTextValue(): String {
        return fastingHours.toString()
    }

    private fun getValueText(sysUnit: EMBUnitSystem.InputTypeUnit, initialValue: String = ""): String {
        var valueText = initialValue
        // A zero stored value counts as unset and yields initialValue, which setGoalValue then
        // treats as empty.
        if (current.value() != 0.0f) {
            inputValue = current.value() ?: 0.0f
            valueText = inputHelper.formattedValue(sysUnit.type, inputHelper.getUserValueForInputType(sysUnit.type, inputValue))
            if (checkIfFasting()) {
                // Fasting goals are stored in minutes but shown in hours, for example 90 minutes
                // gives 1.5.
                convertMinutesToHours(inputValue)
            }
        }
        return valueText
    }

    private fun convertMinutesToHours(minutes: Float) {
        fastingHours = (minutes/60.0).round(2)
    }

    private fun defaultText(): String = context.getString(R.string.select)

}
