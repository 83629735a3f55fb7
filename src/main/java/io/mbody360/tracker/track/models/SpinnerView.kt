/*
 * Wraps a caption and a Spinner whose list starts with a "select" entry placed ahead of the
 * caller's items. Selection changes reach the caller, but the first onItemSelected callback is
 * dropped, since it comes from setup. A touch listener can run a callback when the finger lifts.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import io.mbody360.tracker.R

class SpinnerView(context: Context) : LinearLayout(context) {
    private val label: TextView
    private val spinner: Spinner
    /**
     * Becomes true after the first selection callback and is never reset, so only that first
     * callback is skipped.
     */
    private var userIsInteracting = false

    init {
        LinearLayout.inflate(context, R.layout.spinner_view, this)
        label = findViewById(R.id.label)
        spinner = findViewById(R.id.spinner)
    }

    fun setLabel(txt: CharSequence) {
        label.text = txt
    }

    fun setItems(items: List<String>) {

        // The placeholder sits at position 0, so item i shows at position i + 1, and positions
        // passed to setSelected and to the selection listener include that offset.
        val sItems = listOf(context.getString(R.string.select)) + items

        val adapter = ArrayAdapter(context, R.layout.spinner_item_text_1, sItems)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        spinner.adapter = adapter
    }

    fun setSelected(item: Int) {
        // Runs the selection through the spinner's message queue, after work already queued on it.
        spinner.post {
            spinner.setSelection(item)
        }
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        spinner.isEnabled = !isReadOnly
    }

    fun setOnClickedListener(listener: (() -> Unit)?) {
        // A null listener leaves any earlier touch listener in place.
        listener ?: return

        // Returning true consumes every touch, so the spinner's own touch handling does not run.
        // performClick here is this SpinnerView's.
        spinner.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    listener.invoke()
                    performClick()
                }
                return true
            }
        })
    }

    fun onSelectionChange(listener: ((Int) -> Unit)?) {

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first selection comes from setup, not from the user
                if (userIsInteracting) {
                    listener?.invoke(position)
                }
                userIsInteracting = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

}
