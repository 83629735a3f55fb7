/*
 * Stores a note written for a plan day under a note section. update matches the server note by
 * server id to a stored note or creates a new one. It links the note to the plan day's local id
 * and to the note section resolved from the note's section server id, then sets the text and
 * saves.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection;

public class EMBDayNote extends EMBEntity {

    public String text;
    public Long sectionId;
    public Long dayId;

    public static DayNoteWithPlanDayAndNoteSection getByServerId(MBodyDatabase database, String serverId) {
        return database.embDayNoteDao().getByServerId(serverId);
    }

    public static void update(MBodyDatabase database, EMBPlanDay planDay, PlanModel.Note note) {

        EMBDayNote embNote;
        DayNoteWithPlanDayAndNoteSection withPlanDayAndNoteSection = getByServerId(database, note.id);
        if (withPlanDayAndNoteSection == null) {
            embNote = new EMBDayNote();
            embNote.serverId = note.id;
        } else {
            embNote = withPlanDayAndNoteSection.getDayNote();
        }
        // The plan day must already carry its local id, or the note is stored with a null dayId.
        embNote.dayId = planDay.id;
        embNote.text = note.note;
        // The section's id is read with no null check, so note sections must be stored before plan
        // notes are applied.
        EMBNoteSection noteSection = EMBNoteSection.getByServerId(database, note.sectionId);
        embNote.sectionId = noteSection.id;
        embNote.save(database);

    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embDayNoteDao().insertEntity(this);
        }
        database.embDayNoteDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embDayNoteDao().deleteEntity(this);
    }
}
