/*
 * Records one intermittent fasting period per track day. Start and end are stored as text in
 * FASTING_DATE_FORMAT, together with a derived minutes value. Server entries arrive through update
 * and local input through saveEntity, which rejects periods starting before the track start. Both
 * paths recompute minutes before saving. As an InputItem, a fasting day can be listed with other
 * trackable inputs and reports its minutes as the value.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.ui.adapters.InputItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class EMBIntermittentFastingDayEntry extends EMBSyncableEntry implements InputItem {
    /**
     * Pattern for dateStarted and dateEnded, parsed with the default locale. The field is not
     * final, so changing it changes how every stored string is read.
     */
    public static String FASTING_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static EMBIntermittentFastingDayEntry getByServerId(MBodyDatabase db, String id) {
        return db.embFastingEntryDao().getByServerId(id);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        return Observable.just(new ArrayList<>(db.embFastingEntryDao().getSyncNeeded()));
    }
    /**
     * Upserts by server id and also copies that id into intermittentFastingId. Minutes are
     * recomputed from the server's start and end, not taken from the server.
     */
    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, PlanModel.IntermittentFastingEntry entry) {
        EMBIntermittentFastingDayEntry entity = getByServerId(db, entry.id);
        if (entity == null) {
            entity = new EMBIntermittentFastingDayEntry();
            entity.serverId = entry.id;
        }
        entity.dateStarted = entry.dateStarted;
        entity.dateEnded = entry.dateEnded;

        entity.intermittentFastingId = entry.id;
        entity.dayNumber = dayNumber;
        entity.trackId = track.id;
        entity.timestamp = entry.timestamp;
        entity.calculateMinutes();
        entity.save(db);
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embFastingEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static EMBIntermittentFastingDayEntry entryForDay(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embFastingEntryDao().entryForDay(track.id, dayNumber);
    }

    public static EMBIntermittentFastingDayEntry entryFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embFastingEntryDao().entryFor(track.id, dayNumber);
    }

    public static List<EMBIntermittentFastingDayEntry> getForPeriod(MBodyDatabase db, EMBTrack track, int startDay, int endDay) {
        return db.embFastingEntryDao().getForPeriod(track.id, startDay, endDay);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        int result = db.embFastingEntryDao().hasPendingSyncedEntryFor(client.id);
        return result > 0;
    }

    /**
     * Returns the saved row id, or -9 without writing anything when the start is before the track
     * start or cannot be parsed. The existing entry is found by track and day, so saving again for
     * the same day overwrites its start and end.
     */
    public static long saveEntity(MBodyDatabase db, EMBTrack track, int dayNumber, String dateStarted, String dateEnded) {

        if (shouldSave(track.startDate(), dateStarted)) {

            EMBIntermittentFastingDayEntry entiity = entryForDay(db, track, dayNumber);
            if (entiity == null) {
                entiity = new EMBIntermittentFastingDayEntry();

                entiity.trackId = track.id;
                entiity.dayNumber = dayNumber;
            }
            entiity.dateStarted = dateStarted;
            entiity.dateEnded = dateEnded;
            entiity.calculateMinutes();
            // Only a finished fast, one with an end time, is marked as a local change for syncing;
            // an ongoing fast keeps whatever status it had.
            if (dateEnded != null && !dateEnded.isEmpty()) {
                entiity.syncStatus = EMBSyncableEntry.HAS_LOCAL_CHANGE;
            }
            return entiity.save(db);
        } else {
            return -9;
        }
    }

    // Only fasting periods starting at or after the track start are saved.
    private static boolean shouldSave(Date trackStartDate, String dateStarted) {
        try {
            Date dateStartedDate = new SimpleDateFormat(FASTING_DATE_FORMAT, Locale.getDefault()).parse(dateStarted);
            // Equal times are accepted, so a fast starting exactly at the track start is saved,
            // while one starting a second earlier is rejected.
            return trackStartDate.before(dateStartedDate) || trackStartDate.getTime() == dateStartedDate.getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embFastingEntryDao().insertEntity(this);
        } else {
            db.embFastingEntryDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embFastingEntryDao().deleteEntity(this);
    }

    /**
     * Values are shown as minutes, matching the minutes field reported by value.
     */
    @Override
    public int inputType() {
        return EMBInputType.EMBInputTypeMinutes.number;
    }

    public String intermittentFastingId;

    public Integer dayNumber;

    public String dateStarted;

    public String dateEnded;

    public Float minutes;

    @Override
    public String iconName() {
        return null;
    }

    @Override
    public String label() {
        return "Intermittent Fasting";
    }

    @Override
    public String summary() { return ""; }

    @Override
    public Float value() {
        return this.minutes;
    }

    /**
     * minutes is unboxed here, so it must be set; both update and saveEntity compute it before
     * saving.
     */
    @Override
    public boolean hasValue() {
        return minutes > 0;
    }

    @Override
    public boolean isDialogTracking() {
        return false;
    }

    @Override
    public String itemTags() {
        return this.tags;
    }

    @Override
    public boolean hasSummary() {
        return false;
    }

    /**
     * Example: a start at 20:00:00 and an end at 12:00:00 the next day differ by 57,600,000 ms,
     * which is 57,600 s, giving 960.0 minutes. An end before the start gives a negative value.
     */
    private void calculateMinutes() {
        long startDate = 0;
        long endDate = 0;

        try {
            startDate = new SimpleDateFormat(FASTING_DATE_FORMAT, Locale.getDefault()).parse(dateStarted).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = new SimpleDateFormat(FASTING_DATE_FORMAT, Locale.getDefault()).parse(dateEnded).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            // If the end is unreadable or missing, both times become 0 and minutes becomes 0. A readable end
            // with an unreadable start gives minutes since the epoch. A null start string throws
            // instead of being caught.
            startDate = 0;
        }

        long difference = endDate - startDate;

        // Float division keeps fractions, so a 90-second gap gives 1.5 minutes.
        minutes = (difference / 1000f) / 60f;

    }
}
