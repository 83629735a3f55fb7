/*
 * Holds the configurable body parameters (name, tags, display order and input type) downloaded as
 * a configuration list, and offers lookups by id, server id or tag. update passes every item to
 * saveItem, which upserts it by server id, and then records the list's timestamp under LIST_NAME.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

public
class EMBBodyParameter extends EMBEntity {

    /**
     * Key under which EMBConfigurationListVersion stores this list's timestamp.
     */
    public static final String LIST_NAME = "body_parameters";

    /**
     * Copied from the server item; body entries pass it to BodyValue.create as the input type.
     */
    public Integer inputType;

    // region ======= Companion region

    public static EMBBodyParameter getByServerId(MBodyDatabase database, String serverId) {
        return database.embBodyParameterDao().getByServerId(serverId);
    }

    public static EMBBodyParameter getById(MBodyDatabase database, Long id) {
        return database.embBodyParameterDao().getById(id);
    }

    public static void deletePreviousData(MBodyDatabase database) {
        database.embBodyParameterDao().deletePreviousData();
    }

    /**
     * Saves each item, reusing the row with the same server id so local ids are kept. The list
     * timestamp is recorded only after every item has been saved, so a failure part way leaves the
     * version unchanged.
     */
    public static void update(MBodyDatabase database, ConfigurationList configurationList) {
        for (ConfigurationListItem listItem : configurationList.items) {
            saveItem(database, listItem);
        }
        EMBConfigurationListVersion.update(database, LIST_NAME, configurationList.timestamp);
    }

    /**
     * Every field of the item overwrites the stored one, so a null sent by the server replaces the
     * local value.
     */
    private static void saveItem(MBodyDatabase database, ConfigurationListItem listItem) {
        EMBBodyParameter bodyParameter = EMBBodyParameter.getByServerId(database, listItem.id);

        if (bodyParameter == null) {
            bodyParameter = new EMBBodyParameter();
            bodyParameter.serverId = listItem.id;
        }

        bodyParameter.tags = listItem.tags;
        bodyParameter.displayOrder = listItem.displayOrder;
        bodyParameter.name = listItem.name;
        bodyParameter.inputType = listItem.inputType;
        bodyParameter.save(database);
    }

    public static EMBBodyParameter getWithTag(MBodyDatabase database, String tag) {
        // The tag is wrapped in % so the DAO receives a pattern; with SQL LIKE this matches any
        // tags text that contains the word. Which row comes back when several match is left to the
        // DAO.
        return database.embBodyParameterDao().getByTag("%" + tag + "%");
    }

    public static EMBBodyParameter weightParameter(MBodyDatabase database) {
        return EMBBodyParameter.getWithTag(database, "weight");
    }

    // endregion

    @Override
    public long save(MBodyDatabase database) {
        // A null id means the row is new and is inserted; otherwise it is updated and its current
        // id is returned.
        if (id == null) {
            return database.embBodyParameterDao().insertEntity(this);
        } else {
            database.embBodyParameterDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embBodyParameterDao().deleteEntity(this);
    }
}
