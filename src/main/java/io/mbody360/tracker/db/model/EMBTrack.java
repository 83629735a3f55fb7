/*
 * Models one client's run of a plan and turns calendar dates into plan day numbers and back. Every
 * conversion goes through startDate, startOfDay and daysBetween, so it works on local midnights.
 * Static helpers load tracks through the track DAO and upsert them from login data. Instance
 * methods query the track's day entries, build per-day series for the graphs and store Google Fit
 * readings on the matching plan day. Writes go through save, which inserts when id is null, so
 * callers keep the returned id before any lookup keyed by the track id.
 */
package io.mbody360.tracker.db.model;

import androidx.collection.LongSparseArray;

import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.dataclasses.ExerciseDailyProgress;
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter;
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition;
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise;
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.googlefit.GoogleFitValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A client's run of a plan. Day 1 of the plan is the track's start date (formattedStartDate,
 * "dd-MM-yyyy"); every day entry of the track is keyed by its plan day number.
 */
public class EMBTrack extends EMBEntity {

    /**
     * startDate parses this with DATE_FORMAT; a null or unparsable value makes every day
     * calculation start from today.
     */
    public String formattedStartDate;
    /**
     * endDate works out the last day from a plan duration and does not read this field.
     */
    public String formattedEndDate;
    /**
     * While this is null, recipesForCategoryId returns an empty list and countRecipesForCategoryId
     * returns 0.
     */
    public Long planId;
    /**
     * update fills this from the same login value as name.
     */
    public String planName;
    public Long clientId;
    /**
     * Stored in the isActive column; false once the practitioner cancels the track.
     */
    public Boolean active;
    public Boolean belongsToGroup;

    /**
     * Values of getPlanState.
     */
    public static final int PLAN_STATE_RUNNING = 0;
    public static final int PLAN_STATE_CANCELLED = 1;
    public static final int PLAN_STATE_FINISHED = 2;

    /**
     * Parsing uses Locale.US, so the digits parse the same way whatever the device locale is.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Format of the dates the wearable services send with their readings.
     */
    private static final String WEARABLE_DATE_FORMAT = "yyyy-MM-dd";

    /* STATIC methods */

    /**
     * The returned relation is initialised with db, or null when no track has this id.
     */
    public static TrackWithClientAndPlan getById(MBodyDatabase db, Long id) {
        TrackWithClientAndPlan track = db.embTrackDao().getById(id);
        if (track != null) {
            track.init(db);
        }
        return track;
    }

    /**
     * With init the returned relation is initialised with db, so its database-backed queries can
     * be called at once.
     */
    public static TrackWithClientAndPlan getByServerId(MBodyDatabase db, String serverId, boolean init) {
        TrackWithClientAndPlan track = db.embTrackDao().getByServerId(serverId);
        if (track != null && init) {
            track.init(db);
        }
        return track;
    }

    /**
     * Upserts the client's tracks by server id; the plan id is set later, when the track's plan
     * is stored.
     */
    public static void update(MBodyDatabase db, EMBClient client, List<LoginModel.Track> tracks) {
        // A login without tracks leaves the stored tracks untouched, and tracks missing from the
        // list are never removed here.
        if (tracks == null) {
            return;
        }
        for (LoginModel.Track item : tracks) {
            // The lookup by server id makes repeated logins update the same row instead of adding
            // duplicates.
            TrackWithClientAndPlan stored = db.embTrackDao().getByServerId(item.id);
            EMBTrack track;
            if (stored == null) {
                track = new EMBTrack();
                track.serverId = item.id;
            } else {
                // Reusing the stored object keeps its local id and planId, so save updates that
                // row.
                track = stored.getTrack();
            }
            track.name = item.planName;
            track.planName = item.planName;
            track.formattedStartDate = item.startDate;
            track.formattedEndDate = item.endDate;
            track.active = item.active;
            track.belongsToGroup = item.belongsToGroup;
            track.clientId = client.id;
            // Writing the id back makes the next save of this object an update; for a new row the
            // id is the rowid that insertEntity returns.
            track.id = track.save(db);
        }
    }

