/*
 * Stores meal note entries per track and day number, each linked to a local meal row. update
 * merges the server's nutrition note entries into local rows and turns each server meal id into a
 * local meal id. The remaining statics query the meal-note DAO by track id, meal id and day
 * number. An entry may hold at most one photo.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.MealNoteWithMeal;

import java.util.List;

/**
 * Core model for local copy of meal note-entries.
 * Supports sync.
 *
 */

public class EMBMealNoteDayEntry extends EMBNoteEntity {

    public Long mealId;

    public static MealNoteWithMeal getByServerId(MBodyDatabase db, String serverId) {
        return db.embMealNoteEntryDao().getByServerId(serverId);
    }

    /*
    Update meal note-entries with server data.
     */
    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, List<PlanModel.NutritionNoteEntry> list) {
        for (PlanModel.NutritionNoteEntry entry : list) {
            EMBMealNoteDayEntry val;
            // Existing rows come back wrapped in a MealNoteWithMeal relation, and getEntry unwraps
            // the entry that gets edited and saved.
            MealNoteWithMeal existing = EMBMealNoteDayEntry.getByServerId(db, entry.id);
            if (existing == null) {
                val = new EMBMealNoteDayEntry();
                val.serverId = entry.id;
            } else {
                val = existing.getEntry();
            }
            // Day and track are set before the meal check, but a skipped entry is never saved, so
            // these values only persist for entries whose meal resolves.
            val.setDayNumber(dayNumber);
            val.trackId = track.id;
            // The meal must already be stored locally. An entry with an unknown mealId is skipped
            // and the remaining entries still save.
            if (EMBMeal.getByServerId(db, entry.mealId) == null) {
                continue;
            }
            val.mealId = EMBMeal.getByServerId(db, entry.mealId).id;
            val.setPhotoId(entry.photoId);
            val.timestamp = entry.timestamp;
            // A null or empty server note leaves any existing local note unchanged, so a blank
            // note from the server never clears text stored on the device.
            if (!TextUtils.isEmpty(entry.note)) {
                val.note = entry.note;
            }
            val.save(db);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embMealNoteEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static String summaryForMeal(MBodyDatabase db, EMBMeal meal, EMBTrack track, int dayNumber) {
        return db.embMealNoteEntryDao().getSummary(track.id, meal.id, dayNumber);
    }

    public static EMBMealNoteDayEntry entryFor(MBodyDatabase db, EMBTrack track, EMBMeal meal, int dayNumber) {
        return db.embMealNoteEntryDao().entryFor(track.id, meal.id, dayNumber);
    }

    public EMBMeal meal(MBodyDatabase db) {
        return db.embMealDao().getById(this.mealId);
    }

    public static List<EMBMealNoteDayEntry> getSyncNeeded(MBodyDatabase db) {
        return db.embMealNoteEntryDao().getSyncNeeded();
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        // True when the DAO reports at least one pending row for the client's id, for example a
        // count of 2 gives true and 0 gives false.
        return db.embMealNoteEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        if (id == null) {
            result = db.embMealNoteEntryDao().insertEntity(this);
        } else {
            db.embMealNoteEntryDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embMealNoteEntryDao().deleteEntity(this);
    }

    @Override
    public boolean isPhotoAllowed() {
        // A photo is allowed only when neither a server photo id nor a local photo name is set.
        // For example, photoId "" with localPhotoName null gives true, while any non-empty value
        // in either one gives false.
        if ((getPhotoId() == null || getPhotoId().isEmpty()) && (getLocalPhotoName() == null || getLocalPhotoName().isEmpty()))
            return true;
        return false;
    }
}
