/*
 * Row with an icon, a name and an optional trailing value, inflated from the item layout into this
 * view. Each setter looks up its child by id on every call.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.mbody360.tracker.R

class IconRowView(context: Context) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.item_more, this)
    }

    fun setIcon(icon: Int) {
        val imageView = this.findViewById<ImageView>(R.id.icon)
        imageView.setImageResource(icon)
    }

    fun setName(text: CharSequence?) {
        val textView: TextView = this.findViewById(R.id.text)
        textView.text = text
    }

    fun setValue(text: CharSequence?) {
        val textView: TextView = this.findViewById(R.id.end_text)
        // The trailing text becomes visible once setValue runs, even when the text passed in is
        // null.
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    fun setOnClick(listener: (() -> Unit)?) {
        // The handler is set on the row container. A null listener still installs a handler, which
        // does nothing when tapped.
        this.findViewById<ConstraintLayout>(R.id.item).setOnClickListener {
            listener?.invoke()
        }
    }
}
