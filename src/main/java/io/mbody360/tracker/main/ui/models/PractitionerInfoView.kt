/*
 * Inflates a practitioner info row with a circular avatar, a display name, contact text and a
 * progress bar, and exposes setters for each. setAvatar loads the image through Picasso, using a
 * fallback drawable as both placeholder and error image. When loading ends, whether it succeeds or
 * fails, the callback shows the avatar and hides the progress bar. The Picasso instance is a
 * public var, so it can be swapped before setAvatar is called.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import io.mbody360.tracker.R

class PractitionerInfoView(context: Context) : LinearLayout(context) {

    var picasso: Picasso = Picasso.with(context)
    val practitionerAvatar: CircleImageView
    val practitionerDisplayName: TextView
    val practitionerContactText: TextView
    val progress: ProgressBar

    init {
        val view = inflate(context, R.layout.item_contact_practitioner_info, this)
        practitionerAvatar = view.findViewById(R.id.avatar)
        practitionerDisplayName = view.findViewById(R.id.display_name)
        practitionerContactText = view.findViewById(R.id.contact_text)
        progress = view.findViewById(R.id.progress)
    }

    fun setAvatar(uri: Uri?) {
        picasso.load(uri)
            .error(R.drawable.no_profile_picture)
            .placeholder(R.drawable.no_profile_picture)
            .into(practitionerAvatar, object : Callback {
                override fun onSuccess() {
                    practitionerAvatar.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                }

                // Mirrors onSuccess because the error drawable is already in place, so a failed
                // load still leaves the row finished rather than stuck on the spinner.
                override fun onError() {
                    practitionerAvatar.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                }
            })
    }

    fun setName(name: CharSequence?) {
        // A null name clears the text, unlike the button views' setText, which ignores null.
        practitionerDisplayName.text = name
    }

    /**
     * Despite the parameter name, this sets the contact text, not the display name.
     */
    fun setText(name: CharSequence?) {
        practitionerContactText.text = name
    }

}