    /* Instance methods */

    public EMBClient client(MBodyDatabase db) {
        return EMBClient.getById(db, clientId);
    }

    public EMBPlan plan(MBodyDatabase db) {
        return EMBPlan.getById(db, planId);
    }

    /**
     * The change is persisted at once; with active false, canBeEdited returns false and
     * getPlanState reports cancelled.
     */
    public void deactivate(MBodyDatabase db) {
        active = false;
        save(db);
    }

    /**
     * Entries can be added or changed only while the track is active.
     */
    public boolean canBeEdited() {
        // Only an explicit false blocks editing; a null active, as on a fresh track, counts as
        // active.
        return !Boolean.FALSE.equals(active);
    }

    /**
     * The start date at midnight; an unparsable date gives today.
     */
    public Date startDate() {
        Date date = parse(formattedStartDate, DATE_FORMAT);
        // The fallback is today's midnight, so a track without a usable date reads as starting
        // today, on day 1.
        return date == null ? startOfDay(new Date()).getTime() : date;
    }

    /**
     * The date of the plan's last day.
     */
    public Date endDate(int duration) {
        // A duration below 1 counts as 1, which gives the start date. For example, duration 30
        // gives the start date plus 29 days.
        return trackDateFromDay(Math.max(duration, 1)).getTime();
    }

    /**
     * The calendar date of the given plan day; day 1 is the start date.
     */
    public Calendar trackDateFromDay(int dayNumber) {
        // Starting from midnight keeps the result at 00:00. Adding calendar days keeps local
        // midnight across clock changes and year ends.
        Calendar calendar = startOfDay(startDate());
        calendar.add(Calendar.DAY_OF_YEAR, dayNumber - 1);
        return calendar;
    }

    /**
     * Today's plan day: 0 before the start date, then 1, 2, ... (past the plan's duration once it
     * has ended).
     */
    public int currentPlanDayNumber(EMBPlan plan) {
        // For example, a start two days ago gives a difference of 2 and so day 3. A start tomorrow
        // gives -1 and so day 0.
        int days = daysBetween(startDate(), new Date());
        return days < 0 ? 0 : days + 1;
    }

    /**
     * Whole days from today until the start date, 0 once it has started.
     */
    public int daysToStart() {
        // Swapping the arguments of daysBetween counts toward the start. A start in 5 days gives
        // 5; a past start gives a negative count, which becomes 0.
        return Math.max(daysBetween(new Date(), startDate()), 0);
    }

    /**
     * True once today is past the plan's last day; false without a plan.
     */
    public boolean hasFinished(EMBPlan plan) {
        // A plan without a duration never finishes, so getPlanState stays running unless the track
        // is cancelled.
        if (plan == null || plan.duration == null) {
            return false;
        }
        // For example, a 30-day plan counts as finished from day 31 on.
        return currentPlanDayNumber(plan) > plan.duration;
    }

    public int getPlanState(EMBPlan plan) {
        // Cancelled takes precedence: an inactive track past its last day still reports cancelled.
        if (Boolean.FALSE.equals(active)) {
            return PLAN_STATE_CANCELLED;
        } else if (hasFinished(plan)) {
            return PLAN_STATE_FINISHED;
        }
        return PLAN_STATE_RUNNING;
    }

    /**
     * The date of the given plan day, kept within the plan's days when the plan is known; a day
     * below 1 is the plan's last day.
     */
    public Date getFinishDate(int dayNumber, EMBPlan plan) {
        int day = Math.max(dayNumber, 1);
        // With duration 30, day 0 gives day 30, day 45 gives 30 and day 12 stays 12. Without a
        // usable duration, only the lower bound of 1 applies.
        if (plan != null && plan.duration != null && plan.duration > 0) {
            day = dayNumber < 1 ? plan.duration : Math.min(day, plan.duration);
        }
        return trackDateFromDay(day).getTime();
    }

    /**
     * The plan day of a date sent by a wearable ("yyyy-MM-dd"), kept within 1 and duration.
     */
    public int getDayNumber(String date, int duration) {
        // A null or unparsable date becomes null here, and the Date overload turns that into day
        // 1.
        return getDayNumber(parse(date, WEARABLE_DATE_FORMAT), duration);
    }

