/*
 * Loads one track day on an IO thread, then on the main thread sets the view's read-only state,
 * day info, calendar date and note list. It also keeps a snapshot of each note's text and photo
 * fields. Saving writes through the model only for new notes or notes that differ from their
 * snapshot, then refreshes that snapshot and the view. Deleting goes through the model and only
 * logs failures. saveEntry needs trackDay, which is assigned only once init's load has run.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBNoteDayEntry
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.jobs.SendTrackNotes
import io.mbody360.tracker.main.others.TimeHelper
import io.mbody360.tracker.track.views.NotesView
import io.mbody360.tracker.ui.presenters.Presenter
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotesPresenter(private val dayNumber: Int, private val model: TrackModel, val timeHelper: TimeHelper) : Presenter<NotesView>() {

    /**
     * Its day-month-year pattern must match the track's formatted start date, which init parses to
     * find this day's calendar date.
     */
    private val inputFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    private var isReadOnly = false
    private val noteDataHolders = mutableListOf<NoteDataHolder>()

    lateinit var date: String
    lateinit var trackDay: TrackDayWithTrack

    override fun init() {

        val trackDaySubscription = Observable.just(model)
                .flatMap { model ->
                    trackDay = model.getTrackDay(dayNumber).toBlocking().first()
                    Observable.just(trackDay.getNoteEntries())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { noteEntries ->
                    view()?.let { view ->
                        val trackLocal = trackDay.track
                        // Any track that cannot be edited makes the whole screen read-only,
                        // including the note buttons set just below.
                        isReadOnly = !trackLocal.canBeEdited()
                        view.setReadOnly(isReadOnly)
                        view.setTrackDay(dayNumber, trackDay.duration)
                        view.setEmpty()
                        view.setNoteButtons(isReadOnly)

                        val calendar = Calendar.getInstance()
                        try {
                            calendar.time = inputFormatter.parse(trackLocal.formattedStartDate)
                        } catch (e: ParseException) {
                            // an unparsable start date leaves the calendar at the current time
                        }

                        // Day numbers start at 1, so day 1 is the start date itself and day 3 is
                        // the start date plus two days.
                        calendar.add(Calendar.DATE, dayNumber - 1)
                        date = timeHelper.getShortCustomDate(calendar.timeInMillis)

                        // These snapshots are what checkIfShouldSave compares against to decide
                        // whether a save is needed.
                        for (note in noteEntries) {
                            noteDataHolders.add(NoteDataHolder(note.id, note.serverId, note.note, note.localPhotoName, note.photoId))
                        }
                        view.setTrackNote(isReadOnly, noteEntries, date)
                    }
                }
        unsubscribeOnUnbindView(trackDaySubscription)
    }

    fun deleteNote(note: EMBNoteDayEntry) {
        // The view is told of the change before the delete is issued, whether or not the delete
        // later succeeds.
        view()?.notifyChange()
        Observable.just(note)
                .flatMap {
                    model.deleteTrackNoteEntry(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    Timber.e(it.message)
                })
    }

    fun saveEntry(note: EMBNoteEntity, position: Int?) {
        val view = view()
        // New notes are always saved; existing ones only when they differ from the snapshot taken
        // at load or at their last save, so reopening a note without editing skips the write.
        if (note.isNew() || checkIfShouldSave(note)) {
            view?.notifyChange()
            Observable.just(note)
                    .flatMap {
                        model.saveNoteEntry(dayNumber, note, trackDay)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Refreshing the snapshot means saving the same content again is skipped.
                        // A note with no matching holder gets no snapshot here, so each later save
                        // of it still writes.
                        val index = noteDataHolders.indexOfFirst { holder -> holder.id == note.id }
                        if (index >= 0) noteDataHolders[index] = noteDataHolders[index].copy(text = note.note, localPhotoName = note.localPhotoName, photoId = note.photoId)
                        view()?.updateNote(it, position)
                    }, {
                        Timber.e(it.message)
                    })
        }
    }

    private fun checkIfShouldSave(note: EMBNoteEntity): Boolean {
        val holder = noteDataHolders.find { it.id == note.id }
        // Without a snapshot there is nothing to compare against, so the note is treated as
        // changed.
        return if (holder == null) true else holder.isDifferentFrom(note)
    }

    fun submitChanges() {
        // Uploading is left to the scheduled job rather than done here.
        SendTrackNotes.scheduleJob()
    }

    data class NoteDataHolder(val id: Long?, val serverId: String?, val text: String?, val localPhotoName: String?, val photoId: String?) {
        /**
         * Only text and photo fields count as changes; id and serverId are ignored.
         */
        fun isDifferentFrom(note: EMBNoteEntity) = note.note != text || localPhotoName != note.localPhotoName || photoId != note.photoId
    }

}
