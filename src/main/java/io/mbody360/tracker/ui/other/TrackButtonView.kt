/*
 * Builds a clickable row from the item_with_icon layout, inflated into this FrameLayout, that
 * shows a name, an icon and a select image while the unit and value texts stay hidden. Each
 * constructor runs initView once, and setData then fills the name, icon and hasValue flag from a
 * TrackItem whose name and icon are resource ids.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import io.mbody360.tracker.R
import io.mbody360.tracker.track.models.TrackItem

class TrackButtonView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.item_with_icon, this)

        isClickable = true

        val unit = findViewById<TextView>(R.id.unit)
        unit.isVisible = false

        val value = findViewById<TextView>(R.id.value)
        value.isVisible = false

        val select = findViewById<ImageView>(R.id.select)
        select.isVisible = true

        // The inner root is made non-clickable and copies this view's drawable state, so touches
        // land on the outer clickable frame while its pressed state still shows on the root.
        findViewById<ColouredConstraintLayout>(R.id.root).shouldApplyOpacity = false
        findViewById<ColouredConstraintLayout>(R.id.root).isClickable = false
        findViewById<ColouredConstraintLayout>(R.id.root).isDuplicateParentStateEnabled = true
    }

    fun setData(trackItem: TrackItem) {

        val name = findViewById<TextView>(R.id.text)
        name.text = context.getString(trackItem.name)

        val icon = context.getDrawable(trackItem.icon)

        findViewById<ColouredConstraintLayout>(R.id.root).hasValue = trackItem.hasValue
        findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
    }

}