    /**
     * The plan day of the given moment, kept within 1 and duration.
     */
    public int getDayNumber(Date date, int duration) {
        // For example, a start on 01-05 and a date of 03-05 give 3; a date before the start gives
        // 1 after limitDay.
        int day = date == null ? 1 : daysBetween(startDate(), date) + 1;
        return limitDay(day, duration);
    }

    public List<EMBDocumentFile> documents(EMBPlan plan, MBodyDatabase db) {
        return EMBDocumentFile.entriesForPlan(db, plan);
    }

    /**
     * The category's recipes that belong to this track's plan.
     */
    public List<RecipeWithCategoryAndPlan> recipesForCategoryId(MBodyDatabase db, Long recipeCategoryId) {
        List<RecipeWithCategoryAndPlan> result = new ArrayList<>();
        // This loads every recipe of the category and filters by plan here, while
        // countRecipesForCategoryId lets the query filter by plan.
        for (RecipeWithCategoryAndPlan recipe : db.embTrackDao().getRecipesForCategoryId(recipeCategoryId)) {
            // A track without a planId matches no recipe.
            if (planId != null && planId.equals(recipe.getRecipe().planId)) {
                result.add(recipe);
            }
        }
        return result;
    }

    public int countRecipesForCategoryId(MBodyDatabase db, Long recipeCategoryId) {
        if (planId == null) {
            return 0;
        }
        return db.embTrackDao().countRecipesForCategoryId(recipeCategoryId, planId);
    }

    /**
     * The day-entry lookups are keyed by this track's id, the parameter and the plan day, so the
     * track needs its stored id for them to find its rows.
     */
    public BodyEntryWithBodyParameter findBodyEntry(MBodyDatabase db, int dayNumber, Long bodyParameterId) {
        return db.embTrackDao().getBodyEntry(id, bodyParameterId, dayNumber);
    }

    public ConditionEntryWithCondition findConditionEntry(MBodyDatabase db, int dayNumber, Long conditionId) {
        return db.embTrackDao().getConditionEntry(id, conditionId, dayNumber);
    }

    public ExerciseEntryWithExercise findExerciseEntry(MBodyDatabase db, int dayNumber, Long exerciseId) {
        return db.embTrackDao().getExerciseEntry(id, exerciseId, dayNumber);
    }

    public EMBEliminationDayEntry findEliminationEntry(MBodyDatabase db, int dayNumber) {
        return db.embTrackDao().getEliminationEntry(id, dayNumber);
    }

    public boolean checkIfBloodPressureEntryExistsForTimeAndDay(MBodyDatabase db, String time, int dayNumber) {
        // The caller can use this to refuse a second blood pressure reading at the same time on
        // the same day.
        return EMBBloodPressureEntry.entryExistsForTime(db, time, id, dayNumber);
    }

    /**
     * The target this track sets for the goal type, 0 when it sets none.
     */
    public float valueForGoalType(MBodyDatabase db, EMBGoalType goalType) {
        if (goalType == null) {
            return 0f;
        }
        GoalTrackEntryWithType goal = db.embGoalTrackEntryDao().getByTrackIdAndTypeId(id, goalType.id);
        // A missing goal row and a row without a value both count as no target.
        if (goal == null || goal.getEntry().value == null) {
            return 0f;
        }
        return goal.getEntry().value;
    }

    /**
     * Weight lost from the first weight entry of the track to the last one up to the given day;
     * 0 with fewer than two entries.
     */
    public float totalWeightLostForDayNumber(MBodyDatabase db, int dayNumber) {
        // The weight parameter is found by its tag; without it there is nothing to compare.
        EMBBodyParameter weight = EMBBodyParameter.getWithTag(db, "(weight)");
        if (weight == null) {
            return 0f;
        }
        // Fetches the entries from day 1 to dayNumber and compares the first and last returned, so
        // a single reading gives no loss.
        List<BodyEntryWithBodyParameter> entries = db.embBodyDayEntryDao().getEntriesForDays(id, weight.id, 1, dayNumber);
        if (entries.size() < 2) {
            return 0f;
        }
        // Unparsable values read as 0. For example, a first reading of 80.5 and a last of 78 give
        // 2.5, and a gain gives a negative result.
        float first = parseValue(entries.get(0).getEmbBodyDayEntry().value);
        float last = parseValue(entries.get(entries.size() - 1).getEmbBodyDayEntry().value);
        return first - last;
    }

