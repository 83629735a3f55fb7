/*
 * Epoxy model for a note's button row. It builds one holder lazily from its constructor values and
 * hands that same instance to Epoxy. It also lets callers toggle photo and text input on that
 * holder once it reports itself initialized.
 */
package io.mbody360.tracker.track.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.track.others.NoteButtonsViewHolder

/**
 * entry is read only once, when the holder is created. Assigning it afterwards does not change
 * what the holder received.
 */
class NoteButtonsModel(
    var entry: EMBNoteEntity?,
    private val isReadOnly: Boolean,
    private val listener: NoteButtonsViewHolder.AddPhotoListener,
    private val withPhotoButton: Boolean,
    private val isAlwaysEnabled: Boolean
) : EpoxyModelWithHolder<NoteButtonsViewHolder>() {
    /**
     * Created on first access. Besides createNewHolder, calls to enablePhoto or enableText also
     * trigger it, so each model has at most one holder.
     */
    val holder: NoteButtonsViewHolder by lazy {
        NoteButtonsViewHolder(
            entry,
            isReadOnly,
            listener,
            withPhotoButton,
            isAlwaysEnabled
        )
    }

    override fun createNewHolder(): NoteButtonsViewHolder {
        return holder
    }

    override fun bind(holderButtons: NoteButtonsViewHolder) {
        // Binds the holder Epoxy passes in, which may have been created by an earlier model.
        holderButtons.onBind()
    }

    fun enablePhoto(shouldEnablePhoto: Boolean) {
        // While holder.isInitialized is false, the request is dropped. Nothing is stored to apply
        // later.
        if (holder.isInitialized)
            holder.enablePhoto(shouldEnablePhoto)
    }

    fun enableText(shouldEnableText: Boolean) {
        if (holder.isInitialized)
            holder.enableText(shouldEnableText)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_meal_note
    }
}
