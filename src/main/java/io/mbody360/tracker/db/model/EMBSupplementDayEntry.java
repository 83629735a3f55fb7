/*
 * Stores one tracked supplement intake for a plan day, linking a track, a meal and a plan-day
 * supplement by local row id, with an integer amount. Static helpers wrap the supplement-entry
 * DAO. update merges server plan data into local rows by server id: it creates rows for ids not
 * seen before, overwrites fields on known ones, and saves each row. save inserts or updates
 * depending on whether a local id exists. The entries expose their name and value to the on-plan
 * UI through PlanItem.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal;
import io.mbody360.tracker.track.others.OnPlanHolder;

import java.util.ArrayList;
import java.util.List;

public class EMBSupplementDayEntry extends EMBSyncableEntry implements OnPlanHolder.PlanItem {
    public Long supplementId;
    public Long mealId;
    public Integer dayNumber;
    /**
     * Defaults to 0 so that getEntityValue can unbox it on a fresh entry that was never given a
     * value.
     */
    public Integer value = 0;

    /* STATIC Methods */
    public static SupplementEntryWithSupplementAndMeal getByServerId(MBodyDatabase db, String serverId) {
        return db.embSupplementEntryDao().getByServerId(serverId);
    }

    public static void update(MBodyDatabase db, int dayId, EMBTrack track, List<PlanModel.SupplementEntry> items) {
        for (PlanModel.SupplementEntry item : items) {
            EMBSupplementDayEntry entry;
            SupplementEntryWithSupplementAndMeal rel = EMBSupplementDayEntry.getByServerId(db, item.id);
            // An unknown server id yields a new entry whose local id stays null, so save inserts
            // it; a known id reuses the stored entry, so save updates that row.
            if (rel == null) {
                entry = new EMBSupplementDayEntry();
                entry.serverId = item.id;
            } else {
                entry = rel.getEntry();
            }

            entry.trackId = track.id;
            entry.dayNumber = dayId;
            // Server meal and supplement ids are mapped to local row ids. An entry whose meal is
            // not stored yet is skipped; the supplement must already be stored before this runs,
            // or the lookup result is dereferenced as null.
            if (EMBMeal.getByServerId(db, item.mealId) == null) {
                continue;
            }
            entry.mealId = EMBMeal.getByServerId(db, item.mealId).id;
            entry.supplementId = EMBPlanDaySupplement.getByServerId(db, item.supplementId).getSupplement().id;
            entry.timestamp = item.timestamp;
            entry.value = item.value;
            entry.save(db);
        }
    }

    public static SupplementEntryWithSupplementAndMeal entryFor(MBodyDatabase db, EMBTrack track, EMBPlanDaySupplement supplement, EMBMeal meal, int dayId) {
        return db.embSupplementEntryDao().entryFor(track.id, supplement.id, meal.id, dayId);
    }

    /**
     * Returns the count from the DAO's hasEntriesWithValue query for this track and day, as an int
     * rather than a boolean.
     */
    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayId) {
        return db.embSupplementEntryDao().hasEntriesWithValue(track.id, dayId);
    }

    public static List<EMBSyncableEntity> getSyncNeeded(MBodyDatabase db) {
        return new ArrayList<>(db.embSupplementEntryDao().getSyncNeeded());
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        return db.embSupplementEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    /* Instance Methods */

    @Override
    public long save(MBodyDatabase db) {
        // A null id marks a row that is not stored yet, and insert returns the new row id;
        // otherwise the row is updated and its existing id is returned.
        if (this.id == null) {
            return db.embSupplementEntryDao().insertEntity(this);
        } else {
            db.embSupplementEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embSupplementEntryDao().deleteEntity(this);
    }

    public EMBPlanDaySupplement supplement(MBodyDatabase db) {
        return db.embPlanDaySupplementDao().getById(supplementId).getSupplement();
    }

    public EMBMeal meal(MBodyDatabase db) {
        return db.embMealDao().getById(mealId);
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int getEntityValue() {
        return value;
    }

    @Override
    public void setValue(int value) { this.value = value; }

}
