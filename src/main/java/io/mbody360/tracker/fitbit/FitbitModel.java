/*
 * Copies Fitbit readings into the local tracker database for the active track, and keeps the
 * Fitbit token and its save time in preferences. Each save method works out the day of every
 * reading, fetches or builds the matching day entry, writes the value only when its rule allows,
 * and marks it HAS_LOCAL_CHANGE before saving. Day-series responses (floors, steps, sleep) map the
 * n-th item to day n, while body readings and blood pressure get their day from a date through the
 * track's getDayNumber. Except for floors and steps, which keep the larger count, values already
 * stored are left as they are.
 */
package io.mbody360.tracker.fitbit;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBloodPressureEntry;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBBodyParameter;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBTrack;

import it.obleria.fitbit.model.entities.FitbitProfileResponse;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FitbitModel {
    /**
     * Preference key for the token; isFitbitAccountConfigured treats a stored value here as a
     * configured account.
     */
    public static final String FITBIT_TOKEN = "fitbit_token";
    /**
     * Preference key for the time of the last saveToken, stored as epoch milliseconds.
     */
    public static final String FITBIT_LAST_ACCESSED = "fitbit_last_accessed";

    private final RxSharedPreferences prefs;
    private final MBodyDatabase db;

    public FitbitModel(RxSharedPreferences prefs, MBodyDatabase db) {
        this.prefs = prefs;
        this.db = db;
    }

    /**
     * Floor counts are kept in the minutes field of day entries for the exercise tagged for
     * floors. Item 0 of the response lands on day 1, item 1 on day 2, and so on.
     */
    public void saveFloors(TrackWithClientAndPlan trackWithClient, FitbitProfileResponse.FitbitActivityFloorsResponse floorsResponse) {
        EMBExercise floorsExercise =  EMBExercise.getByTags(db, "(floor_count),(unit_floors)");
        List<EMBExerciseDayEntry> floorEntries = EMBExerciseDayEntry.getByExerciseAndTrack(db, trackWithClient.getTrack(), floorsExercise);

        // The day advances on every item, zeros included, so a skipped item never shifts later
        // items onto the wrong day; each day is visited only once, so the entry list needs no
        // reload after a save.
        int day = 1;
        for(FitbitProfileResponse.FitbitMinuteData stepData : floorsResponse.items) {
            if (!stepData.value.equals("0")) {
                int minutes = Integer.parseInt(stepData.value);
                EMBExerciseDayEntry floorEntry = getExerciseEntry(floorEntries, day, trackWithClient.getTrack(), floorsExercise);
                // Keeps the larger count: with 12 stored, a reading of 9 is ignored and 15
                // replaces it; an entry still at 0 is always written.
                if (floorEntry.minutes == 0 || minutes > floorEntry.minutes) {
                    floorEntry.minutes = minutes;
                    // Every write in this class sets HAS_LOCAL_CHANGE just before save, flagging
                    // the entry as changed locally.
                    floorEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    floorEntry.save(db);
                }
            }
            day++;
        }
    }

    /**
     * Fills the sleep hours of day n from the n-th item, which is given in minutes, and only where
     * no hours are stored yet.
     */
    public void saveSleepMinutes(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitMinutesAsleepResponse minutesAsleepResponse) {
        int day = 1;
        for(FitbitProfileResponse.FitbitMinuteData data : minutesAsleepResponse.items) {
            if (!"0".equals(data.value)) {
                EMBSleepDayEntry entry = getSleepEntry(activeTrackWithClientAndPlan.getTrack(), day);
                if (entry.hours == 0) {
                    // Minutes become fractional hours: 450 gives 7.5.
                    entry.hours = (float)Integer.parseInt(data.value) / 60.f;
                    entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    entry.save(db);
                }
            }
            day++;
        }
    }

    /**
     * Fills sleep quality for day n from the n-th item's efficiency number, stored as the parsed
     * integer, and only where quality is still 0.
     */
    public void saveSleepEfficiency(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitSleepEfficiencyResponse efficiencyResponse) {
        int day = 1;
        for(FitbitProfileResponse.FitbitMinuteData data : efficiencyResponse.items) {
            if (!"0".equals(data.value)) {
                EMBSleepDayEntry entry = getSleepEntry(activeTrackWithClientAndPlan.getTrack(), day);
                if (entry.quality == 0) {
                    entry.quality = Integer.parseInt(data.value);
                    entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    entry.save(db);
                }
            }
            day++;
        }
    }

    /**
     * Sets time to bed from the n-th item's string exactly as received, only when none is stored;
     * an empty item is skipped but still advances the day.
     */
    public void saveSleepStartTime(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitSleepStartTimeResponse startTimeResponse) {
        int day = 1;
        for(FitbitProfileResponse.FitbitMinuteData data : startTimeResponse.items) {
            if (!"".equals(data.value)) {
                EMBSleepDayEntry entry = getSleepEntry(activeTrackWithClientAndPlan.getTrack(), day);
                if (entry.timeToBed == null || "".equals(entry.timeToBed)) {
                    entry.timeToBed = data.value;
                    entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    entry.save(db);
                }
            }
            day++;
        }
    }

    /**
     * Unlike the day-series methods, each reading carries its own date, turned into a day number
     * by getDayNumber with the plan's duration, so readings may arrive in any order and several
     * may share a day.
     */
    public void saveBodyFat(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitFatResponse fatResponse) {
        EMBBodyParameter bodyParameter = EMBBodyParameter.getWithTag(db, "(body_fat_index)");
        List<BodyEntryWithBodyParameter> bodyEntries = EMBBodyDayEntry.getByBodyParam(db, activeTrackWithClientAndPlan.getTrack(), bodyParameter);

        for(FitbitProfileResponse.FitbitFat fat : fatResponse.fat) {
            // A fat value of 0 counts as no reading and is skipped.
            if (fat.fat != 0) {
                int day = activeTrackWithClientAndPlan.getTrack().getDayNumber(fat.date, activeTrackWithClientAndPlan.getPlan().duration);
                EMBBodyDayEntry fatEntry = getBodyEntry(bodyEntries, day, activeTrackWithClientAndPlan.getTrack(), bodyParameter);
                // Only an empty slot is filled: new entries from getBodyEntry hold "0" and pass,
                // and a stored non-zero value is never overwritten.
                if (Float.parseFloat(fatEntry.value) == 0f) {
                    // %f gives six decimals with a dot separator in Locale.US, so 21.5 becomes
                    // "21.500000" whatever the device locale.
                    fatEntry.value = String.format(Locale.US, "%f", fat.fat);
                    fatEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    fatEntry.save(db);
                    // Reloads the entries so a later reading on the same day finds the entry just
                    // saved instead of building a second new one; since its value is now non-zero,
                    // the first reading of a day wins.
                    bodyEntries = EMBBodyDayEntry.getByBodyParam(db, activeTrackWithClientAndPlan.getTrack(), bodyParameter);
                }
            }
        }
    }

    /**
     * Same steps as saveBodyFat for the weight parameter, except that the day number is computed
     * with getDuration() on the track-and-plan object.
     */
    public void saveBodyWeight(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitBodyResponse bodyResponse) {
        EMBBodyParameter bodyParameter = EMBBodyParameter.getWithTag(db, "(weight)");
        List<BodyEntryWithBodyParameter> bodyEntries = EMBBodyDayEntry.getByBodyParam(db, activeTrackWithClientAndPlan.getTrack(), bodyParameter);

        for(FitbitProfileResponse.FitbitWeight weight : bodyResponse.weight) {
            if (weight.weight != 0) {
                int day = activeTrackWithClientAndPlan.getTrack().getDayNumber(weight.date, activeTrackWithClientAndPlan.getDuration());
                EMBBodyDayEntry weightEntry = getBodyEntry(bodyEntries, day, activeTrackWithClientAndPlan.getTrack(), bodyParameter);
                if (Float.parseFloat(weightEntry.value) == 0f) {
                    weightEntry.value = String.format(Locale.US, "%f", weight.weight);
                    weightEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    weightEntry.save(db);
                    bodyEntries = EMBBodyDayEntry.getByBodyParam(db, activeTrackWithClientAndPlan.getTrack(), bodyParameter);
                }
            }
        }
    }

    /**
     * Same steps as saveFloors for the exercise tagged for step counts: item n is day n, the
     * larger count is kept, and it is stored in the minutes field.
     */
    public void saveActivitySteps(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitActivityStepsResponse activityResponse) {
        EMBExercise stepsExercise =  EMBExercise.getByTags(db, "(step_count),(unit_steps)");
        List<EMBExerciseDayEntry> stepEntries = EMBExerciseDayEntry.getByExerciseAndTrack(db, activeTrackWithClientAndPlan.getTrack(), stepsExercise);

        int day = 1;
        for(FitbitProfileResponse.FitbitMinuteData stepData : activityResponse.items) {
            if (!stepData.value.equals("0")) {
                int minutes = Integer.parseInt(stepData.value);
                EMBExerciseDayEntry stepEntry = getExerciseEntry(stepEntries, day, activeTrackWithClientAndPlan.getTrack(), stepsExercise);
                if (stepEntry.minutes == 0 || minutes > stepEntry.minutes) {
                    stepEntry.minutes = minutes;
                    stepEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    stepEntry.save(db);
                }
            }
            day++;
        }
    }

    /**
     * Adds readings only if that day has no blood pressure entry yet, so running the import again
     * on the same day adds nothing.
     */
    public void saveBloodPresure(TrackWithClientAndPlan activeTrackWithClientAndPlan, FitbitProfileResponse.FitbitBloodPressureResponse bloodPressure) {
        // The readings carry no date: they are the import's last day's (today, or the plan's last day).
        EMBTrack track = activeTrackWithClientAndPlan.getTrack();
        int day = track.getDayNumber(new Date(), activeTrackWithClientAndPlan.getDuration());
        if (EMBBloodPressureEntry.numberOfInstancesWith(db, track, day) > 0) {
            return;
        }
        // Each reading becomes its own new entry, all with the same day and time; readings are not
        // matched against each other.
        for (FitbitProfileResponse.FitbitBloodPressureEntry reading : bloodPressure.bp) {
            EMBBloodPressureEntry entry = new EMBBloodPressureEntry();
            entry.trackId = track.id;
            entry.setDayNumber(day);
            entry.updatePressureValue(reading.systolic, reading.diastolic);
            // Nor a time: it gets the import's, in the "HH:mm" form the blood pressure dialog writes.
            entry.setTime(String.format("%tR", new Date()));
            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            entry.save(db);
        }
    }

    /**
     * Returns the first listed entry with this day number; if none matches, a new unsaved entry
     * keyed by track, day and exercise, which is stored only if the caller saves it.
     */
    private EMBExerciseDayEntry getExerciseEntry(List<EMBExerciseDayEntry> existingEntries, int day, EMBTrack track, EMBExercise exercise) {
        for(EMBExerciseDayEntry existingEntry : existingEntries) {
            if (existingEntry.dayNumber == day) {
                return existingEntry;
            }
        }
        EMBExerciseDayEntry newEntry = new EMBExerciseDayEntry();
        newEntry.trackId = track.id;
        newEntry.dayNumber = day;
        newEntry.exerciseId = exercise.id;
        return newEntry;
    }

    /**
     * Same lookup over body entries; a new entry starts with value "0" so the callers'
     * Float.parseFloat reads it as empty.
     */
    private EMBBodyDayEntry getBodyEntry(List<BodyEntryWithBodyParameter> existingEntries, int day, EMBTrack track, EMBBodyParameter bodyParameter) {
        for(BodyEntryWithBodyParameter existingEntry : existingEntries) {
            EMBBodyDayEntry dayEntry = existingEntry.getEmbBodyDayEntry();
            if (dayEntry.dayNumber == day) {
                return dayEntry;
            }
        }
        EMBBodyDayEntry newEntry = new EMBBodyDayEntry();
        newEntry.trackId = track.id;
        newEntry.dayNumber = day;
        newEntry.value = "0";
        newEntry.bodyParameterId = bodyParameter.id;
        return newEntry;
    }

    /**
     * Sets track and day on whatever entryFor returns, so the entry carries both when it is saved.
     */
    private EMBSleepDayEntry getSleepEntry(EMBTrack track, int day) {
        EMBSleepDayEntry entry = EMBSleepDayEntry.entryFor(db,  track, day);
        entry.dayNumber = day;
        entry.trackId = track.id;
        return entry;
    }

    /**
     * True once the token key holds a stored value, whatever that value is.
     */
    public boolean isFitbitAccountConfigured() {
        return prefs.getString(FITBIT_TOKEN).isSet();
    }

    /**
     * Removes both keys, after which isFitbitAccountConfigured returns false.
     */
    public void clearFitbitAccountInfo() {
        prefs.getString(FITBIT_TOKEN).delete();
        prefs.getString(FITBIT_LAST_ACCESSED).delete();
    }

    /**
     * Stores the token, then the current time as milliseconds since the epoch under
     * FITBIT_LAST_ACCESSED.
     */
    public void saveToken(String token) {
        prefs.getString(FITBIT_TOKEN).set(token);
        prefs.getLong(FITBIT_LAST_ACCESSED).set(new Date().getTime());
    }
}
