/*
 * Holds the photo and add-note buttons for a note item. bindView finds the buttons and routes
 * their clicks to AddPhotoListener, and onBind then sets their enabled state and the photo
 * button's visibility.
 */
package io.mbody360.tracker.track.others

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyHolder
import io.drblum.tracker.R
import io.mbody360.tracker.db.model.EMBNoteEntity

class NoteButtonsViewHolder(
    var entry: EMBNoteEntity?,
    private val isReadOnly: Boolean,
    private val listener: AddPhotoListener,
    private val withPhotoButton: Boolean,
    private val isAlwaysEnabled: Boolean,
) : EpoxyHolder() {

    var buttonPhoto: ImageButton? = null
    var buttonAddNote: Button? = null

    val isInitialized: Boolean
        get() = buttonPhoto != null && buttonAddNote != null

    override fun bindView(itemView: View) {
        buttonPhoto = itemView.findViewById(R.id.btn_camera)
        buttonPhoto?.setOnClickListener {
            listener.onAddPhotoClicked()
        }

        buttonAddNote = itemView.findViewById(io.mbody360.tracker.R.id.btn_add_note)
        buttonAddNote?.setOnClickListener {
            listener.onAddNoteClicked(entry)
        }
    }

    fun onBind() {
        // A button is enabled only if the holder is not read-only and either isAlwaysEnabled is
        // set or the entry allows that input; a null entry counts as not allowed.
        enablePhoto(isAlwaysEnabled || entry?.isPhotoAllowed() == true)
        enableText(isAlwaysEnabled || entry?.isNoteAllowed() == true)

        // The photo button is only ever hidden here and never shown again, so a holder built
        // without it stays hidden.
        if (!withPhotoButton) buttonPhoto?.visibility = View.GONE
    }

    fun enablePhoto(shouldEnablePhoto: Boolean) {
        buttonPhoto?.isEnabled = !isReadOnly && shouldEnablePhoto
    }

    fun enableText(shouldEnableText: Boolean) {
        buttonAddNote?.isEnabled = !isReadOnly && shouldEnableText
    }

    interface AddPhotoListener {
        fun onAddNoteClicked(entry: EMBNoteEntity?)
        fun onAddPhotoClicked()
    }
}
