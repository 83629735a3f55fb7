/*
 * Shows a supplement's plain-text note and its HTML description, each inside a group that is
 * hidden when there is no content for it. The layout is inflated and its views cached in init, and
 * each setter controls only its own group.
 */
package io.mbody360.tracker.more.ui.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import io.mbody360.tracker.R
import io.mbody360.tracker.more.ui.ExpandableWebView

class SupplementDetailDescription(context: Context) : LinearLayout(context) {

    private var noteTitle: TextView
    private var note: TextView
    private var description: ExpandableWebView
    private var noteGroup: Group
    private var descriptionGroup: Group
    private var descriptionTitle: TextView

    init {
        inflate(context, R.layout.supplement_detail_description, this)

        noteTitle = findViewById(R.id.note_title)
        note = findViewById(R.id.note)
        description = findViewById(R.id.description)
        noteGroup = findViewById(R.id.note_group)
        descriptionGroup = findViewById(R.id.description_group)
        descriptionTitle = findViewById(R.id.description_title)
    }

    fun setNote(note: CharSequence?) {
        // Only null hides the note; an empty string still shows the group with blank text.
        if (note != null) {
            noteGroup.visibility = View.VISIBLE
            this.note.text = note
        } else {
            noteGroup.visibility = View.GONE
        }
    }

    fun setDescription(descriptionHTML: String?) {
        // The condition is true when the HTML is null or empty.
        if (descriptionHTML?.isEmpty() != false) {
            descriptionGroup.visibility = View.GONE
        } else {
            descriptionGroup.visibility = View.VISIBLE
            val webSettings = description.settings
            // JavaScript is switched on before loading, so scripts in the description HTML run.
            webSettings.javaScriptEnabled = true
            // The asset base URL makes relative paths in the HTML resolve against the app's
            // bundled assets.
            description.loadDataWithBaseURL(
                "file:///android_asset/",
                descriptionHTML,
                "text/html",
                "utf-8",
                null
            )
        }
    }
}