    /* Daily progress for the graphs, one value per tracked day up to dayNumber */

    public List<Integer> moodDailyProgressUpTo(MBodyDatabase db, int dayNumber) {
        return db.embTrackDao().getMoodDailyProgressUpTo(id, dayNumber);
    }

    public List<Integer> meditationDailyProgressUpTo(MBodyDatabase db, int dayNumber) {
        return db.embTrackDao().getMeditationDailyProgressUpTo(id, dayNumber);
    }

    public List<Integer> sleepDailyProgressUpTo(MBodyDatabase db, int dayNumber) {
        return db.embTrackDao().getSleepDailyProgressUpTo(id, dayNumber);
    }

    public List<Integer> intermittentFastingProgressUpTo(MBodyDatabase db, int dayNumber) {
        return db.embTrackDao().getFastingDailyProgressUpTo(id, dayNumber);
    }

    /**
     * Minutes of exercise per day; step and floor counts are turned into minutes through their
     * exercise's units per minute.
     */
    public List<Integer> exerciseDailyProgressUpTo(MBodyDatabase db, int dayNumber) {
        List<Integer> result = new ArrayList<>();
        // Exercises already loaded are cached here, so each exercise id is fetched from the
        // database at most once per call.
        LongSparseArray<EMBExercise> exercises = new LongSparseArray<>();
        // The loop relies on rows of one day arriving together. Minutes add up until the day
        // number changes, and then that day's rounded total is appended.
        Integer currentDay = null;
        float minutes = 0f;
        for (ExerciseDailyProgress progress : db.embTrackDao().getExerciseDailyProgress(id, dayNumber)) {
            if (currentDay != null && currentDay != progress.getDayNumber()) {
                result.add(Math.round(minutes));
                minutes = 0f;
            }
            currentDay = progress.getDayNumber();
            // Rows without a positive value add nothing but still open their day, so a day with
            // only such rows adds 0.
            if (progress.getExerciseValue() > 0) {
                EMBExercise exercise = exercises.get(progress.getExerciseId());
                if (exercise == null) {
                    exercise = EMBExercise.getById(db, progress.getExerciseId());
                    exercises.put(progress.getExerciseId(), exercise);
                }
                // An exercise that cannot be loaded counts its value as minutes. For example, 3000
                // steps at 100 units per minute give 30 minutes.
                float unitsPerMinute = exercise == null ? 1f : exercise.unitsPerMinute();
                minutes += progress.getExerciseValue() / unitsPerMinute;
            }
        }
        // The last day has no following row to close it, so its total is added after the loop; no
        // rows give an empty list.
        if (currentDay != null) {
            result.add(Math.round(minutes));
        }
        return result;
    }

