/*
 * Header TextView styled once in its constructor. isCannabis decides whether it shows the cannabis
 * header text or no text.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.mbody360.tracker.R

class RecommendedMedicationHeaderView : TextView {

    constructor(context: Context) : super(context) {
        // A quarter of the margin, with integer division. A 16px margin gives a 4px unit, so the
        // padding is 16px on the sides and bottom and 12px on top.
        val padding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) / 4

        setPadding(padding * 4, padding * 3, padding * 4, padding * 4)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_small_size).toFloat())
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
    }

    fun isCannabis(cannabis: Boolean) {
        // A false value clears the text, so a reused view matches a freshly built one.
        when(cannabis) {
            true -> setText(context.getString(R.string.recommended_cannabis_header))
            false -> setText(null)
        }
    }

}
