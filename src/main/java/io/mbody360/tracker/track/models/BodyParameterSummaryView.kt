/*
 * Shows min, average and max text for one body parameter. Each setter parses its text and raises
 * that view's alpha to full when the number is above zero, and setAvg also shows or hides the
 * whole average group.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.normalizeNumber

class BodyParameterSummaryView(context: Context) : ConstraintLayout(context) {

    /**
     * Must stay above the view fields, because init blocks and property initializers run in
     * declaration order and the findViewById calls below need the layout already inflated.
     */
    init {
        inflate(context, R.layout.body_parameter_summary_view, this)
    }

    private val minView: TextView = findViewById(R.id.minValue)
    private val avgView: TextView = findViewById(R.id.avgValue)
    private val maxView: TextView = findViewById(R.id.maxValue)

    private val minLabel: TextView = findViewById(R.id.minLabel)
    private val avgLabel: TextView = findViewById(R.id.avgLabel)
    private val maxLabel: TextView = findViewById(R.id.maxLabel)

    private val avgGroup: Group = findViewById(R.id.avgGroup)

    fun setMin(min: CharSequence) {
        // toFloat throws if the normalized text is not a number; "0" leaves the current alpha,
        // while "2.5" sets it to 1.
        setAlpha(min.toString().normalizeNumber().toFloat() > 0f, minView)
        minView.text = min
    }

    fun setAvg(avg: CharSequence?) {
        avg?.let {
            setAlpha(avg.toString().normalizeNumber().toFloat() > 0f, avgView)
            avgView.text = avg
        }

        updateViewStyles(avg != null)
    }

    fun setMax(max: CharSequence) {
        setAlpha(max.toString().normalizeNumber().toFloat() > 0f, maxView)
        maxView.text = max
    }

    /**
     * Only ever raises alpha and nothing here lowers it again, so a reused view keeps full alpha
     * after a later zero.
     */
    private fun setAlpha(shouldSet: Boolean, view: View) {
        if (shouldSet) {
            view.alpha = 1f
        }
    }

    private fun updateViewStyles(avgVisible: Boolean) {
        if (avgVisible) {
            avgGroup.visibility = View.VISIBLE
        } else {
            avgGroup.visibility = View.GONE
        }
    }
}
