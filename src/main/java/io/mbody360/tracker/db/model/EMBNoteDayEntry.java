/*
 * Stores general day note entries per track and day number, synced with the server. update merges
 * the server's note entries by server id. entriesFor loads a day's notes and initialises each one
 * against the database before returning them. The other statics delegate to the note DAO, and
 * these notes never allow a photo.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Core model for local copy of note-entries.
 * Supports sync.
 *
 */

public class EMBNoteDayEntry extends EMBNoteEntity {

    public static EMBNoteDayEntry getByServerId(MBodyDatabase db, String serverId) {
        return db.embNoteEntryDao().getByServerId(serverId);
    }

    /**
     * Unlike meal notes, there is no reference to check, and the note is overwritten even when the
     * server sends it null or empty.
     */
    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, List<PlanModel.NoteEntry> list) {
        for (PlanModel.NoteEntry entry : list) {
            EMBNoteDayEntry val = EMBNoteDayEntry.getByServerId(db, entry.id);
            if (val == null) {
                val = new EMBNoteDayEntry();
                val.serverId = entry.id;
            }
            val.setDayNumber(dayNumber);
            val.trackId = track.id;
            val.timestamp = entry.timestamp;
            val.setPhotoId(entry.photoId);
            val.note = entry.note;
            val.save(db);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embNoteEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static List<EMBNoteDayEntry> entriesFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        // Each loaded entry gets init(db) before it is returned. A null list is returned as it is.
        List<EMBNoteDayEntry> list = db.embNoteEntryDao().entriesFor(track.id, dayNumber);
        if (list != null) {
            for (EMBNoteDayEntry v : list) {
                v.init(db);
            }
        }
        return list;
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        List<EMBSyncableEntity> retrievedEntries = new ArrayList<>(db.embNoteEntryDao().getSyncNeeded());
        return Observable.just(retrievedEntries);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        return db.embNoteEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    public static EMBNoteDayEntry getById(MBodyDatabase db, Long id) {
        // A null id returns null without querying the DAO.
        if (id == null)
            return null;
        return db.embNoteEntryDao().getById(id);
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        // Insert returns the new row id. Update returns the id this object already holds.
        if (id == null) {
            result = db.embNoteEntryDao().insertEntity(this);
        } else {
            db.embNoteEntryDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embNoteEntryDao().deleteEntity(this);
    }

    @Override
    public boolean isPhotoAllowed() {
        // Returns false whatever photo fields are set, so general notes never accept a photo.
        return false;
    }
}
