/*
 * Inflates the primary contact button layout into this LinearLayout and exposes setters that push
 * a label, an unread-count badge, a width mode, enabled and loading state, and a click callback
 * into the inflated children. The badge and the button are looked up once at construction, while
 * the progress bar is looked up again on each loading call. No setter depends on another, so they
 * can be called in any order after construction.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import io.mbody360.tracker.R

class ContactButtonPrimaryView(context: Context) : LinearLayout(context) {

    private val badge: TextView
    private val button: Button

    init {
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below search that attached tree.
        val view = inflate(context, R.layout.item_contact_button_primary, this)
        badge = view.findViewById(R.id.notifications_badge)
        button = view.findViewById(R.id.button)
    }

    fun setText(text: CharSequence?) {
        // A null text leaves the previous label in place instead of clearing it.
        if (text != null) button.text = text
    }

    fun setUnreadMessages(unreadMessages: Int) {
        // The equality check against the hide value comes first. Say the hide value were 0 and the
        // show threshold 10: then 0 hides the badge, 3 shows "3", and 12 shows the capped
        // plus-nine string.
        if (unreadMessages == context.resources.getInteger(R.integer.messages_to_hide_badge)) {
            badge.visibility = View.GONE
        } else {
            if (unreadMessages < context.resources.getInteger(R.integer.messages_to_show_badge)) {
                badge.text = unreadMessages.toString()
                badge.visibility = View.VISIBLE
            } else {
                badge.text = context.getString(R.string.plus_nine)
                badge.visibility = View.VISIBLE
            }
        }
    }

    fun setShouldWrapContent(shouldWrapContent: Boolean) {
        // Only the width field of the button's existing layout params object is changed. Wrap mode
        // sizes the button to its label, and otherwise a fixed dimension resource sets the width.
        button.layoutParams.width = if (shouldWrapContent) {
            LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            context.resources.getDimensionPixelSize(R.dimen.contact_button_width)
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE removes the bar from layout, so it takes no space when nothing is loading.
        findViewById<ProgressBar>(R.id.progress).apply {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        // Each call replaces the earlier listener. A null listener still installs a handler, and
        // that handler's clicks do nothing.
        button.setOnClickListener { listener?.invoke() }
    }

}
