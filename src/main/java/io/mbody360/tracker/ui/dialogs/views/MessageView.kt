/*
 * A clickable text message whose padding, size and color setters each accept null and then fall
 * back to a default.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.mbody360.tracker.R

class MessageView(context: Context) : LinearLayout(context) {

    companion object {
        private const val DEFAULT_FONT_SIZE = 16F
    }

    private var defaultFontSize = DEFAULT_FONT_SIZE

    var content: TextView

    init {
        inflate(context, R.layout.message_view, this)
        content = findViewById(io.mbody360.tracker.ui.R.id.text)
    }

    fun setText(text: CharSequence) {
        content.text = text
    }

    fun setPadding(paddingResId: Int?) {
        // Only left and right padding are set, and top and bottom are reset to 0; a null resource
        // gives 0 on all sides.
        val padding = paddingResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
        content.setPadding(padding, 0, padding, 0)
    }

    fun setFontSize(fontSize: Float?) {
        // The TextView textSize setter takes sp units, so a null size means 16sp.
        content.textSize = fontSize ?: defaultFontSize
    }

    fun setFontColor(colorResId: Int?) {
        content.setTextColor(ContextCompat.getColor(context, colorResId ?: R.color.lightBlack))
    }

    fun setListener(listener: (() -> Unit)?) {
        // A null listener leaves any click listener set earlier in place.
        listener?.let {
            content.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
