package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Renders a RecyclerView that can turn overscroll off while its content fits within its bounds.
 * It can also scroll to the bottom on every layout change, e.g. to keep the most recent item
 * visible when data changes.
 */
class OverScrollRecyclerView : EpoxyRecyclerView {

    private var enableOverflowModeOverriding: Boolean? = null
    private var isOverFlowModeChangingAccordingToSize = false

    var shouldScrollBottomOnLayoutChange = false

    private lateinit var mDetector: GestureDetector
    private var onClickPressed: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Must be called before any touch listener is set; dispatchTouchEvent uses mDetector once
     * onClickPressed is non-null.
     */
    fun initializeListeners() {
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (isRecyclerScrollable()) {
                // keep the scrollbar permanently visible
                isVerticalScrollBarEnabled = true
                isScrollbarFadingEnabled = false
            } else {
                // hide the scrollbar altogether
                isVerticalScrollBarEnabled = false
                isScrollbarFadingEnabled = true
            }
        }
        mDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent?): Boolean {
                    onClickPressed?.invoke()
                    return true
                }
                override fun onDown(event: MotionEvent?): Boolean {
                    // Returning true from onDown lets the detector keep tracking the gesture so
                    // onSingleTapUp can fire.
                    return true
                }
            })
    }

    private fun isRecyclerScrollable(): Boolean {
        // Assumes a LinearLayoutManager; any other manager throws a ClassCastException here.
        val manager = layoutManager as LinearLayoutManager
        val adapter = adapter
        // Scrollable means the last item is not fully visible; an empty adapter gives -1 < -1,
        // which is false.
        return adapter != null && manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
    }

    fun setupOnTouchListener(listener: () -> Unit) {
        onClickPressed = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (onClickPressed != null)
            mDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun setOverScrollMode(overScrollMode: Int) {
        // Only external calls update the override flag; the internal call from onLayout sets the
        // guard and it is cleared here instead.
        if (!isOverFlowModeChangingAccordingToSize)
            enableOverflowModeOverriding = overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS
        else
            isOverFlowModeChangingAccordingToSize = false
        super.setOverScrollMode(overScrollMode)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // once set, refresh the override flag from the current mode
        if (enableOverflowModeOverriding != null)
            // Re-reads the current mode each layout, so after an automatic switch to NEVER or
            // ALWAYS this becomes false and later layouts stop adjusting.
            enableOverflowModeOverriding = (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS)
        // If overFlow mode override is enabled
        if (enableOverflowModeOverriding == true) {
            val vertical = computeVerticalScrollRange() > height
            val horizontal = computeHorizontalScrollRange() > width
            // set the scroll mode according to the content size
            isOverFlowModeChangingAccordingToSize = true
            overScrollMode =
                if (!vertical && !horizontal) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS
        }
        if (shouldScrollBottomOnLayoutChange)
            adapter?.let { a ->
                smoothScrollToPosition(a.itemCount)
            }

    }

}
