/*
 * Shows an empty-state message made of an icon and a text, both passed as resource ids, inside a
 * layout that is inflated into this LinearLayout at construction.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.mbody360.tracker.R

class NoItemsView : LinearLayout {

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_no_items, this)
    }

    /**
     * Looks the child up on every call instead of caching it. An image with this id must exist in
     * the inflated layout.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        findViewById<ImageView>(R.id.image).setImageResource(iconResId)
    }

    fun setText(@StringRes textResId: Int) {
        findViewById<TextView>(R.id.text).setText(textResId)
    }

}
