/*
 * Only measurement is changed; the constructors pass straight through, so the view works from code
 * or XML.
 */
package io.mbody360.tracker.more.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/**
 * WebView that grows to the height of its content instead of scrolling inside itself, so it can
 * sit in a scrolling list.
 */
class ExpandableWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can carry, because its top two bits
     * hold the mode; with AT_MOST the view takes what it needs up to that size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unbounded height lets the content decide how tall the view is.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )
        // Only the height is replaced; the parent's width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
