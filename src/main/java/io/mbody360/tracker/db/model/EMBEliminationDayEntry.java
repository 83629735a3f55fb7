/*
 * Stores one elimination entry per track day, made up of a count of times and the stool quality
 * types as comma-separated server ids, and serves it to tracking code as an InputItem and a
 * BodyValue. update applies a server entry matched by server id. The static save stores a local
 * edit marked HAS_LOCAL_CHANGE. entryFor returns the stored entry for a track day or a new unsaved
 * one. The quality ids exist in two forms: csvStoolQualityTypesIds is the string that gets saved,
 * and stoolQualityTypesIds is a list built from it on first use. addQuality and delQuality edit
 * the list and write it back to the string.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.track.models.BodyValue;
import io.mbody360.tracker.ui.adapters.InputItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class EMBEliminationDayEntry extends EMBSyncableEntry implements InputItem {

    /**
     * String form of the quality ids; it defaults to empty so that split and trim always have a
     * string and a new entry has no qualities.
     */
    public String csvStoolQualityTypesIds = "";
    public Integer times;
    public Integer dayNumber;


    /**
     * Working list that prepareList parses from csvStoolQualityTypesIds on first use; once built
     * it is not parsed again, so later direct changes to the string do not reach it.
     */
    public List<String> stoolQualityTypesIds;

    public static EMBEliminationDayEntry getByServerId(MBodyDatabase database, String serverId) {
        return database.embEliminationDayEntryDao().getByServerId(serverId);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase database) {
        List<EMBSyncableEntity> instances = new ArrayList<>(database.embEliminationDayEntryDao().getSyncNeeded());
        return Observable.just(instances);
    }

    public static void update(MBodyDatabase database, int dayNumber, EMBTrack track, PlanModel.EliminationEntry eliminationEntry) {
        EMBEliminationDayEntry embEliminationDayEntry = getByServerId(database, eliminationEntry.id);
        if (embEliminationDayEntry == null) {
            embEliminationDayEntry = new EMBEliminationDayEntry();
            embEliminationDayEntry.serverId = eliminationEntry.id;
        }
        embEliminationDayEntry.dayNumber = dayNumber;
        embEliminationDayEntry.trackId = track.id;
        // The server's type ids are joined with commas; for example, types a and b become "a,b".
        embEliminationDayEntry.csvStoolQualityTypesIds = TextUtils.join(",", eliminationEntry.types);
        embEliminationDayEntry.timestamp = eliminationEntry.timestamp;
        embEliminationDayEntry.times = eliminationEntry.times;
        embEliminationDayEntry.save(database);
    }

    public static int numberOfInstancesWith(MBodyDatabase database, EMBTrack track, int dayNumber) {
        return database.embEliminationDayEntryDao().numberOfInstancesWith(track.id,dayNumber);
    }


    /**
     * Marks the entry HAS_LOCAL_CHANGE because it was edited on the device, and ties it to the
     * given track and day before saving.
     */
    public static void save(MBodyDatabase database, int dayNumber, EMBTrack track, EMBEliminationDayEntry entry) {
        entry.trackId = track.id;
        entry.dayNumber = dayNumber;
        entry.syncStatus = HAS_LOCAL_CHANGE;

        entry.save(database);
    }

    /**
     * When no entry is stored for this track day, an unsaved entry with a null id is returned, so
     * its first save inserts it.
     */
    public static EMBEliminationDayEntry entryFor(MBodyDatabase database, EMBTrack track, int dayNumber) {
        EMBEliminationDayEntry entry = database.embEliminationDayEntryDao().entryFor(track.id,dayNumber);
        if (entry == null) {
            entry = new EMBEliminationDayEntry();
            entry.trackId = track.id;
            entry.dayNumber = dayNumber;
        }
        return entry;
    }



    /**
     * Builds the display lines: a count line, then one description per stored quality id, joined
     * with newlines. For example, times 3 with ids "a,b" gives "3 Times Per Day" followed by the
     * descriptions of a and b. A negative times value adds no count line.
     */
    private String summary(MBodyDatabase database) {
        List<String> summaryList = new ArrayList<String>();
        if (times != null) {
            if (times == 0) {
                summaryList.add("Zero times");
            } else if (times == 1) {
                summaryList.add("Once a day");
            } else if (times > 1) {
                summaryList.add(String.format(Locale.getDefault(), "%d %s", times, label()));
            }
        }
        // Splitting an empty string yields one empty element, which the isEmpty check skips, so an
        // entry with no qualities adds nothing.
        List<String> stoolqualityList = new ArrayList<String>(Arrays.asList(csvStoolQualityTypesIds.split(",")));
        if (stoolqualityList.size() > 0) {
            for (String item : stoolqualityList) {
                if (!item.isEmpty()) {
                    // Each id must match a stored stool quality, since description is read with no
                    // null check.
                    EMBStoolQuality stoolQuality = EMBStoolQuality.getByServerId(database, item);
                    summaryList.add(stoolQuality.description);
                }
            }
        }
        return TextUtils.join("\n", summaryList);
    }

    public BodyValue getBodyValue(MBodyDatabase database) {
        // An unsaved entry passes 0 as its id; the first flag is true when a count or any quality
        // id is set.
        return BodyValue.create(hasValueOrStool(),"(elimination)", id != null ? id : 0, "Elimination", null,  inputType(), summary(database));
    }

    @Override
    public String label() {
        return "Times Per Day";
    }

    @Override
    public int inputType() {
        return EMBInputType.EMBInputTypeDimensionlessInt.number;
    }

    @Override
    public boolean hasSummary() {
        return true;
    }

    /**
     * The InputItem summary is empty; the descriptive text is built separately by
     * summary(database) for getBodyValue.
     */
    @Override
    public String summary() {
        return "";
    }

    @Override
    public String iconName() {
        return null;
    }

    @Override
    public Float value() {
        // Returns null when no count has been entered, so callers can tell "no value" apart from
        // zero.
        if (times == null) {
            return null;
        }
        return Float.valueOf(times.floatValue());
    }

    @Override
    public boolean hasValue() {
        return times != null;
    }

    @Override
    public boolean isDialogTracking() {
        return false;
    }

    @Override
    public String itemTags() {
        return tags;
    }

    /**
     * There is no duplicate check, so the same id can be added twice and appear twice in the
     * string.
     */
    public void addQuality(EMBStoolQuality embStoolQuality) {
        prepareList();
        stoolQualityTypesIds.add(embStoolQuality.serverId);
        this.saveList();
    }

    private boolean hasValueOrStool() {
        // trim makes a string of only spaces count as having no qualities.
        return hasValue() || !csvStoolQualityTypesIds.trim().isEmpty();
    }

    public void delQuality(EMBStoolQuality embStoolQuality) {
        prepareList();
        // List.remove(Object) drops only the first matching id.
        stoolQualityTypesIds.remove(embStoolQuality.serverId);
        this.saveList();

    }


    /**
     * Returns the live list; changes made through it reach csvStoolQualityTypesIds only when a
     * later addQuality or delQuality writes the list back.
     */
    public List<String> getQualities() {
        prepareList();
        return stoolQualityTypesIds;
    }

    private void saveList() {
        prepareList();
        csvStoolQualityTypesIds = TextUtils.join(",", stoolQualityTypesIds);
    }

    /**
     * Does nothing once the list exists. For example, "a,b" parses to [a, b], while an empty
     * string gives an empty list.
     */
    private void prepareList() {
        if (stoolQualityTypesIds == null) {
            stoolQualityTypesIds = new ArrayList<String>();
            if (!TextUtils.isEmpty(csvStoolQualityTypesIds)) {
                Collections.addAll(stoolQualityTypesIds, csvStoolQualityTypesIds.split(","));
            }
        }
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embEliminationDayEntryDao().insertEntity(this);
        }
        database.embEliminationDayEntryDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embEliminationDayEntryDao().deleteEntity(this);
    }


    /**
     * True when the DAO's count for this client's local id is above 0.
     */
    public static boolean hasPendingSyncedEntryFor(MBodyDatabase database, EMBClient client) {
        return database.embEliminationDayEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

}
