/*
 * Stores minutes meditated per track and day number, synced with the server. It also serves as an
 * InputItem, so the UI can show it as a minutes input labelled "Time Meditating". update merges
 * one server entry by server id. entryFor returns the stored entry or a new unsaved one, so
 * callers always get an object to edit.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.ui.adapters.InputItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Core model entity for local copy of meditation entry.
 * Supports sync.
 *
 */

public class EMBMeditationDayEntry extends EMBSyncableEntry implements InputItem {

    /**
     * Defaults to 0, so value and hasValue work on a new entry before the user enters anything.
     */
    public Integer minutes = 0;
    public Integer dayNumber;

    public static EMBMeditationDayEntry getByServerId(MBodyDatabase db, String serverId) { return db.embMeditationEntryDao().getByServerId(serverId); }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        List<EMBSyncableEntity> retrievedEntries = new ArrayList<>(db.embMeditationEntryDao().getSyncNeeded());
        return Observable.just(retrievedEntries);
    }

    /**
     * Takes a single server entry rather than a list and overwrites minutes and timestamp with
     * whatever the server sends.
     */
    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, PlanModel.MeditationEntry entry) {
        EMBMeditationDayEntry val = EMBMeditationDayEntry.getByServerId(db, entry.id);
        if (val == null) {
            val = new EMBMeditationDayEntry();
            val.serverId = entry.id;
        }
        val.dayNumber = dayNumber;
        val.trackId = track.id;
        val.timestamp = entry.timestamp;
        val.minutes = entry.minutes;
        val.save(db);
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embMeditationEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        return db.embMeditationEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    public static EMBMeditationDayEntry entryFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        // When no row exists, the new entry has a null id, so the first save inserts it; later
        // saves update it.
        EMBMeditationDayEntry entry =  db.embMeditationEntryDao().entryFor(track.id, dayNumber);
        if (entry == null) {
            entry = new EMBMeditationDayEntry();
            entry.trackId = track.id;
            entry.dayNumber = dayNumber;
        }
        return entry;
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        if (id == null) {
            result = db.embMeditationEntryDao().insertEntity(this);
        } else {
            db.embMeditationEntryDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embMeditationEntryDao().deleteEntity(this);
    }

    @Override
    public boolean isDialogTracking() {
        return false;
    }

    @Override
    public String iconName() {
        return null;
    }

    @Override
    public String label() {
        return "Time Meditating";
    }

    @Override
    public int inputType() {
        return EMBInputType.EMBInputTypeMinutes.number;
    }

    @Override
    public boolean hasSummary() {
        return false;
    }

    @Override
    public String summary() {
        return "";
    }

    @Override
    public Float value() {
        // Converts whole minutes to a Float, so 15 minutes gives 15.0.
        return Float.valueOf(minutes);
    }

    @Override
    public boolean hasValue() {
        // Zero minutes counts as no value, so only a positive count marks the entry as filled.
        return minutes>0;
    }

    @Override
    public String itemTags() {
        // Returns the tags field the entity inherits; this class never sets it.
        return tags;
    }
}
