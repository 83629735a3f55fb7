/*
 * A collapsible header row for a quick-link group, showing an icon, a title and an arrow whose
 * rotation and background reflect the expanded flag. Callers set the name, type, icon and expanded
 * flag, then call checkAfterProps to draw the initial arrow. A click redraws with the stored flag
 * and reports it, with the type, to the listener.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.mbody360.tracker.R
import io.mbody360.tracker.main.others.QuickLinkType

class QuickLinkHeader(context: Context) : LinearLayout(context) {

    private lateinit var icon: ImageView
    private lateinit var arrow: ImageView
    private lateinit var listTitle: TextView
    private lateinit var baseLayout: ConstraintLayout
    private var isExpanded = false

    /**
     * A click throws UninitializedPropertyAccessException if setType was never called.
     */
    private lateinit var type: QuickLinkType

    init {
        inflate(context, R.layout.item_quick_links_group, this)

        icon = findViewById(R.id.icon)
        arrow = findViewById(R.id.arrow)
        listTitle = findViewById(R.id.listTitle)
        baseLayout = findViewById(R.id.header)
    }

    /**
     * Takes a string resource id, not text.
     */
    fun setName(name: Int) {
        listTitle.text = context.getString(name)
    }

    fun setType(type: QuickLinkType) {
        this.type = type
    }

    fun setIsExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    fun setIcon(icon: Int) {
        this.icon.setImageResource(icon)
    }

    /**
     * Hides the arrow and disables header clicks when disabled; shows and enables them otherwise.
     */
    fun setDisableClick(isDisabled: Boolean) {
        arrow.visibility = if (isDisabled) View.GONE else View.VISIBLE
        // Disabling baseLayout blocks the click listener set in setListener.
        baseLayout.isEnabled = !isDisabled
    }

    fun setListener(listener: ((Boolean, QuickLinkType) -> Unit)?) {
        baseLayout.setOnClickListener {
            // isExpanded is not toggled here, so both the arrow and the value passed stay as last
            // given to setIsExpanded.
            rotateArrow(isExpanded)
            listener?.invoke(isExpanded,type)
        }
    }

    fun checkAfterProps() {
        rotateArrow(this.isExpanded)
    }

    /**
     * Rotation angles come from integer resources and animate from the current angle; expanded
     * uses a white background, collapsed uses lightSilver.
     */
    private fun rotateArrow(isExpanded: Boolean) {
        if (isExpanded) {
            arrow.animate().rotation(context.resources.getInteger(R.integer.quick_track_arrow_expanded).toFloat()).start()
            baseLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            arrow.animate().rotation(context.resources.getInteger(R.integer.quick_track_arrow_not_expanded).toFloat()).start()
            baseLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.lightSilver))
        }
    }
}
