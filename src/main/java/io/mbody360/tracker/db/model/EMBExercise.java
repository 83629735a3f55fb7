/*
 * Stores exercise kinds under exercise categories and reads them back through the exercise DAO of
 * MBodyDatabase. Configuration sync calls update with one category's conditions. update matches
 * incoming items to stored rows by server id, saves each one and deletes the category's leftover
 * rows. The tag shortcuts look up single exercises by a tag fragment, and unitsPerMinute lets
 * EMBExerciseDayEntry turn logged steps or floors into minutes.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.configuration.Conditions;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ExerciseWithCategory;
import io.mbody360.tracker.model.DownloadableIconAssetEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMBExercise extends EMBEntity implements DownloadableIconAssetEntity {

    /**
     * Local id of the owning EMBExerciseCategory, copied from category.id in the constructor. It
     * stays null if the category had not been saved yet.
     */
    public Long categoryId;

    public String onIconName;

    public String offIconName;

    public String selectedIconName;

    public static EMBExercise steps(MBodyDatabase db) { return getByTags(db, "step_count"); }
    public static EMBExercise swimming(MBodyDatabase db) { return getByTags(db, "swimming"); }
    public static EMBExercise running(MBodyDatabase db) { return getByTags(db, "running"); }
    public static EMBExercise biking(MBodyDatabase db) { return getByTags(db, "biking"); }
    public static EMBExercise walking(MBodyDatabase db) { return getByTags(db, "walking"); }
    public static EMBExercise yoga(MBodyDatabase db) { return getByTags(db, "yoga"); }
    public static EMBExercise weights(MBodyDatabase db) { return getByTags(db, "weights"); }
    public static EMBExercise floorCount(MBodyDatabase db) { return getByTags(db, "floor_count"); }

    public static ExerciseWithCategory getByServerId(MBodyDatabase db,String id) {

        return db.embExerciseDao().getByServerId(id);
    }
    public static void deleteByCategoryId(MBodyDatabase db,Long categoryId) {
        db.embExerciseDao().deleteByCategoryId(categoryId);
    }

    /**
     * Replaces every exercise of the category: rows whose server id is still present keep their
     * local id, the other rows under category.id are deleted, so an empty list leaves the category
     * with no exercises.
     */
    public static void update(MBodyDatabase db, EMBExerciseCategory category, List<Conditions> items) {
        // The snapshot is taken before any save, so rows inserted during this call are not in it
        // and the delete loop below cannot remove them.
        List<EMBExercise> existing = all(db);
        Set<Long> kept = new HashSet<>();

        for (Conditions condition : items) {
            EMBExercise exercise = new EMBExercise(
                    condition.id,
                    category,
                    condition.name,
                    condition.onIcon,
                    condition.ofIcon,
                    condition.selectedIcon,
                    condition.displayOrder,
                    condition.tags);
            // The match is searched among all exercises, not only this category's. A server id
            // stored under another category is therefore reused, and the save moves that row into
            // this category.
            for (EMBExercise old : existing) {
                if (old.serverId != null && old.serverId.equals(condition.id)) {
                    exercise.id = old.id;
                    break;
                }
            }
            if (exercise.id != null) {
                kept.add(exercise.id);
            }
            exercise.save(db);
        }

        // Example: this category holds rows with server ids a (id 1) and b (id 2), and the items
        // are a and c. Row a keeps id 1, so kept is {1}, and c is inserted. Row b is deleted
        // because 2 is not in kept. A null category.id deletes nothing.
        for (EMBExercise old : existing) {
            if (category.id != null && category.id.equals(old.categoryId) && !kept.contains(old.id)) {
                old.delete(db);
            }
        }
    }

    public EMBExercise() { }

    public EMBExercise(String serverId, EMBExerciseCategory category, String name, String onIconName, String ofIconName, String selectedIconName, Integer intValue, String tags) {
        super();

        this.serverId = serverId;
        categoryId = category.id;
        this.name = name;
        this.onIconName = onIconName;
        offIconName = ofIconName;
        this.selectedIconName = selectedIconName;
        displayOrder = intValue;
        this.tags = tags;
    }

    public static List<EMBExercise> all(MBodyDatabase db) {
        return db.embExerciseDao().getAll();
    }

    /**
     * The tag is wrapped in % wildcards for a pattern match, so it may sit anywhere in the stored
     * tags text. A fragment therefore also matches longer tags that contain it.
     */
    public static EMBExercise getByTags(MBodyDatabase db, String tags) {
        return db.embExerciseDao().getByTag("%" + tags + "%");
    }

    public static EMBExercise getById(MBodyDatabase db, Long id) {
        return db.embExerciseDao().getById(id);
    }

    /**
     * This is the divisor used by EMBExerciseDayEntry.minutes. For unit_steps it is 105, so 2100
     * steps count as 20 minutes, and for unit_floors it is 50. unit_steps is tested first, so tags
     * holding both give 105. Empty or other tags give 1, meaning the logged value is already in
     * minutes.
     */
    public float unitsPerMinute() {
        if(TextUtils.isEmpty(tags)){
            return 1.0f;
        } else if(tags.contains("unit_steps")) {
            return 105.0f;
        } else if(tags.contains("unit_floors")) {
            return 50.0f;
        }

        return 1.0f;
    }

    @Override
    public String[] getIcons() {
        return new String[] {onIconName, offIconName};
    }

    /**
     * Inserts when there is no local id and returns the new row id; otherwise it updates and
     * returns the existing id. Insert does not set the id field, so a caller that needs it must
     * keep the return value.
     */
    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embExerciseDao().insertEntity(this);
        } else {
            db.embExerciseDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embExerciseDao().deleteEntity(this);
    }
}
