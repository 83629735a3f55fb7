/*
 * A plain LinearLayout used as a gap whose height and background color are set from resources.
 */
package io.mbody360.tracker.login.password

import android.content.Context
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import io.mbody360.tracker.extensions.getAttrFromTheme

class Spacer : LinearLayout {

    constructor(context: Context): super(context)

    fun setHeight(@DimenRes heightResId: Int) {
        // Needs layoutParams to exist already, which holds once a parent has added this view.
        layoutParams.height = context.resources.getDimensionPixelSize(heightResId)
    }

    /**
     * A non-null Int picks View's own setBackgroundColor overload, so this does not call itself. A
     * null attribute id gives transparent.
     */
    fun setBackgroundColor(@AttrRes backgroundAttrResId: Int?) {
        setBackgroundColor(
            backgroundAttrResId?.let { getAttrFromTheme(context, backgroundAttrResId) }
                ?: ContextCompat.getColor(context, android.R.color.transparent)
        )
    }

}
