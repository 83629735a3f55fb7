/*
 * Imports the exercise category configuration list. Each item is upserted by server id, then its
 * exercises are synced through EMBExercise.update. The list timestamp is recorded in
 * EMBConfigurationListVersion only at the end. Categories missing from the list are left stored.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

public class EMBExerciseCategory extends EMBEntity {
    public static final String LIST_NAME = "exercise_categories";
    
    public static EMBExerciseCategory getByServerId(MBodyDatabase db,String id) {

        return db.embExerciseCategoryDao().getByServerId(id);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embExerciseCategoryDao().deletePreviousData();
    }

    public static void update(MBodyDatabase db, ConfigurationList list ) {

        for (ConfigurationListItem item : list.items) {
            saveExerciseCategory(db,item);
        }
        // The version is written only after every item has been saved, so an exception partway
        // through leaves the previous timestamp in place.
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveExerciseCategory(MBodyDatabase db,ConfigurationListItem item) {

        EMBExerciseCategory category = getByServerId(db,item.id);
        if (category == null) {
            category = new EMBExerciseCategory();
            category.serverId = item.id;
        }
        category.tags = item.tags;
        category.displayOrder = item.displayOrder;
        category.name = item.name;

        // Storing the returned id is required because a new category has no id until it is
        // inserted. EMBExercise.update uses category.id both as each exercise's categoryId and to
        // choose which rows to delete.
        category.id = category.save(db);

        EMBExercise.update(db, category, item.exercises);
    }

    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embExerciseCategoryDao().insertEntity(this);
        } else {
            db.embExerciseCategoryDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embExerciseCategoryDao().deleteEntity(this);
    }
}
