/*
 * Touch interception is the only override; the constructors pass straight through to RecyclerView.
 */
package io.mbody360.tracker.more.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView for a list inside a drawer: while it is touched the parents are asked not to take
 * the gesture, so scrolling the list does not drag the drawer.
 */
class NestedRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // Claiming the gesture on ACTION_DOWN comes before any parent could intercept the
            // drag.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            // Released on up or cancel, so the parents may intercept again once the finger lifts.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        // The return value still comes from RecyclerView, so its own scrolling is unchanged.
        return super.onInterceptTouchEvent(e)
    }
}
