/*
 * Records, for each configuration list name, the server timestamp of the last stored copy of that
 * list. update finds the row by list name or creates one, sets its timestamp and saves it. The
 * condition category and day moment syncs call it after saving their items.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.db.MBodyDatabase;

public class EMBConfigurationListVersion {
    public Long id;
    public String serverId;
    public String listName;
    /**
     * Server timestamp of the list; update overwrites it every time the list is stored.
     */
    public Long timeStamp;

    public static int getCount(MBodyDatabase database) {
        return database.embConfigurationListVersionDao().getCount();
    }

    public static EMBConfigurationListVersion getByListName(MBodyDatabase database, String listName) {
        return database.embConfigurationListVersionDao().getByListName(listName);
    }

    public static EMBConfigurationListVersion update(MBodyDatabase database, String listName, Long timestamp) {
        EMBConfigurationListVersion embConfigurationListVersion = getByListName(database, listName);
        if (embConfigurationListVersion == null) {
            embConfigurationListVersion = new EMBConfigurationListVersion();
            embConfigurationListVersion.listName = listName;
        }
        embConfigurationListVersion.timeStamp = timestamp;
        embConfigurationListVersion.save(database);
        return embConfigurationListVersion;
    }

    /**
     * Inserts when id is null and returns the DAO's result; otherwise it updates by id and returns
     * the existing id.
     */
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embConfigurationListVersionDao().insertEntity(this);
        }
        database.embConfigurationListVersionDao().updateEntity(this);
        return id;
    }
}
