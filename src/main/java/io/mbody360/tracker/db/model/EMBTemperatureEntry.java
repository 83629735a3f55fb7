/*
 * Stores body-temperature readings per track and day, each with a value and a time text, and
 * builds display data from them. Static helpers wrap the temperature DAO. update merges server
 * items into local rows by server id. getBodyValue and summaryFor turn a day's readings into a
 * display value and a text summary in the chosen unit system. getSyncNeeded wraps pending rows in
 * an Observable, and canBeSaved limits values to the 35 to 42 range with a non-blank time.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.models.BodyValue;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.utils.UnitUtilsKt;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EMBTemperatureEntry extends EMBCustomBodyParameterEntryWithValue {
    /**
     * Upper bound, checked inclusively by canBeSaved through getMaxValue; it is a mutable static,
     * so changing it affects every entry.
     */
    public static float TEMPERATURE_MAX_VALUE = 42;

    public static float TEMPERATURE_MIN_VALUE = 35;

    /* STATIC methods */
    public static EMBTemperatureEntry getByServerId(MBodyDatabase db, String serverId) {
        return db.embTemperatureEntryDao().getByServerId(serverId);
    }

    public static List<EMBTemperatureEntry> entriesFor(MBodyDatabase db, EMBTrack track, int dayId) {
        return db.embTemperatureEntryDao().entriesFor(track.id, dayId);
    }

    public static EMBTemperatureEntry entryForDayAndTime(MBodyDatabase db, EMBTrack track, int dayId, String time) {
        return db.embTemperatureEntryDao().entryForDayAndTime(track.id, dayId, time);
    }

    public static EMBTemperatureEntry getById(MBodyDatabase db, Long id) {
        return db.embTemperatureEntryDao().getById(id);
    }

    /**
     * The DAO query runs when this method is called, not on subscription, because Observable.just
     * receives a list that is already built.
     */
    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        return Observable.just(new ArrayList<>(db.embTemperatureEntryDao().getSyncNeeded()));
    }

    /**
     * Unlike the supplement update, every item is saved and no related rows are looked up: an
     * unknown server id creates a new row, and a known one is overwritten with the server's day,
     * timestamp, value and time.
     */
    public static void update(MBodyDatabase db, int dayId, EMBTrack track, List<PlanModel.TemperatureEntry> items) {
        for (PlanModel.TemperatureEntry item : items) {
            EMBTemperatureEntry entry = EMBTemperatureEntry.getByServerId(db, item.id);
            if (entry == null) {
                entry = new EMBTemperatureEntry();
                entry.serverId = item.id;
            }
            entry.trackId = track.id;
            entry.setDayNumber(dayId);
            entry.timestamp = item.timestamp;
            entry.setValue(item.value);
            entry.setTime(item.time);
            entry.save(db);
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayId) {
        return db.embTemperatureEntryDao().numberOfInstancesWith(track.id, dayId);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        return db.embTemperatureEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    /* Instance methods */

    @Override
    public long save(MBodyDatabase db) {
        if (this.id == null) {
            return db.embTemperatureEntryDao().insertEntity(this);
        } else {
            db.embTemperatureEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embTemperatureEntryDao().deleteEntity(this);
    }

    /**
     * With readings, the shown value comes from the last element of the DAO's list and the summary
     * covers the whole day; with none, a placeholder with value 0, id 0 and an empty summary is
     * returned and marked as having no entries.
     */
    public static BodyValue getBodyValue(MBodyDatabase db, EMBTrack track, int dayId, InputHelper inputHelper, EMBUnitSystem unitSystem) {
        List<EMBTemperatureEntry> entries = entriesFor(db, track, dayId);
        if (entries.size() > 0) {
            EMBTemperatureEntry entry = entries.get(entries.size() - 1);
            return BodyValue.create(
                    hasTemperatureEntries(db, track, dayId),
                    "(temperature)",
                    entry.id,
                    "Temperature", entry.getValue(),
                    EMBInputType.EMBInputTypeTemperature.number,
                    summaryFor(db, track, dayId, inputHelper, unitSystem)
            );
        } else {
            return BodyValue.create(false, "(temperature)", 0L, "Temperature", 0f, EMBInputType.EMBInputTypeTemperature.number, "");
        }
    }

    public static boolean hasTemperatureEntries(MBodyDatabase db, EMBTrack track, int dayId) {
        int count = EMBTemperatureEntry.numberOfInstancesWith(db, track, dayId);
        return count > 0;
    }

    public static Double getMinimumForDay(MBodyDatabase db, long trackId, int dayId) {
        return db.embTemperatureEntryDao().getMinimumForDay(trackId, dayId);
    }

    public static Double getMaximumForDay(MBodyDatabase db, long trackId, int dayId) {
        return db.embTemperatureEntryDao().getMaximumForDay(trackId, dayId);
    }

    /**
     * Builds one line for a single reading: the value, its unit and "@" followed by its time. Two
     * or more readings give a MIN/MAX line from separate DAO aggregate queries, then a line of all
     * readings joined by "; ", e.g. readings x at 08:00 and y at 20:00 give "MIN: … - MAX: …" and
     * then "x u @ 08:00; y u @ 20:00". No readings give an empty string.
     */
    public static String summaryFor(MBodyDatabase db, EMBTrack track, int dayId, InputHelper inputHelper, EMBUnitSystem unitSystem) {
        List<String> summary = new ArrayList<>();
        List<EMBTemperatureEntry> dayEntries = db.embTemperatureEntryDao().entriesFor(track.id, dayId);
        if (dayEntries.size() > 0) {
            int sysType = EMBInputType.EMBInputTypeTemperature.number;
            if (dayEntries.size() == 1) {
                EMBTemperatureEntry dayEntry = dayEntries.get(0);
                summary.add(
                        String.format("%s %s @ %s",
                                UnitUtilsKt.getValue(unitSystem, inputHelper, dayEntry.getValue().toString(), sysType),
                                unitSystem.getUnit(sysType),
                                dayEntry.getTime()
                        )
                );
            } else {
                String minMaxStr = "";
                // Min and max pass through UnitUtilsKt.getValue as strings, so they are converted
                // and shown the same way as the individual readings.
                minMaxStr += String.format("MIN: %s - ", UnitUtilsKt.getValue(unitSystem, inputHelper, getMinimumForDay(db, track.id, dayId).toString(), sysType));
                minMaxStr += String.format("MAX: %s", UnitUtilsKt.getValue(unitSystem, inputHelper, getMaximumForDay(db, track.id, dayId).toString(), sysType));
                summary.add(minMaxStr);
                // Despite its name, avgStr holds the day's readings joined by "; ", not an
                // average.
                String avgStr = "";
                List<String> entriesArr = new ArrayList<>();
                for (EMBTemperatureEntry dayEntry : dayEntries) {
                    entriesArr.add(
                            String.format("%s %s @ %s",
                                    UnitUtilsKt.getValue(unitSystem, inputHelper, dayEntry.getValue().toString(), sysType),
                                    unitSystem.getUnit(sysType),
                                    dayEntry.getTime()
                            )
                    );
                }
                avgStr += TextUtils.join("; ", entriesArr);
                summary.add(avgStr);
            }
        }

        return TextUtils.join("\n", summary);
    }

    /* inherited Interface Methods */

    @Override
    public boolean canBeSaved() {
        // Both bounds are inclusive, so 35.0 and 42.0 pass and 34.9 fails; a null time or a
        // whitespace-only time such as "  " also fails.
        return getValue() >= getMinValue() && getValue() <= getMaxValue() && getTime() != null && !getTime().trim().isEmpty();
    }

    @Override
    public boolean getHasDayMoment() {
        // Temperature readings carry neither a day moment nor a note, so both flags report false
        // and the note getter returns null.
        return false;
    }

    @Override
    public boolean getHasNote() {
        return false;
    }

    @Override
    public String getEntryNote() {
        return null;
    }

    @Override
    public void setEntryNote(String note) {
        // Not Used
    }

    @Override
    public float getMinValue() {
        return TEMPERATURE_MIN_VALUE;
    }

    @Override
    public float getMaxValue() {
        return TEMPERATURE_MAX_VALUE;
    }
}
