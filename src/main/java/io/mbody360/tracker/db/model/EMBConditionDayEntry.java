/*
 * Stores a tracked condition value for one day of a track and hands unsynced entries to the sync
 * code. update applies the server's condition entries for one day. Each entry is matched by server
 * id to an existing row, or a new row is created. It then gets the day number, the track's local
 * id, the condition's local id resolved from its server id, the timestamp and the value, and is
 * saved. Queries by track and day, the pending-sync check and the condition lookup all go through
 * the DAOs.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EMBConditionDayEntry extends EMBSyncableEntry {

    public Integer dayNumber;
    public Long conditionId;
    /**
     * Defaults to 0 so that a new entry holds a value before one is set.
     */
    public Integer value = 0;

    public static ConditionEntryWithCondition getByServerId(MBodyDatabase database, String serverId) {
        return database.embConditionDayEntryDao().getByServerId(serverId);
    }


    /**
     * The DAO's list is copied into a list of the supertype so it can be emitted as
     * EMBSyncableEntity values; Observable.just emits that single list and then completes.
     */
    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase database) {
        List<EMBSyncableEntity> instances = new ArrayList<>(database.embConditionDayEntryDao().getSyncNeeded());
        return Observable.just(instances);
    }

    public static void update(MBodyDatabase database, int dayNumber, EMBTrack track, List<PlanModel.ConditionsEntry> conditionsEntries) {
        for (PlanModel.ConditionsEntry entry : conditionsEntries) {
            EMBConditionDayEntry e;
            ConditionEntryWithCondition conditionEntryWithCondition = getByServerId(database, entry.id);
            if (conditionEntryWithCondition == null) {
                e = new EMBConditionDayEntry();
                e.serverId = entry.id;
            } else {
                e = conditionEntryWithCondition.getEntry();
            }
            e.dayNumber = dayNumber;
            e.trackId = track.id;
            // getCondition() is called on the lookup result with no null check, so every
            // referenced condition must already be stored locally before plan entries are applied.
            EMBCondition condition = EMBCondition.getByServerId(database, entry.conditionId).getCondition();
            e.conditionId = condition.id;
            e.timestamp = entry.timestamp;
            e.value = entry.value;
            e.save(database);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embConditionDayEntryDao().numberOfInstancesWith(track.id,dayNumber);
    }


    public static List<EMBConditionDayEntry> getAll(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embConditionDayEntryDao().getAll(track.id,dayNumber);
    }


    public static boolean hasPendingSyncedEntryFor(MBodyDatabase database, EMBClient client) {
        // True when the DAO's count for this client's local id is above 0.
        return database.embConditionDayEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }


    public EMBCondition condition(MBodyDatabase database) {
        return database.embConditionDao().getById(conditionId);
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embConditionDayEntryDao().insertEntity(this);
        }
        database.embConditionDayEntryDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embConditionDayEntryDao().deleteEntity(this);
    }
}
