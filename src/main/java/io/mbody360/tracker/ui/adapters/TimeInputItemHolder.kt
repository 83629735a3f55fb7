/*
 * Shows a decimal-hours value as separate hour and minute fields, and collapses them to a select
 * icon while the row has no value. bind stores the item and runs process, which splits the value,
 * fills the fields and attaches text, focus and editor listeners. The text listeners keep
 * root.hasValue in step with the typed text. When focus leaves the pair of fields or Done is
 * pressed, hours and minutes are combined back into decimal hours for the listener. If either part
 * is over its range, a toast is shown instead.
 */
package io.mbody360.tracker.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ViewTimeInputItemBinding
import io.mbody360.tracker.extensions.hideKeyboard
import io.mbody360.tracker.extensions.isNumeric
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.extensions.showKeyboard
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.utils.Constants.MAX_HOUR_RANGE
import io.mbody360.tracker.utils.Constants.MAX_MINUTE_RANGE
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Private so rows come from newInstance; isReadOnly only decides whether the tap-to-edit handler
 * is attached.
 */
internal class TimeInputItemHolder private constructor(
    itemView: View,
    private val isReadOnly: Boolean,
    private val listener: InputActionListener?
    ): RecyclerView.ViewHolder(itemView) {

    private val root: ColouredConstraintLayout
    private val name: TextView
    private val select: ImageView
    private val hoursValue: EditText
    private val minutesValue: EditText
    private val hoursText: TextView
    private val minutesText: TextView
    /**
     * Set in bind before process runs; process and every listener it attaches read this item.
     */
    private lateinit var current: InputItem
    private var isEditable = false

    private var onBind = false
    init {
        ViewTimeInputItemBinding.bind(itemView).apply {
            this@TimeInputItemHolder.root = this.root
            name = this.text
            this@TimeInputItemHolder.select = this.select
            this@TimeInputItemHolder.hoursValue = this.hoursValue
            this@TimeInputItemHolder.minutesValue = this.minutesValue
            this@TimeInputItemHolder.hoursText = this.hoursText
            this@TimeInputItemHolder.minutesText = this.minutesText
        }
    }

    fun bind(
        parameter: InputItem,
        isEditMode: Boolean
    ) {
        onBind = true
        isEditable = isEditMode
        current = parameter

        process()
        onBind = false
    }

    private fun process() {
        name.text = current.label()
        if (!isReadOnly) {
            // In read-only mode the row gets no click handler, so the fields stay as process
            // leaves them.
            root.setOnClickListener {
                showOrHideViews(shouldShowValues = true)

                hoursValue.requestFocus()
                root.context.showKeyboard(hoursValue)
            }
        }

        root.hasValue = current.hasValue()
        // Splits decimal hours into whole hours and rounded minutes, treating a null value as 0.
        // For example, 7.75 gives 7 and 45, shown as "07" and "45".
        val hours = (current.value() ?: 0.0f).toInt()
        val minutes = ((((current.value() ?: 0.0f) - hours) * 60))
            .roundToInt()

        // A zero part shows as an empty field rather than "00", so an unset part stays blank.
        val hoursText = if (hours > 0) String.format(
            Locale.getDefault(),
            "%02d", hours
        ) else ""

        this.hoursValue.setText(hoursText)
        this.minutesValue.setText(if (minutes > 0) String.format(
            Locale.getDefault(),
            "%02d",
            minutes
        ) else "")

        // The fields are expanded only when the item already has a value; otherwise only the
        // select icon shows.
        showOrHideViews(root.hasValue)
        setupListeners()
    }

    /**
     * The value fields and the select icon are mutually exclusive: one group is VISIBLE while the
     * other is GONE.
     */
    private fun showOrHideViews(shouldShowValues: Boolean) {
        if (shouldShowValues) {
            hoursValue.visibility = View.VISIBLE
            minutesValue.visibility = View.VISIBLE
            hoursText.visibility = View.VISIBLE
            minutesText.visibility = View.VISIBLE
            select.visibility = View.GONE
        } else {
            hoursValue.visibility = View.GONE
            minutesValue.visibility = View.GONE
            hoursText.visibility = View.GONE
            minutesText.visibility = View.GONE
            select.visibility = View.VISIBLE
        }
    }

    /**
     * Blank text, or a number that normalizes to zero such as "00", counts as no input.
     */
    private fun inputIsValid(text: CharSequence): Boolean {
        val value = text.toString().trim()
        return !value.isBlank() && !(value.isNumeric() && value.normalizeNumber().toFloat() == 0.0f)
    }

    private fun setupListeners() {
        hoursValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Real input in either field marks the row as having a value; for example, hours
                // "00" with minutes "30" still gives true.
                root.hasValue = inputIsValid(hoursValue.text) || inputIsValid(minutesValue.text)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        minutesValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                root.hasValue = inputIsValid(hoursValue.text) || inputIsValid(minutesValue.text)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Gaining focus moves the cursor to the end of the existing text.
        hoursValue.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hoursValue.setSelection(hoursValue.text.length)

            } else if (!minutesValue.hasFocus()) {
                // Leaving the hours for any field but the minutes saves too.
                validateInputsAndSave()
            }
        }

        minutesValue.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Collapses the fields when neither holds a positive number, then saves.
                showOrHideViews(shouldShowValues = shouldShowValuesOnFocusLost())

                validateInputsAndSave()
            } else {
                minutesValue.setSelection(minutesValue.text.length)
            }
        }

        minutesValue.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done hides the keyboard, drops focus and saves; returning true consumes the
                // action.
                minutesValue.context.hideKeyboard(v)
                v.clearFocus()

                validateInputsAndSave()

                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
    }

    private fun validateInputsAndSave() {
        // Unparsable or empty text is read as 0, so two empty fields save 0.0.
        val hours = try { hoursValue.text.toString().normalizeNumber().toFloat() } catch (e: Exception) { 0.0f }
        val minutes = try { minutesValue.text.toString().normalizeNumber().toFloat() } catch (e: Exception) { 0.0f }

        // Both parts must be within their limits; otherwise nothing is saved and the user sees a
        // toast.
        if (hours <= MAX_HOUR_RANGE && minutes <= MAX_MINUTE_RANGE) {
            // For example, 7 hours and 45 minutes give 7.75.
            val decimal = hours + (minutes / 60)
            listener?.onSaveItem(
                parameter = current,
                value = decimal,
                position = adapterPosition
            )
        } else {
            Toast.makeText(hoursValue.context, R.string.hours_slept_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun shouldShowValuesOnFocusLost(): Boolean {
        // Shows the fields if hours is positive, or if minutes is positive while neither field has
        // focus; text that cannot be parsed gives false, which collapses the row.
        return try {
            (!hoursValue.text.isNullOrEmpty() && hoursValue.text.toString().normalizeNumber().toFloat() > 0.0f) ||
                    (!minutesValue.text.isNullOrEmpty() && minutesValue.text.toString().normalizeNumber().toFloat() > 0.0f &&
                            !hoursValue.isFocused &&
                            !minutesValue.isFocused)
        } catch (e: Exception) {
            false
        }
    }

    companion object {

        @JvmStatic
        fun <K: InputItem> newInstance(
            parent: ViewGroup,
            isReadOnly: Boolean,
            listener: InputActionListener
        ): TimeInputItemHolder {
            val itemView: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_time_input_item, parent, false)

            return TimeInputItemHolder(
                itemView = itemView,
                isReadOnly = isReadOnly,
                listener = listener
            )
        }
    }

    /**
     * Receives the item, its value in decimal hours and the holder's adapter position.
     */
    interface InputActionListener {

        fun onSaveItem(
            parameter: InputItem,
            value: Float,
            position: Int
        )
    }
}
