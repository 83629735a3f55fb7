/*
 * Stores blood sugar readings, each with one numeric value, a time, a note and a link to a day
 * moment, and moves them between server plan data, the blood sugar DAO and the tracking screen.
 * update merges server entries by server id and resolves each entry's day moment from its server
 * id. entriesFor pairs every entry of a day with its day moment and sorts the pairs by the
 * moment's display order. getBodyValue and summaryFor build on that sorted list; when there are
 * several entries, the summary adds the day's average, minimum and maximum from separate DAO
 * queries.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.models.BodyValue;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.utils.UnitUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public
class EMBBloodSugarEntry extends EMBCustomBodyParameterEntryWithValueAndNote {

    /**
     * Inclusive bounds that canBeSaved checks through getMinValue and getMaxValue.
     */
    public static float BLOOD_SUGAR_MIN_VALUE = 1.0f;
    public static float BLOOD_SUGAR_MAX_VALUE = 300.0f;

    /**
     * Local id of the linked EMBDayMoment row; entriesFor and dayMoment look the moment up by it.
     */
    public Long dayMomentId;

    public static EMBBloodSugarEntry getByServerId(MBodyDatabase database, String serverId) {
        return database.embBloodSugarEntryDao().getByServerId(serverId);
    }

    public static EMBBloodSugarEntry getById(MBodyDatabase database, Long id) {
        return database.embBloodSugarEntryDao().getById(id);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase database) {
        return Observable
                .just(new ArrayList<EMBSyncableEntity>(database.embBloodSugarEntryDao().getSyncNeeded()))
                ;
    }

    public static int numberOfInstancesWith(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embBloodSugarEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase database, EMBClient client) {
        return database.embBloodSugarEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    /**
     * This merges by server id like the other entry types and also links the day moment.
     */
    public static void update(MBodyDatabase database, int dayNumber, EMBTrack track, List<PlanModel.BloodSugarEntry> entries) {
        for (PlanModel.BloodSugarEntry entry : entries) {
            EMBBloodSugarEntry entity = EMBBloodSugarEntry.getByServerId(database, entry.id);
            if (entity == null) {
                entity = new EMBBloodSugarEntry();
                entity.serverId = entry.id;
            }
            // The day moment's server id is resolved to a local row. If that lookup returns null,
            // reading .id throws and stops the loop, and entries earlier in the list stay saved.
            entity.dayMomentId = EMBDayMoment.getByServerId(database, entry.dayMoment).id;
            entity.trackId = track.id;
            entity.setDayNumber(dayNumber);
            entity.timestamp = entry.timestamp;
            entity.setValue(entry.value);
            entity.setTime(entry.time);
            entity.setNote(entry.note);
            entity.save(database);
        }
    }

    // Entries of the day, ordered by the display order of their day moment
    public static List<BloodSugarEntryWithDayMoment> entriesFor(MBodyDatabase database, EMBTrack track, int dayNumber) {
        List<BloodSugarEntryWithDayMoment> result = new ArrayList<>();
        List<EMBBloodSugarEntry> entries = database.embBloodSugarEntryDao().entriesFor(track.id, dayNumber);
        for (EMBBloodSugarEntry entry : entries) {
            // Each entry makes its own day moment lookup, so a day with n entries costs n+1
            // queries.
            EMBDayMoment dayMoment = EMBDayMoment.getById(database, entry.dayMomentId);
            result.add(new BloodSugarEntryWithDayMoment(entry, dayMoment));
        }
        if (result.size() > 0) {
            // The comparator subtracts display orders, giving ascending order. Collections.sort is
            // stable, so entries that share a day moment keep the DAO's order.
            Collections.sort(result, (a, b) -> {
                return a.getDayMoment().displayOrder - b.getDayMoment().displayOrder;
            });
        }
        return result;
    }

    @Override
    public long save(MBodyDatabase database) {
        // A null id means the row was never inserted; insert returns the DAO's result, while
        // update returns the existing id.
        if (id == null) {
            return database.embBloodSugarEntryDao().insertEntity(this);
        } else {
            database.embBloodSugarEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embBloodSugarEntryDao().deleteEntity(this);
    }

    /**
     * This queries the DAO on every call; the moment is not cached on the entity.
     */
    public EMBDayMoment dayMoment(MBodyDatabase database) {
        return database.embDayMomentDao().getById(dayMomentId);
    }

    /**
     * The shown value comes from the last element after sorting by day moment, which is the
     * highest display order, not necessarily the latest time. Without entries the value is 0f and
     * the summary is "". The summary is built only when entries exist, and it runs entriesFor
     * again.
     */
    public static BodyValue getBodyValue(MBodyDatabase database, EMBBodyParameter bodyParameter, EMBTrack track, int dayNumber, InputHelper inputHelper, EMBUnitSystem unitSystem) {
        List<BloodSugarEntryWithDayMoment> entries = entriesFor(database, track, dayNumber);
        boolean hasEntries = entries.size() > 0;
        return BodyValue.create(hasEntries, bodyParameter.tags, bodyParameter.id, bodyParameter.name, hasEntries ? entries.get(entries.size() - 1).getEntry().getValue() : 0f, bodyParameter.inputType,
                hasEntries ? summaryFor(database, inputHelper, unitSystem, track, dayNumber) : "");
    }

    @Override
    public float getMinValue() {
        return BLOOD_SUGAR_MIN_VALUE;
    }

    @Override
    public float getMaxValue() {
        return BLOOD_SUGAR_MAX_VALUE;
    }

    @Override
    public boolean canBeSaved() {
        // The bounds are inclusive: with the default limits, values of 1 and 300 pass, while 0.5
        // and 301 fail. The time is trimmed first, so a time made only of spaces is rejected,
        // which the blood pressure check does not do.
        boolean isValueValid = getValue() >= getMinValue() && getValue() <= getMaxValue();
        boolean isTimeValid = getTime() != null && !getTime().trim().isEmpty();
        return isValueValid && isTimeValid;
    }

    /**
     * These aggregates come from the DAO as boxed Double. summaryFor calls toString on them, and
     * only when the day has at least two entries.
     */
    public static Double getAverageForDay(MBodyDatabase database, long trackId, int dayNumber) {
        return database.embBloodSugarEntryDao().getAverageForDay(trackId, dayNumber);
    }

    public static Double getMinimumForDay(MBodyDatabase database, long trackId, int dayNumber) {
        return database.embBloodSugarEntryDao().getMinimumForDay(trackId, dayNumber);
    }

    public static Double getMaximumForDay(MBodyDatabase database, long trackId, int dayNumber) {
        return database.embBloodSugarEntryDao().getMaximumForDay(trackId, dayNumber);
    }

    /**
     * One entry gives "value unit @ time". Two or more give two lines. The first line is "AVG: a -
     * MIN: b - MAX: c", built from the DAO aggregates; for readings 90 and 110 those are 100, 90
     * and 110 before getValue formats them. The second line holds every entry formatted as above,
     * in day moment order, joined with "; ". Only the per-entry items carry the unit suffix.
     */
    private static String summaryFor(MBodyDatabase database, InputHelper inputHelper, EMBUnitSystem unitSystem, EMBTrack track, int dayNumber) {
        int inputType = EMBInputType.EMBInputTypeBloodSugar.number;
        List<String> summary = new ArrayList<>();
        List<BloodSugarEntryWithDayMoment> entries = entriesFor(database, track, dayNumber);
        if (entries.size() > 0) {
            if (entries.size() == 1) {
                EMBBloodSugarEntry entry = entries.get(0).getEntry();
                Float entryValue = entry.getValue();
                // The float is passed as text, e.g. 95.0f becomes "95.0", and getValue formats it
                // for the unit system.
                String value = UnitUtilsKt.getValue(unitSystem, inputHelper, entryValue.toString(), inputType);
                String summaryItem = String.format("%s %s @ %s", value, unitSystem.getUnit(inputType), entry.getTime());
                summary.add(summaryItem);
            } else {
                String minMaxEntry = "";
                String avgValue = UnitUtilsKt.getValue(unitSystem, inputHelper, getAverageForDay(database, track.id, dayNumber).toString(), inputType);
                minMaxEntry += String.format("AVG: %s - ", avgValue);
                String minValue = UnitUtilsKt.getValue(unitSystem, inputHelper, getMinimumForDay(database, track.id, dayNumber).toString(), inputType);
                minMaxEntry += String.format("MIN: %s - ", minValue);
                String maxValue = UnitUtilsKt.getValue(unitSystem, inputHelper, getMaximumForDay(database, track.id, dayNumber).toString(), inputType);
                minMaxEntry += String.format("MAX: %s", maxValue);
                summary.add(minMaxEntry);

                List<String> summaryItems = new ArrayList<>();
                for (BloodSugarEntryWithDayMoment entryWithDayMoment : entries) {
                    EMBBloodSugarEntry entry = entryWithDayMoment.getEntry();
                    Float entryValue = entry.getValue();
                    String value = UnitUtilsKt.getValue(unitSystem, inputHelper, entryValue.toString(), inputType);
                    String summaryItem = String.format("%s %s @ %s", value, unitSystem.getUnit(inputType), entry.getTime());
                    summaryItems.add(summaryItem);
                }
                summary.add(TextUtils.join("; ", summaryItems));
            }
        }
        String summaryString = TextUtils.join("\n", summary);

        return summaryString;
    }

    @Override
    public boolean getHasNote() {
        return true;
    }

    @Override
    public boolean getHasDayMoment() {
        // Blood sugar entries report both a note and a day moment, the latter stored through
        // dayMomentId.
        return true;
    }

    @Override
    public String getEntryNote() {
        return getNote();
    }

    @Override
    public void setEntryNote(String newValue) {
        setNote(newValue);
    }
}
