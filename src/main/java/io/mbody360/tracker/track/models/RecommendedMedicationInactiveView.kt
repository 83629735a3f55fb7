/*
 * A bold, centered label showing the inactive text on a light grey background. It is fully
 * configured in the constructor and has no setters.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.mbody360.tracker.R

class RecommendedMedicationInactiveView : TextView {

    constructor(context: Context) : super(context) {
        val padding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) / 4

        // Top padding is a quarter of the margin, so a 16px margin gives 4px. The bottom is a
        // fixed 4 raw pixels, and there is no side padding.
        setPadding(0, padding, 0, 4)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_small_size).toFloat())
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        background = ContextCompat.getDrawable(context, R.color.lightGrey)
        text = context.getString(R.string.inactive)
        gravity = Gravity.CENTER
    }

}
