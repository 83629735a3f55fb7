/*
 * Keeps meal entries from the server's "meals" configuration list in sync with the local database.
 * update inserts or updates each list item by its server id, then records the list's timestamp
 * through EMBConfigurationListVersion. The lookups, the daily-water query and the tag search all
 * delegate to the meal DAO. save inserts when id is null and otherwise updates the existing row.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

/**
 * Core model for a meal configuration-list entry.
 * daily_water is recognized by server tags
 *
 */

public class EMBMeal extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String MEAL_ID = "entityId";
    public static final String PLAN_ID = "planId";
    public static final String RECIPE_ID = "recipeId";

    public static final String LIST_NAME = "meals";

    public String feedText;

    public static EMBMeal getByServerId(MBodyDatabase db, String serverId) {
        return db.embMealDao().getByServerId(serverId);
    }

    public static EMBMeal getById(MBodyDatabase db, Long id) {
        return db.embMealDao().getById(id);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embMealDao().deletePreviousData();
    }

    /**
     * Every item is saved before the list version is recorded, so an exception in the loop leaves
     * the stored timestamp at its previous value.
     */
    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem item : list.items) {
            saveMeals(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    /*
    Create or update a meal
     */
    private static void saveMeals(MBodyDatabase db, ConfigurationListItem item) {
        // The match is by server id. A new entity keeps a null id, so save inserts it; an existing
        // one is updated in place. Every copied field is overwritten, even when the server sends
        // null.
        EMBMeal entity = EMBMeal.getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBMeal();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.feedText = item.feedText;
        entity.save(db);
    }

    public static EMBMeal dailyWaterIntakeMeal(MBodyDatabase db) {
        return db.embMealDao().getDailyWaterIntakeMeal();
    }

    public boolean isDailyWaterIntake() {
        // Tells a meal apart by the "daily_water" value in its tags rather than by its name or id.
        return this.tags.contains("daily_water");
    }

    public static List<EMBMeal> all(MBodyDatabase db) {
        return db.embMealDao().getAll();
    }

    // Matches a meal whose tags contain the given value
    public static EMBMeal getByTags(MBodyDatabase db, String tags) { return db.embMealDao().getByTag("%" + tags + "%"); }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        if (id == null) {
            result = db.embMealDao().insertEntity(this);
        } else {
            db.embMealDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) { db.embMealDao().deleteEntity(this); }
}
