/*
 * A horizontal LinearLayout that centers one square ImageButton, sized by serving_item_size. The
 * button uses the theme's borderless selectable background where the platform has one. Callers set
 * its image, whether it can be clicked, and its click callback through the three public methods.
 */
package io.mbody360.tracker.ui.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import io.mbody360.tracker.ui.R

class ServingModel @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    private val servingButton: ImageButton
        get() = field

    init {
        val value = TypedValue()
        // Below Lollipop, value stays unresolved and its resourceId is 0, so
        // setBackgroundResource(0) leaves the button with no background.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                value,
                true
            )
        }

        val size = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.serving_item_size),
            context.resources.getDimensionPixelSize(R.dimen.serving_item_size)
        )

        servingButton = ImageButton(context)
        servingButton.setBackgroundResource(value.resourceId)
        servingButton.layoutParams = size

        gravity = Gravity.CENTER
        addView(servingButton)
    }

    fun setDrawable(drawable: Drawable) {
        servingButton.setImageDrawable(drawable)
    }

    /**
     * Focusability and clickability are switched together so the button never stays focusable
     * while inert.
     */
    fun setIsClickable(isClickable: Boolean) {
        servingButton.isFocusable = isClickable
        servingButton.isClickable = isClickable
    }

    /**
     * A null listener is ignored, so any listener set earlier stays attached.
     */
    fun onClickListener(listener: (() -> Unit)?) {
        listener?.let {
            servingButton.setOnClickListener { listener() }
        }
    }

}
