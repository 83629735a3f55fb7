/*
 * Stores the conditions of a condition category, each linked to the category's local id and
 * carrying a negative and a positive value text. update builds a fresh object for each server
 * condition and copies in the local id of any stored row with the same server id, so that save
 * updates that row instead of inserting a duplicate. Lookups by server id, by local id or by an
 * array of ids, counting, and deletion by category go straight to the condition DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.Conditions;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ConditionWithCategory;

import java.util.List;

public class EMBCondition extends EMBEntity {

    public Long categoryId;
    public String negativeValue;
    public String positiveValue;


    /**
     * The category must already be saved, since only its local id is copied into categoryId.
     */
    public EMBCondition(EMBConditionCategory category, Integer order, String negValue, String posValue, String serverId, String tags) {
        this.categoryId = category.id;
        this.displayOrder = order;
        this.negativeValue = negValue;
        this.positiveValue = posValue;
        this.serverId = serverId;
        this.tags = tags;
    }

    //Empty Constructor
    public EMBCondition() {

    }

    public static int numberOfInstances(MBodyDatabase database) {
        return database.embConditionDao().getNumberOfInstances();

    }

    public static ConditionWithCategory getByServerId(MBodyDatabase database, String serverId) {
       return database.embConditionDao().getByServerId(serverId);
    }

    public static EMBCondition getById(MBodyDatabase database, Long conditionId) {
        return database.embConditionDao().getById(conditionId);
    }

    /**
     * The argument is the category's server id, whereas categoryId on each row holds a local id.
     */
    public static void deleteByCategoryId(MBodyDatabase database, String categoryServerId) {
        database.embConditionDao().deleteByCategoryId(categoryServerId);
    }

    /**
     * Saves the category's conditions, reusing the row with the same server id so local ids, which
     * condition day entries hold, are kept.
     */
    public static void update(MBodyDatabase database, EMBConditionCategory category, List<Conditions> conditions) {
        for (Conditions conditionModel : conditions) {
            // Every field from the server replaces the stored values, including tags and display
            // order.
            EMBCondition embCondition = new EMBCondition(category, conditionModel.displayOrder, conditionModel.negativeValue, conditionModel.positiveValue, conditionModel.id, conditionModel.tags);
            ConditionWithCategory stored = getByServerId(database, conditionModel.id);
            if (stored != null) {
                embCondition.id = stored.getCondition().id;
            }
            embCondition.save(database);
        }
    }

    public static List<ConditionWithCategory> getByIds(MBodyDatabase database, String[] ids) {
        return database.embConditionDao().getByIds(ids);
    }


    @Override
    public long save(MBodyDatabase database) {
        // Inserts when no local id is set and returns the DAO's id; otherwise it updates the row
        // and returns its existing id.
        if (id == null) {
            return database.embConditionDao().insertEntity(this);
        }
        database.embConditionDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embConditionDao().deleteEntity(this);
    }
}
