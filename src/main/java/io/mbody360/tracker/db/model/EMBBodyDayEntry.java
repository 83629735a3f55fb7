/*
 * Keeps one value per body parameter, track and day as text, and syncs it with the server. update
 * merges server body entries by server id, skips parameters tagged as blood pressure and marks the
 * merged rows up to date. The static save stores a value entered on the device and marks it as a
 * local change. entryFor returns either the stored row or a new unsaved one already filled in with
 * track, parameter and day. Lookups return BodyEntryWithBodyParameter relations, and the entry is
 * taken from them with getEmbBodyDayEntry.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter;
import io.mbody360.tracker.track.models.BodyValue;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public
class EMBBodyDayEntry extends EMBSyncableEntry {

    public Long bodyParameterId;

    /**
     * Stored as text; getBodyValue parses it with Float.parseFloat, so it must hold a number.
     */
    public String value = "0.0";

    public Integer dayNumber;

    public static BodyEntryWithBodyParameter getByServerId(MBodyDatabase database, String serverId) {
        return database.embBodyDayEntryDao().getByServerId(serverId);
    }

    public static int numberOfInstancesWith(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embBodyDayEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static void update(MBodyDatabase database, int dayNumber, EMBTrack track, List<PlanModel.BodyEntry> entries) {
        for (PlanModel.BodyEntry entry : entries) {
            EMBBodyParameter bodyParameter = EMBBodyParameter.getByServerId(database, entry.parameterId);

            // Parameters whose tags contain "(blood_pressure)" as a substring are skipped, so no
            // body day row is written for them. If the parameter's server id has no local row,
            // bodyParameter is null and reading tags throws.
            if (!bodyParameter.tags.contains("(blood_pressure)")) {
                EMBBodyDayEntry entity;
                BodyEntryWithBodyParameter bodyEntryWithBodyParameter = EMBBodyDayEntry.getByServerId(database, entry.id);
                if (bodyEntryWithBodyParameter == null) {
                    entity = new EMBBodyDayEntry();
                    entity.serverId = entry.id;
                } else {
                    entity = bodyEntryWithBodyParameter.getEmbBodyDayEntry();
                }
                entity.dayNumber = dayNumber;
                entity.trackId = track.id;
                entity.bodyParameterId = bodyParameter.id;
                // Values just taken from the server are marked up to date, unlike the static save,
                // which marks a local change.
                entity.syncStatus = UP_TO_DATE;
                entity.timestamp = entry.timestamp;
                entity.value = entry.value;
                entity.save(database);

            }

        }
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase database) {
        return Observable
                .just(new ArrayList<EMBSyncableEntity>(database.embBodyDayEntryDao().getSyncNeeded()))
                ;
    }

    /**
     * Only the weight parameter is read, found through the "weight" tag match; startDay and endDay
     * are passed to the DAO unchanged.
     */
    public static List<BodyEntryWithBodyParameter> entriesForDays(MBodyDatabase database, int startDay, int endDay, EMBTrack track) {
        EMBBodyParameter bodyParameter = EMBBodyParameter.weightParameter(database);
        return database.embBodyDayEntryDao().getEntriesForDays(track.id, bodyParameter.id, startDay, endDay);
    }

    public static List<BodyEntryWithBodyParameter> getByBodyParam(MBodyDatabase database, EMBTrack track, EMBBodyParameter bodyParameter) {
        return database.embBodyDayEntryDao().getByBodyParam(bodyParameter.id, track.id);
    }

    /**
     * Returns the stored row for this parameter, track and day, or else a new entity with those
     * three set and id null, so a later save inserts it. The new entity keeps the default value
     * "0.0".
     */
    public static EMBBodyDayEntry entryFor(MBodyDatabase database, EMBTrack track, int dayNumber, EMBBodyParameter bodyParameter) {
        BodyEntryWithBodyParameter bodyEntryWithBodyParameter = database.embBodyDayEntryDao().getByBodyParamAndDay(bodyParameter.id, track.id, dayNumber);
        EMBBodyDayEntry result;
        if (bodyEntryWithBodyParameter == null) {
            result = new EMBBodyDayEntry();
            result.trackId = track.id;
            result.bodyParameterId = bodyParameter.id;
            result.dayNumber = dayNumber;
        } else {
            result = bodyEntryWithBodyParameter.getEmbBodyDayEntry();
        }

        return result;
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase database, EMBClient client) {
        return database.embBodyDayEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    /**
     * The row is found through track.findBodyEntry or created new, then the value is set. Marking
     * HAS_LOCAL_CHANGE before saving separates this edit from server-merged rows.
     */
    public static void save(MBodyDatabase database, int dayNumber, Long bodyParameterId, EMBTrack track, String value) {
        BodyEntryWithBodyParameter bodyEntryWithBodyParameter = track.findBodyEntry(database, dayNumber, bodyParameterId);
        EMBBodyDayEntry bodyDayEntry;

        if (bodyEntryWithBodyParameter == null) {
            bodyDayEntry = new EMBBodyDayEntry();
            bodyDayEntry.bodyParameterId = bodyParameterId;
            bodyDayEntry.trackId = track.id;
            bodyDayEntry.dayNumber = dayNumber;
        } else {
            bodyDayEntry = bodyEntryWithBodyParameter.getEmbBodyDayEntry();
        }

        bodyDayEntry.value = value;
        bodyDayEntry.syncStatus = HAS_LOCAL_CHANGE;
        bodyDayEntry.save(database);
    }

    public BodyValue getBodyValue(MBodyDatabase database) {
        EMBBodyParameter bodyParameter = database.embBodyParameterDao().getById(bodyParameterId);
        // A value that is not numeric throws NumberFormatException. The value counts as present
        // only above zero, so the default "0.0" reads as empty.
        float value = Float.parseFloat(this.value);
        return BodyValue.create(value > 0, bodyParameter.tags, bodyParameter.id, bodyParameter.name, value, bodyParameter.inputType, "");
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embBodyDayEntryDao().insertEntity(this);
        } else {
            database.embBodyDayEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embBodyDayEntryDao().deleteEntity(this);
    }

    /**
     * Index 0 returns the text before the first divider, or the whole string when there is none.
     * Any other index returns the text after the first divider, or 0 when there is none. Example:
     * "70,5" with divider "," gives 70 and 5. Text that does not parse, or a null value at index
     * 1, ends in the catch and gives 0.
     */
    private float getDoubleParameterValue(int index, String divider, String value) {
        try {
            float result = 0f;
            String partText = "0";
            if (index == 0) {
                if (!TextUtils.isEmpty(value)) {
                    partText = value;
                    if (partText.contains(divider)) {
                        partText = partText.substring(0, partText.indexOf(divider));
                    }
                }
            } else if (value.contains(divider)) {
                partText = value.substring(value.indexOf(divider) + 1);
            }
            result = Float.parseFloat(partText);
            return result;
        } catch (Exception e) {
            return 0.0f;
        }
    }
}
