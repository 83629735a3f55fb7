/*
 * Draws one divider just below the first attached child of a RecyclerView. It spans the list's
 * width minus its padding and an optional side inset. The drawable comes from the theme's
 * listDivider or from a given resource.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class FirstItemDecorator : RecyclerView.ItemDecoration {
    private val divider: Drawable?
    private val leftRightPadding: Int

    constructor(context: Context) {
        // A theme without listDivider leaves divider null.
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        leftRightPadding = 0
    }

    constructor(context: Context?, @DrawableRes resId: Int) {
        divider = ContextCompat.getDrawable(context!!, resId)
        leftRightPadding = 0
    }

    constructor(context: Context, @DrawableRes resId: Int, @DimenRes sidePadding: Int) {
        divider = ContextCompat.getDrawable(context, resId)
        leftRightPadding = context.resources.getDimensionPixelSize(sidePadding)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // E.g. width 400, padding 16 on each side, inset 8: the divider runs from x 24 to 376.
        val left = parent.paddingLeft + leftRightPadding
        val right = parent.width - parent.paddingRight - leftRightPadding
        if (parent.childCount > 0) {
            // Child 0 is the topmost attached view, which after scrolling need not be adapter
            // position 0.
            val child = parent.getChildAt(0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
