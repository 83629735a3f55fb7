/*
 * Holds a track's value for one goal type, synced with the server through EMBSyncableEntry. update
 * upserts the server's goals for a track by server id. Each goal's server goal id is translated
 * into the local EMBGoalType id. The other methods read entries by track, by track and goal type,
 * or those needing sync.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EMBGoalTrackEntry extends EMBSyncableEntry {

    /**
     * Local id of an EMBGoalType row, not a server id.
     */
    public Long goalTypeId;

    public Float value = 0.0f;

    public static GoalTrackEntryWithType getByServerId(MBodyDatabase db, String id) {
        return db.embGoalTrackEntryDao().getByServerId(id);
    }

    public static EMBGoalTrackEntry getById(MBodyDatabase db, Long id) {
        return db.embGoalTrackEntryDao().getById(id);
    }

    public static void update(MBodyDatabase db, EMBTrack track, PlanModel.TrackGoalsResponse response) {
        for (PlanModel.TrackGoal goal : response.goals) {
            // Matching by server id updates the stored entry and keeps its local id, instead of
            // adding a duplicate for each sync.
            GoalTrackEntryWithType entryWithType = getByServerId(db, goal.id);

            EMBGoalTrackEntry entry = null;
            if (entryWithType == null) {
                entry = new EMBGoalTrackEntry();
                entry.serverId = goal.id;
            } else {
                entry = entryWithType.getEntry();
            }

            entry.trackId = track.id;
            // The goal type must already be stored from the goal_types configuration list, because
            // its local id is read from this lookup's result.
            entry.goalTypeId = EMBGoalType.getByServerId(db, goal.goalId).id;
            entry.timestamp = goal.timestamp;
            entry.value = goal.value;

            entry.save(db);
        }
    }

    public static List<GoalTrackEntryWithType> getByTrackId(MBodyDatabase db, String id) {
        return db.embGoalTrackEntryDao().getByTrackId(id);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        // The copy widens the DAO list to List<EMBSyncableEntity>, and the query runs when this
        // method is called.
        return Observable.just(new ArrayList<>(db.embGoalTrackEntryDao().getSyncNeeded()));
    }

    public static GoalTrackEntryWithType getByTrackIdAndGoal(MBodyDatabase db, EMBTrack track, EMBGoalType item) {
        return db.embGoalTrackEntryDao().getByTrackIdAndTypeId(track.id, item.id);
    }

    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embGoalTrackEntryDao().insertEntity(this);
        } else {
            db.embGoalTrackEntryDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embGoalTrackEntryDao().deleteEntity(this);
    }

    public EMBGoalType goalType(MBodyDatabase db) {
        return db.embGoalTypeDao().getById(goalTypeId);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        int result = db.embGoalTrackEntryDao().hasPendingSyncedEntryFor(client.id);
        return result > 0;
    }
}
