/*
 * Keeps the rows of one meal day in an Epoxy list with diffing. Headers, on-plan, off-plan and
 * track-day rows are appended in the order their add calls are made. Note rows are placed next to
 * the note-buttons row: a photo note goes right after it, and a text note goes after the photo
 * note when there is one, otherwise after the buttons. Setting a note turns that kind off in the
 * buttons model, and removing the note turns it back on.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.EpoxyAdapter
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry
import io.mbody360.tracker.track.models.HeaderModel
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.NoteButtonsModel
import io.mbody360.tracker.track.models.NoteModel
import io.mbody360.tracker.track.models.OffPlanItemModel
import io.mbody360.tracker.track.models.OnPlanItemModel
import io.mbody360.tracker.track.models.TrackDayModel

class MealDayAdapter : EpoxyAdapter() {

    private var noteButtonsModel: NoteButtonsModel? = null
    private var notePhotoModel: NoteModel? = null
    private var noteTextModel: NoteModel? = null

    init {
        enableDiffing()
    }

    fun setNoteButtons(noteButtonsModel: NoteButtonsModel?) {
        addModel(noteButtonsModel)
        this.noteButtonsModel = noteButtonsModel
    }

    fun setNote(noteModel: NoteModel) {
        // type 1 is a photo note, anything else a text note
        if (noteModel.type == NoteModel.TYPE_PHOTO) {
            // An earlier photo note found past the first position is removed before the new one is
            // inserted after the buttons row.
            if (models.indexOf(notePhotoModel) > 0) removeModel(notePhotoModel)
            insertModelAfter(noteModel, noteButtonsModel)
            notePhotoModel = noteModel
            noteButtonsModel?.enablePhoto(false)
        } else {
            if (models.indexOf(noteTextModel) > 0) removeModel(noteTextModel)
            if (models.indexOf(notePhotoModel) < 0) insertModelAfter(noteModel, noteButtonsModel)
            else insertModelAfter(noteModel, notePhotoModel)
            noteTextModel = noteModel
            noteButtonsModel?.enableText(false)
        }
    }

    fun addOnPlanHeader(headerModel: HeaderModel?) {
        addModel(headerModel)
    }

    fun addOffPlanHeader(headerModel: HeaderModel?) {
        addModel(headerModel)
    }

    fun setOnPlanNutritions(onPlanModel: OnPlanItemModel?) {
        addModel(onPlanModel)
    }

    fun addTrackModel(trackDayModel: TrackDayModel?) {
        addModel(trackDayModel)
    }

    fun addOffPlanModel(offPlanItemModel: OffPlanItemModel?) {
        addModel(offPlanItemModel)
    }

    /**
     * Returns the text note's note string, or an empty string when there is no text note or its
     * value is null or empty.
     */
    fun getNote(): String = if (noteTextModel?.e?.note.isNullOrEmpty()) "" else {
        noteTextModel!!.e.note!!
    }

    /**
     * Only on-plan rows whose entry is an EMBPlannedMealDayEntry contribute, and they come back in
     * list order.
     */
    fun getOnPlanEntries(): List<EMBPlannedMealDayEntry> = models.asSequence()
        .filterIsInstance(OnPlanItemModel::class.java)
        .map { it.entry }
        .filterIsInstance(EMBPlannedMealDayEntry::class.java)
        .toList()

    /**
     * Every off-plan row for which manage(entry) returns true takes the new value and is rebound
     * at its current position.
     */
    fun updateOffPlanModel(entry: MealValue) {
        models
            .filterIsInstance(OffPlanItemModel::class.java)
            .filter { it.manage(entry) }
            .forEach {
                it.entry = entry
                val pos = getModelPosition(it)
                notifyItemChanged(pos)
            }
    }

    fun removeNotePhotoModel() {
        // The index is read before removal so the RecyclerView is told which slot went away.
        val idx = models.indexOf(notePhotoModel)
        models.remove(notePhotoModel)
        notifyItemRemoved(idx)
        noteButtonsModel?.enablePhoto(true)
    }

    fun removeNoteTextModel() {
        val idx = models.indexOf(noteTextModel)
        models.remove(noteTextModel)
        notifyItemRemoved(idx)
        noteTextModel = null
        noteButtonsModel?.enableText(true)
    }

    fun updateNoteButtonsEntry(noteDayEntry: EMBMealNoteDayEntry) {
        // Does nothing when no buttons row has been set.
        noteButtonsModel?.entry = noteDayEntry
    }
}
