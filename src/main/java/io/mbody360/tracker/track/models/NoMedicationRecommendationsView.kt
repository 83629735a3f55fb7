/*
 * Shows the no-medication-recommendation message in black, regular-size text, centered
 * horizontally. Everything is set in the constructor, and the view has no setters.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.mbody360.tracker.R

class NoMedicationRecommendationsView : TextView {

    constructor(context: Context) : super(context) {
        val padding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        // Vertical padding is three times the margin: a 16px margin gives 16px at the sides and
        // 48px above and below.
        setPadding(padding, 3 * padding, padding, 3 * padding)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.text_regular_size).toFloat()
        )
        setTextColor(ContextCompat.getColor(context, R.color.black))
        text = getContext().getString(R.string.no_medication_recommendation)
        gravity = Gravity.CENTER_HORIZONTAL
    }

}
