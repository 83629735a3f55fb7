/*
 * Holds one sleep record per track and day number, as synced from the server or entered locally.
 * Server entries are upserted by server id in update, while entryFor returns the stored entry for
 * a track and day or an unsaved one ready to fill in. summaryFor turns the stored values into
 * labelled lines, mapping quality through EMBSleepQuality's 1 to 100 buckets. getBodyValue wraps
 * that summary together with the hours for the track screens.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.track.models.BodyValue;
import io.mbody360.tracker.utils.TimeUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class EMBSleepDayEntry extends EMBSyncableEntry {

    public Integer dayNumber;
    /**
     * Zero and empty defaults let a new entry report no value in hasValue and add no lines in
     * summaryFor.
     */
    public Float hours = 0f;
    public Integer quality = 0;
    public Integer wakeUps = 0;
    public String timeToBed = "";

    public static EMBSleepDayEntry getByServerId(MBodyDatabase db, String serverId) {
        return db.embSleepDayEntryDao().getByServerId(serverId);
    }

    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, PlanModel.SleepEntry sleepEntry) {
        EMBSleepDayEntry sleepDayEntry = getByServerId(db, sleepEntry.id);
        if(sleepDayEntry == null) {
            sleepDayEntry = new EMBSleepDayEntry();
            sleepDayEntry.serverId = sleepEntry.id;
        }
        sleepDayEntry.dayNumber = dayNumber;
        sleepDayEntry.trackId = track.id;
        sleepDayEntry.timestamp = sleepEntry.timestamp;
        sleepDayEntry.hours = sleepEntry.hours;
        sleepDayEntry.quality = sleepEntry.quality;
        sleepDayEntry.wakeUps = sleepEntry.wakeUps;
        sleepDayEntry.timeToBed = sleepEntry.timeToBed;
        sleepDayEntry.save(db);
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embSleepDayEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        // The DAO query runs when this method is called, not when the Observable is subscribed,
        // since Observable.just takes a value already computed.
        return Observable.just(new ArrayList<EMBSyncableEntity>(db.embSleepDayEntryDao().getSyncNeeded()));
    }

    public static EMBSleepDayEntry entryFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        EMBSleepDayEntry item = db.embSleepDayEntryDao().entryFor(track.id, dayNumber);
        // The new entry is not saved here; it has no id until the caller saves it.
        if(item == null) {
            item = new EMBSleepDayEntry();
            item.trackId = track.id;
            item.dayNumber = dayNumber;
        }
        return item;
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        // True when the DAO count is above zero.
        return db.embSleepDayEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    @Override
    public long save(MBodyDatabase db) {
        if (this.id == null) {
            return db.embSleepDayEntryDao().insertEntity(this);
        } else {
            db.embSleepDayEntryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embSleepDayEntryDao().deleteEntity(this);
    }

    public String summaryFor(MBodyDatabase database) {
        List<String> cells = new ArrayList<>();
        // The quality is a 1 to 100 score, not a display order: 55 falls in the 41 to 60 bucket
        // and finds the quality row whose display order is 3.
        EMBSleepQuality sleepQuality = EMBSleepQuality.getByDisplayOrder(database, this.quality);
        String qualityName = sleepQuality != null ? sleepQuality.name : "";

        // Each line is added only for a value that was set, so an entry with nothing set yields an
        // empty string.
        if(this.hours > 0) {
            cells.add(String.format(Locale.getDefault(), "%s: %s", "Hours Slept", TimeUtilsKt.parseFloatTimeToHHmm(this.hours)));
        }
        if(this.wakeUps > 0) {
            cells.add(String.format(Locale.getDefault(), "%s: %d", "# of Times Woke Up", this.wakeUps));
        }
        if(qualityName != null && !qualityName.isEmpty()) {
            cells.add(String.format(Locale.getDefault(), "%s: %s", "Quality of Sleep", qualityName));
        }
        if(this.timeToBed != null && !this.timeToBed.isEmpty()) {
            cells.add(String.format(Locale.getDefault(), "%s: %s", "Time to Bed", this.timeToBed));
        }
        return TextUtils.join("\n", cells);
    }

    public BodyValue getBodyValue(MBodyDatabase database) {
        // An unsaved entry reports 0 as its id.
        return BodyValue.create(this.hasValue(), "(sleep)", this.id != null ? this.id : 0L, "Sleep", this.hours, EMBInputType.EMBInputTypeHours.number, this.summaryFor(database));
    }

    public boolean hasValue() {
        // A whitespace-only bedtime counts as no time here.
        boolean hasTime = this.timeToBed != null && !this.timeToBed.trim().isEmpty();
        return this.hours > 0 || this.wakeUps > 0 || this.quality > 0 || hasTime;
    }
}
