/*
 * Lists one day's notes in a RecyclerView fed by NotesAdapter, with the buttons row and then one
 * NoteModel row per note. After injection with the day number, the presenter is bound and started.
 * It then calls back through NotesView to set the track day, clear the list, add the buttons and
 * notes, and update single notes after saves. Notes are edited in an InputTextDialog; while one is
 * open, noteDialog routes a picked photo into it, and otherwise a picked photo is saved at once as
 * a photo-only note. Any change sets RESULT_OK, and back first asks the presenter to submit
 * changes.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAdapter
import com.airbnb.epoxy.EpoxyModel
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityTrackNotesBinding
import io.mbody360.tracker.db.model.EMBNoteDayEntry
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.main.ui.activities.ChatMessageDetailsActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.models.NoteButtonsModel
import io.mbody360.tracker.track.models.NoteModel
import io.mbody360.tracker.track.others.NoteButtonsViewHolder
import io.mbody360.tracker.track.others.NoteViewHolder
import io.mbody360.tracker.track.presenters.NotesPresenter
import io.mbody360.tracker.track.views.NotesView
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.dialogs.InputTextDialog
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

/**
 * Notes of one day: text notes, photos, or both. A note is written in a dialog that can also take
 * a photo; the photo button alone adds a photo note.
 */
