/*
 * Binds one note row in an Epoxy list, which can be a text note, a meal photo, or a text note with
 * a photo, and forwards edit, delete and photo taps to a NoteListener. bindView runs first to
 * cache the row's views and attach click handlers. bind then stores the note, its position and its
 * type, which the click handlers read later. For photo rows, the row resolves a Uri from a local
 * file name or from UrlCreator and loads it with Picasso, keeping a progress bar visible until the
 * load finishes.
 */
package io.mbody360.tracker.track.others

import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemNoteBinding
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry
import io.mbody360.tracker.db.model.EMBNoteDayEntry
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.NoteModel

class NoteViewHolder(
        private val urlCreator: UrlCreator,
        private val isReadOnly: Boolean,
        private val listener: NoteListener
) : EpoxyHolder() {
    /**
     * Only the photo branches of bind assign this, so a photo tap needs a photo bind to have run
     * first.
     */
    private lateinit var photoUri: Uri
    private var type: Int = 0

    lateinit var date: TextView
    lateinit var delete: ImageButton
    lateinit var edit: ImageButton
    lateinit var photo: ImageView
    lateinit var text: TextView
    lateinit var progress: ProgressBar
    lateinit var root: ConstraintLayout

    /**
     * This is the last bound note, and the edit and delete callbacks read it together with
     * position.
     */
    lateinit var m: EMBNoteEntity
    var position: Int = 0


    override fun bindView(itemView: View) {
        val binding = ItemNoteBinding.bind(itemView)
        date = binding.date
        delete = binding.delete
        edit = binding.edit
        photo = binding.photo
        text = binding.text
        progress = binding.progress
        root = binding.root

        binding.photo.setOnClickListener { onPhotoClicked() }
        binding.delete.setOnClickListener { onDeleteClicked() }
        binding.edit.setOnClickListener { onEditClicked() }

        // The read-only flag is applied only here, so a holder keeps it for its whole life.
        binding.edit.isEnabled = !this.isReadOnly
        binding.delete.isEnabled = !this.isReadOnly
    }

    private fun onPhotoClicked() = listener.onPhotoClicked(photoUri)

    private fun onDeleteClicked() {
        // Meal entries report their mealId for deletion, and every other note reports its own id.
        val id = if (m is EMBMealNoteDayEntry) (m as EMBMealNoteDayEntry).mealId else m.id

        // type 1 is a meal photo entry
        if (type == NoteModel.TYPE_PHOTO) listener.onDeletePhotoClicked(id) else listener.onDeleteTextClicked(id, position)
    }

    private fun onEditClicked() = listener.onEditClicked(m, position)

    // type: 1 = meal photo, 2 = text note, 3 = note with photo; other values are ignored
    fun bind(note: EMBNoteEntity, type: Int, date: String, position: Int) {
        this.m = note
        this.position = position
        this.type = type

        // If type matches no branch, or TYPE_PHOTO arrives with a note that is not an
        // EMBMealNoteDayEntry, the views keep whatever state the previous bind left them in.
        when (type) {
            NoteModel.TYPE_TEXT -> {
                // This cancels any Picasso load still pending for a recycled row, so an old image
                // cannot land in a text-only row.
                Picasso.with(photo.context).cancelRequest(photo)
                progress.visibility = View.GONE
                photo.visibility = View.GONE
                root.visibility = View.VISIBLE
                edit.visibility = View.VISIBLE
                text.visibility = View.VISIBLE
                text.text = note.note
                this.date.text = date
            }
            NoteModel.TYPE_PHOTO -> {
                if (note is EMBMealNoteDayEntry) {
                    edit.visibility = View.GONE
                    text.visibility = View.GONE
                    root.visibility = View.VISIBLE
                    photo.visibility = View.VISIBLE
                    progress.visibility = View.VISIBLE

                    // A non-blank local file name wins over the server URL, so a meal photo that
                    // has not been uploaded yet still shows.
                    photoUri = if (note.localPhotoName.isNullOrBlank())
                        urlCreator.getPhotoUriForType(note, UrlCreator.PhotoType.MEAL_PHOTO)
                    else Uri.parse(note.localPhotoName)

                    loadPhoto(photoUri)
                    this.date.text = date
                }
            }
            NoteModel.TYPE_TEXT_WITH_PHOTO -> {
                progress.visibility = View.VISIBLE

                // A synced photo gets a server Uri only when the note is an EMBNoteDayEntry. If
                // there is neither a usable synced photo nor a local one, the Uri is Uri.EMPTY,
                // and loadPhoto then hides the photo.
                photoUri = if (note.hasSyncedPhoto()) {
                    if (note is EMBNoteDayEntry)
                        urlCreator.getPhotoUriForType(note, UrlCreator.PhotoType.TRACK_DAY_PHOTO)
                    else Uri.EMPTY
                } else {
                    if (note.hasLocalPhoto()) Uri.parse(note.localPhotoName) else Uri.EMPTY
                }

                loadPhoto(photoUri)
                root.visibility = View.VISIBLE
                edit.visibility = View.VISIBLE
                text.visibility = View.VISIBLE
                text.text = note.note
                this.date.text = date
            }
        }
    }

    /**
     * NO_CACHE makes Picasso skip its memory cache. Success and error both show the photo view and
     * hide the spinner, and on error the view shows the broken-file drawable.
     */
    private fun loadPhoto(photoUri: Uri) {
        if (photoUri != Uri.EMPTY) {
            Picasso.with(photo.context).load(photoUri).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(R.drawable.ic_file_broken).into(photo, object : Callback {
                        override fun onSuccess() = showViews()

                        override fun onError() = showViews()

                    }) } else hideViews()
    }

    private fun showViews() {
        photo.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    private fun hideViews() {
        photo.visibility = View.GONE
        progress.visibility = View.GONE
    }


    interface NoteListener {
        fun onEditClicked(note: EMBNoteEntity, position: Int)
        fun onDeletePhotoClicked(id: Long?)
        fun onDeleteTextClicked(noteId: Long?, position: Int)
        fun onPhotoClicked(photoUri: Uri?)
    }
}
