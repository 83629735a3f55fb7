/*
 * Stores one range of plan days, given by from and to day numbers, with a daily message, and
 * copies server plan days into it. update walks the server day list, and createFrom upserts each
 * day by its server id. createFrom then saves the row and passes the saved model to
 * EMBDayNote.update for each of its notes. save inserts when id is null and otherwise updates, so
 * a new day has a row id only after save.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection;
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan;

import java.util.List;

public class EMBPlanDay extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String PLAN_ID = "planId";

    public Long planId;
    public String dailyMessage;
    public Integer fromDayNumber;
    public Integer toDayNumber;

    public EMBPlanDay() {
    }

    public static PlanDayWithPlan getByServerId(MBodyDatabase mBodyDatabase, String id) {
        return mBodyDatabase.embPlanDayDao().getByServerId(id);
    }

    public List<DayNoteWithPlanDayAndNoteSection> notes(MBodyDatabase db) {
        return db.embPlanDayDao().getNotesForDayId(this.id);
    }

    public static void update(MBodyDatabase db, EMBPlan p, List<PlanModel.Day> dayList) {
        for (PlanModel.Day day : dayList) {
            EMBPlanDay.createFrom(db, p, day);
        }
    }

    public static EMBPlanDay createFrom(MBodyDatabase db, EMBPlan plan, PlanModel.Day day) {
        EMBPlanDay model;
        // The lookup by server id decides the path: a found row is reused so save updates it,
        // while a new row gets the server id and is inserted.
        PlanDayWithPlan existing = EMBPlanDay.getByServerId(db, day.id);
        if (existing == null) {
            model = new EMBPlanDay();
            model.serverId = day.id;
        } else {
            model = existing.getPlanDay();
        }
        model.dailyMessage = day.dailyMessage;
        model.name = day.name;
        model.fromDayNumber = day.from;
        model.toDayNumber = day.to;
        model.planId = plan.id;
        // The returned id is written back because a new model has no id until insertEntity runs,
        // and the notes below are attached to this model afterwards.
        long id = model.save(db);
        model.id = id;
        for (PlanModel.Note note : day.notes) {
            EMBDayNote.update(db, model, note);
        }
        return model;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embPlanDayDao().deleteEntity(this);
    }

    @Override
    public long save(MBodyDatabase db) {
        // A null id marks a row never inserted, and insertEntity's returned row id becomes the
        // result; an existing row is updated and keeps its id.
        if (this.id == null) {
            return db.embPlanDayDao().insertEntity(this);
        } else {
            db.embPlanDayDao().updateEntity(this);
            return this.id;
        }
    }
}
