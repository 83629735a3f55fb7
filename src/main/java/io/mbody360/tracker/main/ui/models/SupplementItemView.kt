/*
 * A single supplement row with a name, an optional dosage, an info button and a checkbox. The
 * checked state is mirrored into the root layout's hasValue. The setters fill in content.
 * finishSetup then connects the checkbox and row taps, or removes those handlers when the row is
 * read-only. The read-only flag is read when finishSetup runs. The checked listener is read from
 * its field when a change happens.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.roundIfNotDecimal
import io.mbody360.tracker.track.adapters.TrackSupplementsController
import io.mbody360.tracker.ui.extensions.setButtonDrawable
import io.mbody360.tracker.ui.other.ColouredConstraintLayout

class SupplementItemView(context: Context) : LinearLayout(context) {

    private var isReadOnly: Boolean = false
    private var listener: ((Boolean) -> Unit)? = null

    init {
        inflate(context, R.layout.item_on_plan, this)
    }

    fun setName(name: CharSequence) {
        findViewById<TextView>(R.id.name).text = name
    }

    /**
     * Only 1 counts as checked. If finishSetup has already wired a non-read-only row, changing the
     * state here also fires the checked listener.
     */
    fun setChecked(checked: Int) {
        val c = findViewById<CheckBox>(R.id.checkbox)

        c.isChecked = checked == 1
        findViewById<ColouredConstraintLayout>(R.id.root).hasValue = c.isChecked
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    /**
     * A null dosage hides the dosage field, so reused rows do not keep old text.
     */
    fun setDosage(dosage: TrackSupplementsController.Dosage?) {
        if (dosage != null) {
            findViewById<TextView>(R.id.dosage).apply {
                visibility = View.VISIBLE

                // The text is the formatted quantity, a space, then the dosage unit.
                text = "${dosage.quantity.roundIfNotDecimal()} ${dosage.dosage}"
            }
        } else {
            findViewById<TextView>(R.id.dosage).visibility = View.GONE
        }
    }

    fun setOnChecked(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }

    /**
     * The info button is wired whether or not the row is read-only.
     */
    fun setOnInfo(listener: (() -> Unit)?) {
        findViewById<ImageButton>(R.id.info).setOnClickListener {
            listener?.invoke()
        }
    }

    fun finishSetup() {
        if (!isReadOnly) {
            findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener { _, isChecked ->
                    listener?.invoke(isChecked)
                    findViewById<ColouredConstraintLayout>(R.id.root).hasValue = isChecked
                }

            // Tapping the row toggles the checkbox. That goes through the checkbox listener, so
            // the callback and hasValue both update.
            findViewById<ColouredConstraintLayout>(R.id.root).setOnClickListener {
                val c = findViewById<CheckBox>(R.id.checkbox)
                c.isChecked = !c.isChecked
            }
        } else {
            // Clearing both handlers stops a reused row from keeping handlers left from an earlier
            // editable setup.
            findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
            findViewById<ColouredConstraintLayout>(R.id.root).setOnClickListener(null)
        }
        // The checkbox drawables are set in both modes.
        findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(
            R.drawable.checkbox_checked, R.drawable.checkbox_unchecked
        )
    }
}
