/*
 * Keeps medication time-of-day windows from the server's "medication_times_of_day" list, each with
 * from and to times as "HH:mm" strings. update inserts or updates the items by server id and
 * records the list timestamp. timeOfDayForTime picks the window that contains a clock time and
 * falls back to the DAO's last row.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Core model for a medication time-of-day configuration-list item.
 *
 */

public class EMBMedicationTimeOfDay extends EMBEntity {

    public static final String LIST_NAME = "medication_times_of_day";

    public String fromTime;
    public String toTime;

    public static EMBMedicationTimeOfDay getByServerId(MBodyDatabase db, String serverId) {
        return db.embMedicationTimeOfDayDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embMedicationTimeOfDayDao().deletePreviousData();
    }

    /**
     * Items are saved before the list version is recorded, so an exception in the loop leaves the
     * old timestamp in place.
     */
    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem item : list.items) {
            saveItem(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveItem(MBodyDatabase db, ConfigurationListItem item) {
        EMBMedicationTimeOfDay entity = EMBMedicationTimeOfDay.getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBMedicationTimeOfDay();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.fromTime = item.fromTime;
        entity.toTime = item.toTime;
        entity.save(db);
    }

    public static List<EMBMedicationTimeOfDay> getAll(MBodyDatabase db) {
        return db.embMedicationTimeOfDayDao().getAll();
    }

    /**
     * Gives the fallback row used by timeOfDayForTime; which row counts as last is decided by the
     * DAO query.
     */
    private static EMBMedicationTimeOfDay getLast(MBodyDatabase db) {
        return db.embMedicationTimeOfDayDao().getLast();
    }

    public static EMBMedicationTimeOfDay getById(MBodyDatabase db, Long timeOfDayId){
        return db.embMedicationTimeOfDayDao().getById(timeOfDayId);
    }

    /**
     * Both bounds are exclusive. With a window from 06:00 to 12:00, "09:30" matches, but "06:00"
     * and "12:00" do not and fall through to getLast. The first matching window in getAll order
     * wins. If any parse throws, for example on a null or malformed time, the fallback is returned
     * even when a window had already matched. A window such as 22:00 to 02:00 has its from time
     * after its to time, so it never matches.
     */
    public static EMBMedicationTimeOfDay timeOfDayForTime(MBodyDatabase db, String time) {
        List<EMBMedicationTimeOfDay> all = EMBMedicationTimeOfDay.getAll(db);
        EMBMedicationTimeOfDay defaultTime = EMBMedicationTimeOfDay.getLast(db);
        EMBMedicationTimeOfDay val = null;
        try {
            for (EMBMedicationTimeOfDay tod : all) {
                // All three values are parsed with the same "HH:mm" pattern onto the same base
                // date, so after and before compare only the time of day.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                Date fromTime = format.parse(tod.fromTime);
                Date toTime = format.parse(tod.toTime);
                Date given = format.parse(time);
                if (given.after(fromTime) && given.before(toTime)) {
                    if (val == null) {
                        val = tod;
                    }
                }
            }
            if (val != null)
                defaultTime = val;
        } catch (Exception e) {
            // Force default time in case parse fails
        }
        return defaultTime;
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        if (id == null) {
            result = db.embMedicationTimeOfDayDao().insertEntity(this);
        } else {
            db.embMedicationTimeOfDayDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embMedicationTimeOfDayDao().deleteEntity(this);
    }
}
