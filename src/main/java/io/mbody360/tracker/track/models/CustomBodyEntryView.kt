/*
 * Displays one body entry's value, time and optional day moment, and makes the whole row clickable
 * unless it is marked read-only. The click callback is kept in a field and only wired up by
 * finishSetup.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R

class CustomBodyEntryView(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.custom_body_entry_view, this)
    }

    private val valueView: TextView = findViewById(R.id.value)
    private val timeView: TextView = findViewById(R.id.time)
    private val dayMomentView: TextView = findViewById(R.id.day_moment)

    fun setValue(name: CharSequence) {
        valueView.text = name
    }

    fun setTime(name: CharSequence) {
        timeView.text = name
    }
    fun setDayMoment(name: CharSequence?) {
        // null hides the day moment view entirely instead of showing empty text.
        if (name == null) {
            dayMomentView.visibility = View.GONE
        } else {
            dayMomentView.text = name
            dayMomentView.visibility = View.VISIBLE
        }
    }

    private var isReadOnly = false

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    private var listener: (() -> Unit)? = null

    fun onClick(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /**
     * setIsReadOnly must be called before this, since the flag is read only here. onClick may come
     * later, because the listener is looked up at click time.
     */
    fun finishSetup() {
        if (!isReadOnly) {
            setOnClickListener {
                listener?.invoke()
            }
        }
    }
}
