/*
 * Stores blood pressure readings as one "systolic/diastolic" string per entry and moves them
 * between server plan data, the blood pressure DAO and the tracking screen. Static helpers look
 * entries up, count them and collect those needing sync. update merges server entries by server id
 * and saves each one through the instance save. getBodyValue and summaryFor read one track day:
 * the last entry in DAO order supplies the shown numbers, and the summary lists every entry. Both
 * numbers are parsed on demand from pressureValue and written back by updatePressureValue, which
 * rounds each to a whole number.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.models.DoubleBodyValue;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.utils.UnitUtilsKt;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public
class EMBBloodPressureEntry extends EMBCustomBodyParameterEntryWithNote {

    /**
     * Both readings are held as text and split on the first slash; the default "0/0" parses to 0
     * for each side.
     */
    public String pressureValue = "0/0"; //"123/90"
    /**
     * These bounds are what getMinValue and getMaxValue return.
     */
    public static float BLOOD_PRESSURE_MIN_VALUE = 0.0f;
    public static float BLOOD_PRESSURE_MAX_VALUE = 999.0f;

    public static EMBBloodPressureEntry getByServerId(MBodyDatabase database, String serverId) {
        return database.embBloodPressureEntryDao().getByServerId(serverId);
    }

    public static EMBBloodPressureEntry getById(MBodyDatabase database, Long id) {
        return database.embBloodPressureEntryDao().getById(id);
    }

    /**
     * Observable.just takes an already computed value, so the query runs when this method is
     * called, not on subscription. Copying into a new ArrayList widens the element type to
     * EMBSyncableEntity, and the Observable emits that one list.
     */
    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase database) {
        return Observable
                .just(new ArrayList<EMBSyncableEntity>(database.embBloodPressureEntryDao().getSyncNeeded()))
                ;
    }

    public static int numberOfInstancesWith(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embBloodPressureEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    /**
     * True when the DAO count for the client's id is above zero.
     */
    public static boolean hasPendingSyncedEntryFor(MBodyDatabase database, EMBClient client) {
        return database.embBloodPressureEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    /**
     * An entry whose server id already exists locally is overwritten in place; otherwise a new row
     * is created carrying that server id. Track, day, timestamp, value, time and note are always
     * taken from the server entry, so any local values in an existing row are replaced.
     */
    public static void update(MBodyDatabase database, int dayNumber, EMBTrack track, List<PlanModel.BloodPressureEntry> entries) {
        for (PlanModel.BloodPressureEntry entry : entries) {
            EMBBloodPressureEntry entity = EMBBloodPressureEntry.getByServerId(database, entry.id);
            if (entity == null) {
                entity = new EMBBloodPressureEntry();
                entity.serverId = entry.id;
            }
            entity.trackId = track.id;
            entity.setDayNumber(dayNumber);
            entity.timestamp = entry.timestamp;
            entity.pressureValue = entry.value;
            entity.setTime(entry.time);
            entity.setNote(entry.note);
            // A new entity still has a null id here, so save inserts it; a found entity is
            // updated.
            entity.save(database);
        }
    }

    public static List<EMBBloodPressureEntry> entriesFor(MBodyDatabase database, long trackId, int dayNumber) {
        return database.embBloodPressureEntryDao().entriesFor(trackId, dayNumber);
    }

    public static boolean entryExistsForTime(MBodyDatabase database, String timeString, long trackId, int dayNumber) {
        return database.embBloodPressureEntryDao().numberOfInstancesForTime(trackId, dayNumber, timeString) > 0;
    }

    @Override
    public long save(MBodyDatabase database) {
        // A null id marks a row that was never inserted; that path returns the DAO's insert
        // result, while the update path returns the id already held.
        if (id == null) {
            return database.embBloodPressureEntryDao().insertEntity(this);
        } else {
            database.embBloodPressureEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embBloodPressureEntryDao().deleteEntity(this);
    }

    /**
     * With no entries for the day, a placeholder is returned with id 0, zero readings, "0/0", an
     * empty summary and the present flag false. Otherwise the last entry in the list supplies
     * systolic and diastolic.
     */
    public static DoubleBodyValue getBodyValue(MBodyDatabase database, EMBBodyParameter bodyParameter, EMBTrack track, int dayNumber, InputHelper inputHelper, EMBUnitSystem unitSystem) {
        List<EMBBloodPressureEntry> entries = entriesFor(database, track.id, dayNumber);
        if (entries.size() > 0) {
            EMBBloodPressureEntry entry = entries.get(entries.size() - 1);
            float systolic = entry.getSystolic();
            float diastolic = entry.getDiastolic();
            // The entry counts as present only if either reading is above zero, so a stored "0/0"
            // yields false even though a row exists. summaryFor queries the day's entries again.
            return DoubleBodyValue.create(systolic > 0 || diastolic > 0, entry.id, bodyParameter.name, systolic, diastolic, entry.pressureValue,
                    EMBInputType.EMBInputTypeBloodPressure.number, bodyParameter.tags, summaryFor(database, track, dayNumber, inputHelper, unitSystem));
        }
        return DoubleBodyValue.create(false, 0L, bodyParameter.name, 0f, 0f, "0/0", EMBInputType.EMBInputTypeBloodPressure.number, bodyParameter.tags, "");
    }

    @Override
    public boolean canBeSaved() {
        // Only a non-empty time is required; the pressure readings are not checked.
        return getTime() != null && !getTime().isEmpty();
    }

    /**
     * Each entry becomes "value unit @ time". One entry gives one item; several are joined with ";
     * " into a single item, so the outer newline join always sees zero or one element, and a day
     * without entries gives "".
     */
    private static String summaryFor(MBodyDatabase database, EMBTrack track, int dayNumber, InputHelper inputHelper, EMBUnitSystem unitSystem) {
        int inputType = EMBInputType.EMBInputTypeBloodPressure.number;
        List<String> summary = new ArrayList<>();
        List<EMBBloodPressureEntry> entries = EMBBloodPressureEntry.entriesFor(database, track.id, dayNumber);
        if (entries.size() > 0) {
            if (entries.size() == 1) {
                EMBBloodPressureEntry entry = entries.get(0);
                String value = UnitUtilsKt.getBloodPressureValue(unitSystem, inputHelper, entry.getSystolic(), entry.getDiastolic(), inputType);
                String summaryItem = String.format("%s %s @ %s", value, unitSystem.getUnit(inputType), entry.getTime());
                summary.add(summaryItem);
            } else {
                List<String> summaryItems = new ArrayList<>();
                for (EMBBloodPressureEntry entry : entries) {
                    String value = UnitUtilsKt.getBloodPressureValue(unitSystem, inputHelper, entry.getSystolic(), entry.getDiastolic(), inputType);
                    String summaryItem = String.format("%s %s @ %s", value, unitSystem.getUnit(inputType), entry.getTime());
                    summaryItems.add(summaryItem);
                }
                summary.add(TextUtils.join("; ", summaryItems));
            }
        }
        return TextUtils.join("\n", summary);
    }

    public float getSystolic() {
        return getDoubleParameterValue(0);
    }

    public float getDiastolic() {
        return getDoubleParameterValue(1);
    }

    /**
     * Index 0 returns the text before the first slash, or the whole string if there is no slash.
     * Any other index returns the text after the first slash, or 0 when there is no slash.
     * Example: "123/90" gives 123 and 90, and "120" gives 120 and 0. Text that does not parse ends
     * in the catch and gives 0; so does a null pressureValue at index 1, while at index 0 it gives
     * 0 through the isEmpty check.
     */
    private float getDoubleParameterValue(int index) {
        try {
            float value = 0f;
            String partText = "0";
            if (index == 0) {
                if (!TextUtils.isEmpty(pressureValue)) {
                    partText = pressureValue;
                    if (partText.contains("/")) {
                        partText = partText.substring(0, partText.indexOf("/"));
                    }
                }
            } else if (pressureValue.contains("/")) {
                partText = pressureValue.substring(pressureValue.indexOf("/") + 1);
            }
            value = Float.parseFloat(partText);
            return value;
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public void updatePressureValue(Float systolic, Float diastolic) {
        // Each side is rounded to the nearest integer, so 120.6 and 79.4 become "121/79". A null
        // argument throws when it is unboxed for Math.round.
        pressureValue = "" + Math.round(systolic) + "/" + Math.round(diastolic);
    }

    /**
     * The returned limits are the static constants, 0 and 999.
     */
    @Override
    public float getMinValue() {
        return BLOOD_PRESSURE_MIN_VALUE;
    }

    @Override
    public float getMaxValue() {
        return BLOOD_PRESSURE_MAX_VALUE;
    }

    @Override
    public boolean getHasNote() {
        // Blood pressure entries report a note but no day moment, unlike blood sugar entries.
        return true;
    }

    @Override
    public boolean getHasDayMoment() {
        return false;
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
