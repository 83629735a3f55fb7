/*
 * Manages goal types from the goal_types configuration list together with a local favourite flag
 * on each. Server imports go through update. Favourites are set per tag by setFavouriteGoal and
 * cleared in bulk by clearFavouriteGoalsIfNeccessary, and both find types by a substring of the
 * tags text using the TAG_ constants. The is* checks classify a type the same way.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMBGoalType extends EMBEntity {

    public static final String LIST_NAME = "goal_types";

    public static EMBGoalType getByServerId(MBodyDatabase db, String id) {
        return db.embGoalTypeDao().getByServerId(id);
    }

    public static EMBGoalType getById(MBodyDatabase db, Long id) {
        return db.embGoalTypeDao().getById(id);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embGoalTypeDao().deletePreviousData();
    }

    /**
     * Removes goal types no longer in the list, then saves each item, reusing the row with the
     * same server id so local ids and favourite flags are kept.
     */
    public static void update(MBodyDatabase db, ConfigurationList list) {
        // An empty item list gives an empty set, which makes the next loop delete every stored
        // goal type.
        Set<String> serverIds = new HashSet<>();
        for (ConfigurationListItem item : list.items) {
            serverIds.add(item.id);
        }
        for (EMBGoalType existing : getAll(db)) {
            if (!serverIds.contains(existing.serverId)) {
                existing.delete(db);
            }
        }

        for(ConfigurationListItem item : list.items) {
            saveItem(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    /**
     * A new row starts with isFavourite false, the Java default, because import never assigns it.
     */
    private static void saveItem(MBodyDatabase db, ConfigurationListItem item) {

        EMBGoalType entity = getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBGoalType();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.inputType = item.inputType;

        entity.save(db);
    }

    public static List<EMBGoalType> getAll(MBodyDatabase db) {
        return db.embGoalTypeDao().getAll();
    }

    public static List<EMBGoalType> getAllFavourite(MBodyDatabase db) {
        return db.embGoalTypeDao().getAllFavourite();
    }

    public static EMBGoalType getWithTag(MBodyDatabase db, String tag) {
        return db.embGoalTypeDao().getByTag("%" + tag + "%");
    }

    /**
     * Each flag is unboxed, so none may be null. A false flag clears the favourite mark on every
     * goal type whose tags contain the matching TAG_ constant. A true flag changes nothing, so
     * this method never sets a favourite.
     */
    public static void clearFavouriteGoalsIfNeccessary(MBodyDatabase db, Boolean weight_loss, Boolean sleep, Boolean meditation, Boolean intermittent_fasting, Boolean hydration) {

        if(!weight_loss) {
            db.embGoalTypeDao().clearFavouriteByTag("%" + TAG_WEIGHT_LOSS + "%");
        }
        if(!sleep) {
            db.embGoalTypeDao().clearFavouriteByTag("%" + TAG_SLEEP + "%");
        }
        if(!meditation) {
            db.embGoalTypeDao().clearFavouriteByTag("%" + TAG_MEDITATION + "%");
        }
        if(!intermittent_fasting) {
            db.embGoalTypeDao().clearFavouriteByTag("%" + TAG_FASTING + "%");
        }
        if(!hydration) {
            db.embGoalTypeDao().clearFavouriteByTag("%" + TAG_DAILY_WATER + "%");
        }
    }
    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embGoalTypeDao().insertEntity(this);
        } else {
            db.embGoalTypeDao().updateEntity(this);
            return id;
        }
    }

    /**
     * These are substring tests, so tags containing the word exercise anywhere, even inside a
     * longer tag, count as movement.
     */
    public boolean isMovement() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_EXERCISE);
    }

    public boolean isHydratation() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_DAILY_WATER);
    }
    public boolean isSleep() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_SLEEP);
    }
    public boolean isWeightLoss() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_WEIGHT_LOSS);
    }
    public boolean isMeditation() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_MEDITATION);
    }
    public boolean isFasting() {
        return !TextUtils.isEmpty(tags) && tags.contains(TAG_FASTING);
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embGoalTypeDao().deleteEntity(this);
    }

    /**
     * Input type code, copied from the configuration item on each import.
     */
    public Integer inputType;

    /**
     * Changed only by the favourite helpers in this class; saveItem leaves it as stored.
     */
    public boolean isFavourite;

    public static final String TAG_WEIGHT_LOSS = "weight_loss";
    public static final String TAG_SLEEP = "sleep";
    public static final String TAG_EXERCISE = "exercise";
    public static final String TAG_MEDITATION = "meditation";
    public static final String TAG_DAILY_WATER = "daily_water";
    public static final String TAG_FASTING = "intermittent_fasting";

    /**
     * Marks or unmarks the goal type found by tag and returns the number of favourites after
     * saving, for example 3 when three types are now favourite. It returns -1 and changes nothing
     * when no goal type matches the tag.
     */
    public static int setFavouriteGoal(MBodyDatabase db, String tag, boolean isChecked) {
        EMBGoalType entity = EMBGoalType.getWithTag(db,tag);
        if(entity != null) {
            entity.isFavourite = isChecked;
            entity.save(db);
            return db.embGoalTypeDao().getFavouriteGoalsCount();
        } else {
            return -1;
        }
    }
}
