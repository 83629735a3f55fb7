/*
 * A LinearLayout with two numeric fields that share one unit label, used to enter a pair of
 * values. setupView fills the labels, unit, input types and starting values from a
 * DoubleInputHolder. setListener attaches one watcher to each field, and either watcher reports
 * both fields' current values as a pair. finishSetup focuses the first field and moves focus to
 * the second on the keyboard's Next action. Parsing turns empty or unparsable text into 0f, so the
 * listener always receives a non-null pair. If setListener runs before setupView, the starting
 * values written by setupView are reported as edits.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder
import kotlin.Pair
import kotlin.math.roundToInt

class InputDoubleDialogView(
    context: Context
) : LinearLayout(context) {

    private lateinit var labelFirst: TextView
    private lateinit var labelSecond: TextView
    private lateinit var inputFirst: EditText
    private lateinit var inputSecond: EditText
    private lateinit var unit: TextView
    private var firstWatcher: TextWatcher? = null
    private var secondWatcher: TextWatcher? = null

    init {
        inflate(context, R.layout.dialog_input_double_view, this)
        labelFirst = findViewById(R.id.label_first)
        labelSecond = findViewById(R.id.label_second)
        inputFirst = findViewById(R.id.input_first)
        inputSecond = findViewById(R.id.input_second)
        unit = findViewById(R.id.unit)
    }

    fun setupView(doubleInputHolder: DoubleInputHolder) {
        setLabels(doubleInputHolder.firstLabel, doubleInputHolder.secondLabel)
        setInputTypes(
            doubleInputHolder.firstInputType,
            doubleInputHolder.secondInputType,
            doubleInputHolder.firstValue,
            doubleInputHolder.secondValue
        )
        setUnit(doubleInputHolder.unit)
    }

    private fun setUnit(unit: String) {
        this.unit.text = unit
    }

    private fun setLabels(firstLabel: CharSequence?, secondLabel: CharSequence?) {
        labelFirst.text = firstLabel
        labelSecond.text = secondLabel
    }

    private fun setInputTypes(
        firstInputType: Int,
        secondInputType: Int,
        firstValue: Float,
        secondValue: Float
    ) {
        setInputTypeFor(inputFirst, firstInputType, firstValue)
        setInputTypeFor(inputSecond, secondInputType, secondValue)
    }

    private fun setInputTypeFor(editText: EditText, inputType: Int, value: Float) {
        // OR-ing keeps the number class in all cases, so a decimal flag adds decimals to a numeric
        // field instead of replacing the class.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or inputType
        // The branch matches the holder's raw flag exactly. With TYPE_CLASS_NUMBER, 2.6 is shown
        // as "3". With TYPE_NUMBER_FLAG_DECIMAL, it is shown as "2.6". Any other value makes the
        // field a decimal field and sets no text.
        when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> editText.setText(getValue(value, true))
            InputType.TYPE_NUMBER_FLAG_DECIMAL -> editText.setText(
                getValue(value, false)
            )
            else -> editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    private fun getValue(value: Float, isRounded: Boolean): String? {
        return when {
            // Zero or negative values give null, so the field starts empty rather than showing "0"
            // or a negative number.
            value > 0f && isRounded -> value.roundToInt().toString()
            value > 0f && !isRounded -> value.toString()
            else -> null
        }
    }

    fun setListener(listener: ((Pair<Float,Float>?) -> Unit)?) {
        // Both previous watchers are removed first, so repeated calls never leave two listeners on
        // one field.
        firstWatcher?.let { inputFirst.removeTextChangedListener(it) }
        secondWatcher?.let { inputSecond.removeTextChangedListener(it) }
        inputFirst.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //NOOP
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whichever field changed, the pair reads both fields, so the other field's
                // current value is always included.
                listener?.invoke(getValue())
            }
        }.also { firstWatcher = it })
        inputSecond.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //NOOP
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.invoke(getValue())
            }
        }.also { secondWatcher = it })
    }

    fun finishSetup() {
        inputFirst.requestFocus()
        // Returning false for other actions leaves them to the default handling, for example Done
        // on the first field.
        inputFirst.setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_NEXT ->{
                    inputSecond.requestFocus()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Public reader of both fields; unrelated to the private getValue(Float, Boolean) formatter
     * above.
     */
    fun getValue(): Pair<Float, Float> {
        return Pair(
            getNumber(inputFirst.text.toString()),
            getNumber(inputSecond.text.toString())
        )
    }

    private fun getNumber(num: String):Float{
        // Empty text, for example a cleared field, makes toFloat throw NumberFormatException and
        // is reported as 0f.
        return try{
            normalizeNumber(num).toFloat()
        }catch(e: NumberFormatException){
            0f
        }
    }

}
