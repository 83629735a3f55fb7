/*
 * Adds a checked state to an image view so drawable selectors can react to it: setChecked and
 * toggle store the flag and refresh the drawable state, and onCreateDrawableState merges
 * state_checked in while the flag is set. A click toggles the view before the caller's click
 * listener runs. The change listener fires only when invokeListener is called.
 */
package io.mbody360.tracker.track.others

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView : AppCompatImageView, Checkable {
    private var mChecked = false
    private var listener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Skips the refresh when the value is unchanged; the change listener is not called from
        // here.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun toggle() {
        setChecked(!mChecked)
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        super.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                toggle()

                clickListener!!.onClick(view)
            }
        })
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun invokeListener() {
        listener?.invoke(isChecked)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
