/*
 * Epoxy model for a single note entry. It creates a holder from its display settings and, on bind,
 * passes the note, its type, the date and the position to that holder. setText writes straight
 * into the note entity.
 */
package io.mbody360.tracker.track.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.others.NoteViewHolder

class NoteModel(
    val e: EMBNoteEntity,
    val urlCreator: UrlCreator,
    val isReadOnly: Boolean,
    val type: Int,
    val listener: NoteViewHolder.NoteListener,
    val date: String
) : EpoxyModelWithHolder<NoteViewHolder>() {

    private lateinit var holder: NoteViewHolder
    /**
     * Nothing in this class assigns it, so it must be set before bind. Otherwise the holder
     * receives 0.
     */
    var position: Int = 0

    override fun createNewHolder(): NoteViewHolder {
        holder = NoteViewHolder(urlCreator, isReadOnly, listener)
        return holder
    }

    override fun bind(noteHolder: NoteViewHolder) {
        noteHolder.bind(e, type, date, position)
    }

    fun setText(note: String?) {
        // A null note is stored as an empty string, so this method never leaves the entity's note
        // null.
        e.note = note ?: ""
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_note
    }

    companion object {
        /**
         * Allowed values for type, which is passed through to the holder on bind.
         */
        const val TYPE_PHOTO = 1
        const val TYPE_TEXT = 2
        const val TYPE_TEXT_WITH_PHOTO = 3
    }

}