class TrackNotesActivity : PhotoSelectionActivity(), NotesView, NoteButtonsViewHolder.AddPhotoListener,
    NoteViewHolder.NoteListener {

    @Inject
    lateinit var presenter: NotesPresenter

    @Inject
    lateinit var urlCreator: UrlCreator

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    private lateinit var binding: ActivityTrackNotesBinding
    private val adapter = NotesAdapter()
    private var isReadOnly = false
    /**
     * Passed to every note row; it stays empty until setTrackNote arrives, so rows built before
     * that get an empty date.
     */
    private var date = ""
    /**
     * Set only while a note dialog is on screen; its dismiss listener clears it.
     */
    private var noteDialog: InputTextDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ItemBackgroundTheme_Purple)
        super.onCreate(savedInstanceState)
        // -1 when the starting intent carries no day number.
        val dayNumber = intent.getIntExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, -1)
        // Must run before presenter, urlCreator or viewModifier are read, since they are lateinit.
        MBodyApplication.get(this).appComponent().plus(TrackModule(dayNumber)).inject(this)

        binding = ActivityTrackNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fillToolbar(getString(R.string.track_notes), true)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // Stays cancelled unless a note is added, changed or deleted.
        setResult(Activity.RESULT_CANCELED)
        // Bound before init, so any view callbacks that init sets off have a view to reach.
        presenter.bindView(this)
        presenter.init()
        logScreenEvent("TrackNotesScreen")
    }

    override fun onBackPressed() {
        // Changes are submitted before super.onBackPressed runs.
        presenter.submitChanges()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Pairs with bindView in onCreate.
        presenter.unbindView(this)
        super.onDestroy()
    }

    // NotesView

    override fun setReadOnly(isReadOnly: Boolean) {
        // Read only when rows and dialogs are built, so rows made before a change keep the old
        // flag.
        this.isReadOnly = isReadOnly
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        binding.trackDay.text = getString(R.string.track_day_s_of_s, dayNumber.toString(), duration.toString())
    }

    override fun setEmpty() {
        // Removes every row, the buttons row included.
        adapter.clear()
    }

    override fun setNoteButtons(isReadOnly: Boolean) {
        // The buttons take the flag passed here, not the stored isReadOnly.
        adapter.add(NoteButtonsModel(null, isReadOnly, this, true, true))
    }

    override fun setTrackNote(isReadOnly: Boolean, notes: List<EMBNoteDayEntry>, date: String) {
        this.date = date
        // Rows are appended in list order after any rows already there.
        notes.forEach { adapter.add(noteModel(it)) }
        binding.progress.visibility = View.GONE
    }

    override fun updateNote(note: EMBNoteDayEntry, position: Int?) {
        // Rows are found by note id: positions shift when rows are removed.
        val index = adapter.indexOfNote(note.id)
        // A note not yet in the list, such as a newly saved one, is appended at the end.
        if (index >= 0) {
            adapter.replace(index, noteModel(note))
        } else {
            adapter.add(noteModel(note))
        }
    }

    override fun notifyChange() {
        // Once set, RESULT_OK stays for the rest of the screen, because only onCreate sets the
        // cancelled result.
        setResult(Activity.RESULT_OK)
    }

    // Buttons

    override fun onAddNoteClicked(entry: EMBNoteEntity?) {
        // A fresh EMBNoteDayEntry with no position is opened in the dialog.
        openNoteDialog(EMBNoteDayEntry(), null)
    }

    override fun onAddPhotoClicked() {
        startPhotoSelection()
    }

    // Note rows

    override fun onEditClicked(note: EMBNoteEntity, position: Int) {
        openNoteDialog(note, position)
    }

    override fun onDeletePhotoClicked(id: Long?) {
        deleteNote(id)
    }

    override fun onDeleteTextClicked(noteId: Long?, position: Int) {
        deleteNote(noteId)
    }

    override fun onPhotoClicked(photoUri: Uri?) {
        // A null or empty URI is ignored, so a row without a photo opens nothing.
        if (photoUri == null || photoUri == Uri.EMPTY) return
        val intent = Intent(this, ChatMessageDetailsActivity::class.java)
        intent.putExtra(ChatMessageDetailsActivity.EXTRA_IMAGE_URI, photoUri.toString())
        startActivity(intent)
    }

    // Photos

    override fun onPhotoSelected(resultUri: Uri) {
        val dialog = noteDialog
        // With a dialog open, the photo only fills the dialog and is saved through its positive
        // button; otherwise a photo-only note is saved straight away.
        if (dialog != null) {
            dialog.updateSelectedPhoto(resultUri)
        } else {
            val note = EMBNoteDayEntry()
            note.localPhotoName = resultUri.toString()
            presenter.saveEntry(note, null)
        }
    }

    override fun onPhotoError(localizedMessage: String) {
        Toast.makeText(this, localizedMessage, Toast.LENGTH_SHORT).show()
    }

    private fun openNoteDialog(note: EMBNoteEntity, position: Int?) {
        val dialog = InputTextDialog(this)
        // A local photo wins over a synced one; with neither, the dialog opens without a photo.
        val photo = when {
            note.hasLocalPhoto() -> Uri.parse(note.localPhotoName)
            note.hasSyncedPhoto() -> note.getUri(urlCreator)
            else -> null
        }
        // Editing is allowed unless the screen is read-only. The photo action starts photo
        // selection, and because this dialog is stored as noteDialog, the result comes back into
        // it.
        dialog.setData(note.note ?: "", !isReadOnly, photo) { startPhotoSelection() }
        dialog.initializeWithTitle(getString(R.string.add_a_note))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // The same note object is changed in place and then saved with the given position.
            note.note = dialog.getMessage()
            // localPhotoName changes only for a photo picked locally in the dialog; otherwise it
            // is left as it was.
            if (dialog.isLocalPhoto) note.localPhotoName = dialog.getPhotoUri().toString()
            presenter.saveEntry(note, position)
        }
        dialog.setOnDismissListener { noteDialog = null }
        // Stored before show so that a photo picked from this dialog finds it.
        noteDialog = dialog
        dialog.show()
    }

    private fun deleteNote(noteId: Long?) {
        // A null or unknown id gives -1, noteAt then returns null, and nothing is deleted.
        val index = adapter.indexOfNote(noteId)
        val model = adapter.noteAt(index) ?: return
        // The presenter is told first, then the row leaves the list.
        presenter.deleteNote(model.e as EMBNoteDayEntry)
        adapter.removeAt(index)
    }

    private fun noteModel(note: EMBNoteEntity): NoteModel {
        // Any photo, local or synced, selects the text-with-photo row type.
        val type = if (note.hasLocalPhoto() || note.hasSyncedPhoto()) NoteModel.TYPE_TEXT_WITH_PHOTO else NoteModel.TYPE_TEXT
        return NoteModel(note, urlCreator, isReadOnly, type, this, date)
    }

    /**
     * The note buttons first, then one row per note.
     */
    private class NotesAdapter : EpoxyAdapter() {

        fun clear() = removeAllModels()

        fun add(model: EpoxyModel<*>) {
            addModel(model)
            updatePositions()
        }

        fun replace(position: Int, model: NoteModel) {
            models[position] = model
            // Only the replaced row is redrawn; the renumbering after it leaves every position as
            // it was.
            notifyItemChanged(position)
            updatePositions()
        }

        fun removeAt(position: Int) {
            models.removeAt(position)
            notifyItemRemoved(position)
            updatePositions()
        }

        /**
         * Null for an index out of range, -1 included, and for a row that is not a NoteModel.
         */
        fun noteAt(position: Int): NoteModel? = models.getOrNull(position) as? NoteModel

        /**
         * Only NoteModel rows can match, so the buttons row is never found, and the first match
         * wins.
         */
        fun indexOfNote(noteId: Long?): Int = if (noteId == null) -1 else models.indexOfFirst { (it as? NoteModel)?.e?.id == noteId }

        /**
         * Keeps each NoteModel's position equal to its index: with buttons at 0 and notes at 1 to
         * 3, removing row 2 moves the last note to 2.
         */
        private fun updatePositions() {
            models.forEachIndexed { index, model -> (model as? NoteModel)?.position = index }
        }
    }
}
