/*
 * Progress bar that every constructor sets to indeterminate and tints with the theme's accent
 * colour. Each constructor calls setup after super, so the setting applies however the view is
 * created.
 */
package io.mbody360.tracker.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

/**
 * Indeterminate progress spinner tinted with the theme's accent colour.
 */
class MaterialProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        isIndeterminate = true
        val accent = TypedValue()
        // resolveAttribute returns false when the theme has no accent colour, and the default tint
        // is kept then.
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            indeterminateTintList = ColorStateList.valueOf(accent.data)
        }
    }
}
