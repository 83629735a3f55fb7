/*
 * Common base of stored rows: the public key, the server id and the shared columns. Save and
 * delete are left to each subclass so that it can call its own DAO. The sync-state constants serve
 * every row that records local changes.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.db.MBodyDatabase;

/**
 * Base of every stored row: the local key (column entityId), the server's id and the common
 * name, display order and tags columns. Subclasses write and remove themselves through their DAO.
 */
public abstract class EMBEntity {
    /**
     * Sync states kept in syncStatus by syncable rows; the sync queries pick rows with
     * HAS_LOCAL_CHANGE (1).
     */
    public static final int UP_TO_DATE = 0;
    public static final int HAS_LOCAL_CHANGE = 1;

    public Long id;
    public String serverId;
    public String name;
    public Integer displayOrder;
    public String tags;

    /**
     * Inserts the row when it has no id yet, otherwise updates it; returns the row id.
     */
    public abstract long save(MBodyDatabase db);

    public abstract void delete(MBodyDatabase db);
}
