/*
 * Records how many servings of a nutrition item were logged for a meal on one day number of a
 * track. It also supplies those records to meal summaries and to sync. update maps server entries
 * to local rows, converting meal and nutrition server ids into local row ids. entryFor returns the
 * stored entry for a track, day, meal and nutrition, or an unsaved new one prefilled with those
 * keys. getSyncNeeded hands the pending entries to the sync layer as an Observable.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.NutritionEntryWithNutritionAndMeal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class EMBNutritionDayEntry extends EMBSyncableEntry {

    public Long mealId;
    public Long nutritionId;
    /**
     * Defaults to 0 so that a fresh entry from entryFor has a count before anything is logged.
     */
    public Integer servings = 0;
    public Integer dayNumber;

    public static NutritionEntryWithNutritionAndMeal getByServerId(MBodyDatabase dataBase, String serverId) {
        return dataBase.embNutritionEntryDao().getByServerId(serverId);
    }

    /**
     * Upserts each entry by server id. An entry whose meal is not stored locally is skipped; the
     * nutrition server id must already exist locally, or the id lookup throws on null.
     */
    public static void update(MBodyDatabase dataBase, int dayNumber, EMBTrack track, List<PlanModel.NutritionEntry> entries) {
        for(PlanModel.NutritionEntry payload : entries) {
            EMBNutritionDayEntry toPersist;
            NutritionEntryWithNutritionAndMeal fromDB = getByServerId(dataBase, payload.id);
            if(fromDB == null) {
                toPersist = new EMBNutritionDayEntry();
                toPersist.serverId = payload.id;
            }else {
                toPersist = fromDB.getEmbNutritionDayEntry();
            }

            // These two fields are set before the meal check, so a skipped existing entry changes
            // only in memory and is never saved.
            toPersist.dayNumber = dayNumber;
            toPersist.trackId = track.id;
            if (EMBMeal.getByServerId(dataBase, payload.mealId) == null) {
                continue;
            }
            // The meal is looked up a second time here; the earlier call only guards against a
            // missing meal.
            toPersist.mealId = EMBMeal.getByServerId(dataBase, payload.mealId).id;
            toPersist.nutritionId = EMBNutrition.getByServerId(dataBase, payload.nutritionId).id;
            toPersist.timestamp = payload.timestamp;
            toPersist.servings = payload.servings;
            toPersist.save(dataBase);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase dataBase, EMBTrack track, int dayNumber) {
        return dataBase.embNutritionEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static EMBNutritionDayEntry entryFor(MBodyDatabase dataBase, EMBTrack track, int dayNumber, EMBMeal embMeal, EMBNutrition embNutrition) {
        // A new entry is not saved here. The caller must call save, which inserts because id is
        // null.
        NutritionEntryWithNutritionAndMeal fromDb = dataBase.embNutritionEntryDao().entryFor(track.id, dayNumber, embMeal.id, embNutrition.id);
        EMBNutritionDayEntry entry;
        if(fromDb == null) {
            entry = new EMBNutritionDayEntry();
            entry.trackId = track.id;
            entry.dayNumber = dayNumber;
            entry.mealId = embMeal.id;
            entry.nutritionId = embNutrition.id;
        }else {
            entry = fromDb.getEmbNutritionDayEntry();
        }
        return entry;
    }

    public static String summaryForMeal(MBodyDatabase dataBase, EMBMeal meal, EMBTrack track, int dayNumber) {
        String summary;
        if(meal.isDailyWaterIntake()) {
            int servings = dataBase.embNutritionEntryDao().getServingsForWater(track.id, meal.id, dayNumber);
            // For example, 1 gives "1 serving" and 3 gives "3 servings", while 0 or less gives an
            // empty string. The digits follow the default locale.
            summary = servings > 0 ? String.format(Locale.getDefault(), "%d %s", servings, servings == 1 ? "serving" : "servings") : "";
        }else {
            List<String> servings = dataBase.embNutritionEntryDao().getServings(track.id, meal.id, dayNumber);
            // Each serving string is joined with ", ", so ["1 cup", "2 oz"] becomes "1 cup, 2 oz".
            // An empty list gives "".
            summary = TextUtils.join(", ", servings);
        }

        return summary;
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase dataBase) {
        // The query runs when this method is called, not on subscription, because Observable.just
        // takes an already computed value. The raw ArrayList copy lets the list be emitted as
        // List<EMBSyncableEntity>.
        return Observable.just(new ArrayList(dataBase.embNutritionEntryDao().getSyncNeeded()));
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase dataBase, EMBClient client) {
        int result = dataBase.embNutritionEntryDao().hasPendingSyncedEntryFor(client.id);
        // Any positive count means at least one pending entry exists for the client.
        return result > 0 ? true : false;
    }

    @Override
    public long save(MBodyDatabase dataBase) {
        if(id == null) {
            return dataBase.embNutritionEntryDao().insertEntity(this);
        }else {
            dataBase.embNutritionEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase dataBase) {
        dataBase.embNutritionEntryDao().deleteEntity(this);
    }

    public EMBMeal meal(MBodyDatabase dataBase) {
        return dataBase.embMealDao().getById(mealId);
    }

    public EMBNutrition nutrition(MBodyDatabase dataBase) {
        return dataBase.embNutritionDao().getById(nutritionId);
    }
}
