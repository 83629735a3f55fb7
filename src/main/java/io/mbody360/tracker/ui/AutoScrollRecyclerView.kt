/*
 * Extends the Epoxy list to turn single taps into an optional callback and to scroll toward its
 * end after every layout. A GestureDetector sees touch events only while a callback is set, and
 * normal dispatch still follows.
 */
package io.mbody360.tracker.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import com.airbnb.epoxy.EpoxyRecyclerView

class AutoScrollRecyclerView : EpoxyRecyclerView {
    private lateinit var mDetector: GestureDetector

    var onClickPressed: (() -> Unit)? = null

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
        mDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                onClickPressed?.invoke()
                return true
            }

            // Returning true here keeps the detector tracking the gesture so a later tap-up can be
            // recognised.
            override fun onDown(event: MotionEvent?): Boolean {
                return true
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Taps are only detected while a click handler is set
        if (onClickPressed != null) {
            // The detector's result is ignored, so every event still reaches normal dispatch.
            mDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The target position equals itemCount and is requested after every layout pass.
        adapter?.let { smoothScrollToPosition(it.itemCount) }
    }
}
