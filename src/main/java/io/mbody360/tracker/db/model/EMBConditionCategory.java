/*
 * Syncs the condition category configuration list from the server. update saves each list item as
 * a category, reusing the stored row with the same server id, and then saves that item's
 * conditions. Only after every item has been saved does it record the list's timestamp under
 * LIST_NAME in EMBConfigurationListVersion.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

public class EMBConditionCategory extends EMBEntity {

    /**
     * Key under which this list's version timestamp is stored in EMBConfigurationListVersion.
     */
    public static final String LIST_NAME = "condition_categories";

    public EMBConditionCategory() {

    }

    public static EMBConditionCategory getByServerId(MBodyDatabase database, String serverId) {
        return database.embConditionCategoryDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase database) {
        database.embConditionCategoryDao().deletePreviousData();
    }

    public static void update(MBodyDatabase database, ConfigurationList configurationList) {
        for (ConfigurationListItem item : configurationList.items) {
            saveConditionCategory(database, item);
        }

        // Recorded after the loop, so the stored version changes only once all items in this list
        // have been saved.
        EMBConfigurationListVersion.update(database, LIST_NAME, configurationList.timestamp);
    }

    private static void saveConditionCategory(MBodyDatabase database, ConfigurationListItem item) {
        EMBConditionCategory conditionCategory = getByServerId(database, item.id);
        if (conditionCategory == null) {
            conditionCategory = new EMBConditionCategory();
            conditionCategory.serverId = item.id;
        }
        conditionCategory.tags = item.tags;
        conditionCategory.displayOrder = item.displayOrder;
        conditionCategory.name = item.name;
        // The returned id is written back because EMBCondition.update copies category.id into each
        // condition; without it, a newly inserted category would pass null.
        conditionCategory.id = conditionCategory.save(database);
        EMBCondition.update(database, conditionCategory, item.conditions);
        return;
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embConditionCategoryDao().insertEntity(this);
        }
        database.embConditionCategoryDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embConditionCategoryDao().deleteEntity(this);
    }
}
