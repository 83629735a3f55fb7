/*
 * Styles a plain TextView as a bold, horizontally centered time-of-day heading on a light grey
 * background, with all styling set once in the constructor. setTimeOfDay only changes the text.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.mbody360.tracker.R

class MedicationTimeOfDayView : TextView {

    constructor(context: Context) : super(context) {
        // Half the horizontal margin, with integer division: a 17px margin gives 8px of padding
        // above and below and none at the sides.
        val doublePadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) / 2

        setPadding(0, doublePadding, 0, doublePadding)
        // The size is given in raw pixels because the dimension is already resolved to pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_small_size).toFloat())
        setTypeface(null, Typeface.BOLD)
        gravity = Gravity.CENTER_HORIZONTAL
        background = ContextCompat.getDrawable(context, R.color.lightGrey)
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun setTimeOfDay(text: CharSequence) = setText(text)

}
