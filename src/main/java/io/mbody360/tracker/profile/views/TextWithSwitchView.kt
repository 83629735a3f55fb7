/*
 * A row with a label and a switch, inflated from one layout; while loading, a progress spinner
 * takes the switch's place. The checked state and the loading state are set separately, and
 * toggles reach an optional callback through setListener.
 */
package io.mbody360.tracker.profile.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat

import io.mbody360.tracker.R

class TextWithSwitchView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var switchView: SwitchCompat
    private lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_text_with_switch, this)
        textView = findViewById(R.id.text)
        switchView = findViewById(R.id.switch_view)
        progressBar = findViewById(R.id.progress)
    }

    fun setText(@StringRes stringId: Int) {
        textView.setText(stringId)
    }

    /**
     * If the switch already has this state, no change event fires.
     */
    fun setChecked(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    fun setLoading(isLoading: Boolean) {
        // While loading, the switch is INVISIBLE rather than GONE, so it keeps its space and the
        // row does not shift when the spinner replaces it.
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            switchView.visibility = View.INVISIBLE
        } else {
            progressBar.visibility = View.GONE
            switchView.visibility = VISIBLE
        }
    }

    /**
     * A null listener clears any earlier handler. Once a handler is set, setChecked also
     * fires it, not just user taps.
     */
    fun setListener(listener: ((Boolean) -> Unit)?) {
        // Clearing first means a null listener leaves no handler behind.
        switchView.setOnCheckedChangeListener(null)
        listener?.let {
            switchView.setOnCheckedChangeListener { _, isChecked
                -> listener(isChecked)
            }
        }
    }
}
