/*
 * A frame holding a delete icon whose taps go to an optional no-argument callback; with null, taps
 * do nothing.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import io.mbody360.tracker.R

class DeleteView(context: Context) : FrameLayout(context) {
    
    private var iconView: ImageView
    
    init {
        inflate(context, R.layout.delete_view, this)
        iconView = findViewById(R.id.icon)
    }
    
    fun onClick(listener: (() -> Unit)?) {
        iconView.setOnClickListener { listener?.invoke() }
    }
}