    /**
     * Stores one Google Fit reading on its plan day: steps (type 1) and activity minutes as
     * exercise entries, weight (type 3) as a body entry, meditation (type 11) as a meditation
     * entry. A stored value is only ever raised, as with the other wearables.
     */
    public void saveGoogleFitValue(MBodyDatabase db, GoogleFitValue value, int duration) {
        // The reading's millisecond timestamp becomes a plan day kept within 1 and duration.
        // Readings outside the plan land on its first or last day, and a duration of 0 or less
        // leaves no upper limit.
        int day = limitDay(daysBetween(startDate(), new Date(value.date())) + 1, duration);
        switch (value.type()) {
            case 3:
                saveWeight(db, day, value.value());
                break;
            case 11:
                EMBMeditationDayEntry meditation = EMBMeditationDayEntry.entryFor(db, this, day);
                int meditationMinutes = Math.round(value.value());
                // Minutes are written only when none are stored or the reading is higher. For
                // example, 20 stored and a reading of 15 leave 20.
                if (meditation.minutes == null || meditationMinutes > meditation.minutes) {
                    meditation.minutes = meditationMinutes;
                    // Marking the local change lets the sync queries pick the row up.
                    meditation.syncStatus = HAS_LOCAL_CHANGE;
                    meditation.save(db);
                }
                break;
            default:
                // Types without a tag, and tags whose exercise is not stored, are dropped without
                // any error.
                String tag = exerciseTagForGoogleFitType(value.type());
                EMBExercise exercise = tag == null ? null : EMBExercise.getByTags(db, tag);
                if (exercise != null) {
                    EMBExerciseDayEntry entry = EMBExerciseDayEntry.entryFor(db, this, day, exercise);
                    int amount = Math.round(value.value());
                    // The rounded reading replaces the stored minutes only when it is larger, so
                    // syncing the same day again cannot lower the value.
                    if (entry.minutes == null || amount > entry.minutes) {
                        entry.minutes = amount;
                        entry.syncStatus = HAS_LOCAL_CHANGE;
                        entry.save(db);
                    }
                }
        }
    }

    private void saveWeight(MBodyDatabase db, int day, float kilograms) {
        EMBBodyParameter weight = EMBBodyParameter.getWithTag(db, "(weight)");
        if (weight == null) {
            return;
        }
        EMBBodyDayEntry entry = EMBBodyDayEntry.entryFor(db, this, day, weight);
        // Weight is written only while the day has no usable value (missing, unparsable or 0), so
        // a value already on that day is kept.
        if (parseValue(entry.value) == 0f) {
            // The value is stored as text, the same form that parseValue reads back.
            entry.value = String.valueOf(kilograms);
            entry.syncStatus = HAS_LOCAL_CHANGE;
            entry.save(db);
        }
    }

    /**
     * Exercise tags of the Google Fit types GoogleFitSDK produces.
     */
    private static String exerciseTagForGoogleFitType(int type) {
        // Types not listed map to null, and saveGoogleFitValue skips them.
        switch (type) {
            case 1:
                return "step_count";
            case 2:
                return "walking";
            case 4:
                return "biking";
            case 5:
                return "swimming";
            case 6:
                return "running";
            case 8:
                return "yoga";
            case 9:
                return "weights";
            case 10:
                return "stair_climbing";
            default:
                return null;
        }
    }

    @Override
    public long save(MBodyDatabase db) {
        // A null id means the row has never been inserted; insertEntity returns the new rowid,
        // which the caller keeps in id.
        if (id == null) {
            return db.embTrackDao().insertEntity(this);
        } else {
            // updateEntity matches the row by its key, so the id does not change and is returned
            // as it is.
            db.embTrackDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embTrackDao().deleteEntity(this);
    }

    /* helpers */

    private static int limitDay(int day, int duration) {
        // Days below 1 become 1, and a positive duration caps the day. A duration of 0 or less
        // leaves the day uncapped. For example, day 40 with duration 30 gives 30.
        if (day < 1) {
            return 1;
        }
        if (duration > 0 && day > duration) {
            return duration;
        }
        return day;
    }

    private static float parseValue(String value) {
        try {
            // Null and unparsable text both read as 0, so callers never see an exception.
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static Date parse(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is ever shared. A failed parse returns null, and callers fall back to
            // today or day 1.
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar startOfDay(Date date) {
        // Calendar.getInstance uses the device's default time zone, so day boundaries follow local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Calendar days from one date to the other, negative when to is before from.
     */
    private static int daysBetween(Date from, Date to) {
        long fromDay = startOfDay(from).getTimeInMillis();
        long toDay = startOfDay(to).getTimeInMillis();
        // Rounding rather than truncating absorbs the 23- and 25-hour days where daylight saving
        // changes. For example, two midnights one hour short of two days apart still count as 2.
        return (int) Math.round((toDay - fromDay) / (double) TimeUnit.DAYS.toMillis(1));
    }
}
