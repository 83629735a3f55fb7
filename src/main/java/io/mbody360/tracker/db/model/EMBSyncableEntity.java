/*
 * Adds a sync status and a timestamp to entities; isNew is true while serverId is null or empty.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

public abstract class EMBSyncableEntity extends EMBEntity {
    public Integer syncStatus = UP_TO_DATE;

    public Long timestamp = 0l;

    public boolean isNew() {
        return TextUtils.isEmpty(serverId);
    }

}
