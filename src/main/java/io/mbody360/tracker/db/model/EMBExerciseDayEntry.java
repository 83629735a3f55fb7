/*
 * Keeps one exercise amount per track, day number and exercise, synced with the server through
 * EMBSyncableEntry. update upserts the server's entries by server id. entryFor returns the stored
 * entry, or a fresh unsaved one for local input. minutes(db) converts the stored amount into real
 * minutes using the exercise's unitsPerMinute.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EMBExerciseDayEntry extends EMBSyncableEntry {

    public Integer dayNumber;

    /**
     * Local id of an EMBExercise row, not its server id.
     */
    public Long exerciseId;

    /**
     * Amount in the exercise's own unit: plain minutes, or steps or floors when the exercise is
     * tagged unit_steps or unit_floors.
     */
    public Integer minutes = 0;

    public static ExerciseEntryWithExercise getByServerId(MBodyDatabase db, String id) {
        return db.embExerciseDayEntryDao().getByServerId(id);
    }

    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, List<PlanModel.ExerciseEntry> entries) {
        for (PlanModel.ExerciseEntry exerciseEntry : entries) {
            ExerciseEntryWithExercise entryWithExercise = getByServerId(db, exerciseEntry.id);

            EMBExerciseDayEntry entry = null;

            if (entryWithExercise == null) {
                entry = new EMBExerciseDayEntry();
                entry.serverId = exerciseEntry.id;
            } else {
                entry = entryWithExercise.getEntry();
            }

            entry.trackId = track.id;
            entry.dayNumber = dayNumber;
            // The server's exercise id is translated to the local id. The exercise must therefore
            // already be stored from the configuration import before plan entries are applied.
            entry.exerciseId = EMBExercise.getByServerId(db, exerciseEntry.exerciseId).getExercise().id;
            entry.timestamp = exerciseEntry.timestamp;
            entry.minutes = exerciseEntry.minutes;

            entry.save(db);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embExerciseDayEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static List<ExerciseEntryWithExercise> entriesFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embExerciseDayEntryDao().entriesForTrackAndDay(track.id, dayNumber);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        // Copying into a new ArrayList widens the DAO result to List<EMBSyncableEntity>.
        // Observable.just runs the query now, not on subscription.
        return Observable.just(new ArrayList<>(db.embExerciseDayEntryDao().getSyncNeeded()));
    }

    public static List<EMBExerciseDayEntry> getByExerciseAndTrack(MBodyDatabase db,EMBTrack track,EMBExercise exercise) {
        return db.embExerciseDayEntryDao().getByExerciseAndTrack(exercise.id,track.id);
    }

    public static EMBExerciseDayEntry entryFor(MBodyDatabase db, EMBTrack track, int dayNumber, EMBExercise exercise) {

        ExerciseEntryWithExercise entryWithExercise = db.embExerciseDayEntryDao().getEntryFor(track.id, exercise.id, dayNumber);
        EMBExerciseDayEntry entry = null;
        // When no entry exists, this returns a new object with no id and saves nothing. The caller
        // saves it, and save then inserts it.
        if (entryWithExercise == null) {
            entry = new EMBExerciseDayEntry();
            entry.trackId = track.id;
            entry.dayNumber = dayNumber;
            entry.exerciseId = exercise.id;
        } else {
            entry = entryWithExercise.getEntry();
        }

        return entry;
    }

    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embExerciseDayEntryDao().insertEntity(this);
        } else {
            db.embExerciseDayEntryDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embExerciseDayEntryDao().deleteEntity(this);
    }

    public EMBExercise exercise(MBodyDatabase db) {
        return db.embExerciseDao().getById(exerciseId);
    }

    public float minutes(MBodyDatabase db) {
        EMBExercise exercise = EMBExercise.getById(db, exerciseId);
        // Example: 2100 steps logged on an exercise tagged unit_steps give 2100 / 105 = 20.0
        // minutes. A stored exercise must exist for exerciseId.
        return (float)minutes / exercise.unitsPerMinute();
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db,EMBClient client) {
        // The DAO returns a count, and any positive value means at least one of the client's
        // entries is pending.
        int result = db.embExerciseDayEntryDao().hasPendingSyncedEntryFor(client.id);
        return result > 0;
    }

}
