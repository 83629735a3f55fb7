package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import io.mbody360.tracker.R
import io.mbody360.tracker.utils.Constants
import kotlin.math.roundToInt

/**
 * Background whose alpha drops while hasValue is set, and which exposes hasValue as a drawable
 * state for selectors.
 */
class ColouredConstraintLayout : ConstraintLayout, BackgroundColoured {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    // Handling the has value state
    var hasValue: Boolean = false
        set(value) {
            field = value
            // Alpha is updated before the state refresh so both reflect the new value together;
            // background must be non-null here.
            paintBackgroundIfHasValue()
            refreshDrawableState() // this will trigger the onCreateDrawableState
        }

    var shouldApplyOpacity: Boolean = true


    /**
     * Reserves one extra slot in the state array for the has-value state.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState =
            super.onCreateDrawableState(extraSpace + 1) // add one more for our state
        if (hasValue) ConstraintLayout.mergeDrawableStates(
            drawableState,
            HAS_VALUE
        ) // add our state to array
        return drawableState
    }

    override fun paintBackgroundIfHasValue() {
        if (hasValue && shouldApplyOpacity)
            // 30% of 255 rounds to 77, so the background keeps about a third of its opacity.
            background.alpha = Constants.ALPHA_30.roundToInt()
        else
            background.alpha = Constants.ALPHA_FULL

    }

    companion object {
        private val HAS_VALUE = intArrayOf(R.attr.has_value)
    }

}
