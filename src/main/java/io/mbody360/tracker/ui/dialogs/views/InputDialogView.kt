/*
 * A LinearLayout for a single numeric input dialog. Callers first set the input type, unit flag,
 * label, min/max pair, text and listener, then call completeSetup. completeSetup writes the label,
 * shows the range hint and only then enables reporting. Before that point, edits such as the
 * initial setText reach the watcher but are ignored. The watcher parses the text and converts it
 * with inputHelper into a neutral value for the unit type that units maps the input type to. units
 * and inputHelper are lateinit, so they must be assigned before the first reported edit, and units
 * also before completeSetup when the unit flag is on.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper
import kotlin.Pair

class InputDialogView(context: Context)
    : LinearLayout(context){

    private lateinit var input: EditText
    private lateinit var label: TextView
    private lateinit var hint: TextView
    /**
     * Stays undefined unless setFieldInputType is called; it is the key passed to
     * units.getTypeUnit.
     */
    private var inputType: Int = EMBInputType.EMBInputTypeUndefined.number
    private var shouldSetUnit = false
    lateinit var units: EMBUnitSystem
    private var labelString: String = ""
    lateinit var inputHelper: InputHelper
    /**
     * False until completeSetup, so the watcher drops changes made while the dialog is being
     * filled in.
     */
    private var isUserInteracting = false
    /**
     * When non-null, completeSetup shows it as the allowed range; when null, the hint view keeps
     * its layout visibility.
     */
    private var hintPair: Pair<String, String>? = null
    private var textWatcher: TextWatcher? = null

    init{
        inflate(context, R.layout.dialog_input_view, this)
        input = this.findViewById(R.id.input)
        label = this.findViewById(R.id.label)
        hint = this.findViewById(R.id.hint)
    }

    fun setFieldInputType(inputType: Int){
        this.inputType = inputType
    }

    fun setMinMax(minMaxPair: Pair<String, String>?){
        hintPair = minMaxPair
    }

    fun setText(value: CharSequence?){
        input.setText(value)
    }

    fun setLabel(value: CharSequence?){
        // A null value keeps the previous label instead of clearing it.
        if(value != null)
        this.labelString = value.toString()
    }

    fun setUnit(shouldSetUnit: Boolean){
        this.shouldSetUnit = shouldSetUnit
    }

    fun setTextListener(listener: ((Float) -> Unit)?){
        textWatcher?.let { input.removeTextChangedListener(it) }
        input.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                //NOOP
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is skipped, so deleting all digits reports nothing; a lone separator
                // or other unparsable text is skipped as well.
                if(!s.isNullOrEmpty() && isUserInteracting) {
                    val typedValue = normalizeNumber(s.toString()).toFloatOrNull() ?: return
                    // This is the first access to units on this path, so an unset units throws
                    // here once the user edits.
                    val typeUnit = units.getTypeUnit(inputType)
                    listener?.invoke(inputHelper.getNeutralValueForInputType(typeUnit.type, typedValue))
                }
            }
        }.also { textWatcher = it })
    }

    fun completeSetup() {
        // With the unit flag on, the unit text for the input type replaces any label given through
        // setLabel.
        label.text = if(shouldSetUnit) units.getTypeUnit(inputType).unit else labelString
        // Puts the cursor after any preset value so typing appends to it.
        input.setSelection(input.text.length)
        hintPair?.let {
            hint.visibility = View.VISIBLE
            hint.text = context.getString(R.string.must_be, it.first, it.second)
        }
        // Set after the label and hint are in place, so every later edit is reported to the
        // listener.
        isUserInteracting = true
        input.requestFocus()
    }

}
