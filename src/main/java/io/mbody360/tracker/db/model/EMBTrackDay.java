/*
 * Represents one numbered day of a track and answers per-day questions by querying entry tables
 * keyed by the track and dayNumber. The presence checks count rows per category, and
 * currentProgressForGoalType derives a single number for a goal. The screen builders return one
 * item per planned parameter, condition, exercise, meal, supplement or planned meal, pairing
 * stored entries with new unsaved ones where none exist. medicationEntries is the one builder that
 * saves the rows it creates. update merges a server response into local rows, hands each category
 * to its entry class and then saves the day. Most methods take the database and the owning track
 * as arguments and depend on dayNumber being set.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment;
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition;
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise;
import io.mbody360.tracker.db.entity.relations.MealNoteWithMeal;
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan;
import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal;
import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.main.others.SupplementDataClass;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.models.BodyValue;
import io.mbody360.tracker.track.models.ConditionValue;
import io.mbody360.tracker.track.models.ExerciseValue;
import io.mbody360.tracker.track.models.MealValue;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This class represents tracking details of a specific DAY of track. Any details which are
 * unique for a day like weight, eliminations, sleep are kept in the corresponding database
 * tables.
 */

public class EMBTrackDay extends EMBEntity {

    /**
     * Day index within the track; together with the track it is the key every per-day entry lookup
     * below uses.
     */
    public Integer dayNumber;

    /**
     * Row id of the owning track, used by track(), by getExercises for new entries, and set from
     * the track in update.
     */
    public Long trackId;
    
    public EMBTrackDay() {
        super();
    }

    /**
     * Loads the track row by trackId through the track DAO and unwraps it from the relation
     * object.
     */
    public EMBTrack track (MBodyDatabase database) {
        return database.embTrackDao().getById(trackId).getTrack();
    }

    /**
     * Sums row counts across the body categories for this day and reports true if any exist. Sleep
     * and elimination rows count only when the plan tracks them. Blood sugar, temperature and
     * blood pressure rows always count.
     */
    public boolean hasBodyEntries (EMBTrack track, EMBPlan plan, MBodyDatabase database) {
        int count = 0;
        count += EMBBodyDayEntry.numberOfInstancesWith(database, track, dayNumber);
        if (plan.shouldTrackSleep) count += EMBSleepDayEntry.numberOfInstancesWith(database,
                track, dayNumber);
        if (plan.shouldTrackElimination) count += EMBEliminationDayEntry.numberOfInstancesWith
                (database, track, dayNumber);
        count += EMBBloodSugarEntry.numberOfInstancesWith(database, track, dayNumber);
        count += EMBTemperatureEntry.numberOfInstancesWith(database, track, dayNumber);
        count += EMBBloodPressureEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasConditionEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBConditionDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasExerciseEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBExerciseDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasSleepEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBSleepDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasEliminationEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBEliminationDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasMeditationEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBMeditationDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasNoteEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBNoteDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasSupplementsEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBSupplementDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    public boolean hasMedicationEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBMedicationDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    /**
     * Nutrition counts as present if any plain nutrition, planned meal or meal note row exists for
     * this day.
     */
    public boolean hasNutritionEntries (EMBTrack track, MBodyDatabase database) {
        int count = EMBNutritionDayEntry.numberOfInstancesWith(database, track, dayNumber);
        count += EMBPlannedMealDayEntry.numberOfInstancesWith(database, track, dayNumber);
        count += EMBMealNoteDayEntry.numberOfInstancesWith(database, track, dayNumber);
        return count > 0;
    }

    /**
     * The goal type tests run in this order and the first match decides the result. The unit
     * follows the branch: minutes for movement, meditation and fasting, servings for hydration,
     * hours for sleep, and the track's weight lost up to this day for weight loss. Any other goal
     * type yields 0.
     */
    public float currentProgressForGoalType(MBodyDatabase database, EMBGoalType goalType, EMBTrack track) {
        if (goalType.isMovement()) {
            return totalMinutesOfExercise(database, track);
        } else if (goalType.isHydratation()) {
            return servingsOfWater(database, track);
        } else if (goalType.isSleep()) {
            return sleepHours(database, track);
        } else if (goalType.isWeightLoss()) {
            return track.totalWeightLostForDayNumber(database,this.dayNumber);
        } else if (goalType.isMeditation()) {
            return meditationMinutes(database, track);
        } else if (goalType.isFasting()) {
            return fastingTime(database, track);
        } else {
            return 0;
        }
    }

    /**
     * Returns one entry for every recommended medication and time-of-day pair, plus the entries
     * already stored for the day. A pair counts as covered when a stored entry has the same
     * timeOfDayId and its recommended medication has the same serverId. An uncovered pair gets a
     * new entry, which is saved at once. Example: two medications with two times each and one
     * matching stored entry gives three saved entries plus one stored entry, four in all.
     */
    public List<MedicationEntryWithChild> medicationEntries (MBodyDatabase database, TrackWithClientAndPlan trackWithClientAndPlan) {
        List<MedicationEntryWithChild> entries = new ArrayList<>();
        try {
            List<EMBRecommendedMedication> medications = trackWithClientAndPlan.getPlanRel().getPlan().recommendedMedications(database);
            List<MedicationEntryWithChild> onDayEntries = EMBMedicationDayEntry.entriesFor(database,
                    trackWithClientAndPlan.getTrack(), this.dayNumber);
            for (EMBRecommendedMedication medication : medications) {
                List<EMBMedicationTimeOfDay> timesOfDay = medication.timesOfDay(database);
                for (EMBMedicationTimeOfDay time : timesOfDay) {
                    boolean created = false;
                    for (MedicationEntryWithChild child : onDayEntries) {
                        // Stored entries whose recommended medication is null never count as
                        // covering a pair, so a new entry is created for that pair.
                        if (child != null && child.getEntry().timeOfDayId.equals(time.id)) {
                            if (child.getRecommendedMedication() != null) {
                                if (child.getRecommendedMedication().serverId.equals(medication.serverId)){
                                    created = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!created) {
                        EMBMedicationDayEntry newMedication = new EMBMedicationDayEntry();
                        newMedication.recommendedMedicationId = medication.id;
                        newMedication.timeOfDayId = time.id;
                        newMedication.trackId = trackWithClientAndPlan.getTrack().id;
                        newMedication.dayNumber = this.dayNumber;
                        newMedication.stamp = System.currentTimeMillis();
                        // The id returned by save is written back so the new entry can be
                        // referenced by the relation object added next.
                        newMedication.id = newMedication.save(database);
                        entries.add(new MedicationEntryWithChild(newMedication, medication, null, time));
                    }
                }
            }
            // Stored entries are appended after the new ones, and the sort below interleaves both
            // by time of day.
            entries.addAll(onDayEntries);
            try {
                // Each comparison looks up both times of day by id, so a sort of n entries issues
                // on the order of n log n lookups. The list is ordered by ascending displayOrder.
                Collections.sort(entries, (o1, o2) -> {
                    EMBMedicationTimeOfDay t1 = EMBMedicationTimeOfDay.getById(database,
                            o1.getEntry().timeOfDayId);
                    EMBMedicationTimeOfDay t2 = EMBMedicationTimeOfDay.getById(database,
                            o2.getEntry().timeOfDayId);
                    return t1.displayOrder.compareTo(t2.displayOrder);
                });
            } catch (NullPointerException e) {
                // A null time of day or a null displayOrder during the sort yields an empty list.
                // Rows saved above stay in the database.
                entries = new ArrayList<>();
            }
        } catch (Exception e) {
            // Any other failure, such as a missing plan relation, also yields an empty list rather
            // than propagating.
            entries = new ArrayList<>();
        }
        return entries;
    }

    private float meditationMinutes (MBodyDatabase database, EMBTrack track) {
        EMBMeditationDayEntry entry = EMBMeditationDayEntry.entryFor(database, track, this.dayNumber);
        return entry.minutes;
    }

    /**
     * Fasting progress is 0 when no fasting entry exists for the day.
     */
    private float fastingTime (MBodyDatabase database, EMBTrack track) {
        EMBIntermittentFastingDayEntry entry = EMBIntermittentFastingDayEntry.entryFor(database, track, this.dayNumber);
        return entry != null ? entry.minutes : 0;
    }

    private float sleepHours (MBodyDatabase database, EMBTrack track) {
        EMBSleepDayEntry entry = EMBSleepDayEntry.entryFor(database, track, this.dayNumber);
        return entry.hours;
    }

    /**
     * Finds the water nutrition entry under the daily water intake meal for this day and returns
     * its servings count.
     */
    public int servingsOfWater (MBodyDatabase database, EMBTrack track) {
        EMBMeal waterMeal = EMBMeal.dailyWaterIntakeMeal(database);
        EMBNutrition waterNutrition = EMBNutrition.water(database);
        EMBNutritionDayEntry entry = EMBNutritionDayEntry.entryFor(database, track, this.dayNumber, waterMeal, waterNutrition);
        return entry.servings;
    }

    /**
     * Adds up minutes(database) of every exercise entry for the day. No entries gives 0. For
     * example, entries of 20 and 35 minutes give 55.
     */
    private float totalMinutesOfExercise (MBodyDatabase database, EMBTrack track) {
        float minutes = 0;
        List<ExerciseEntryWithExercise> entries = EMBExerciseDayEntry.entriesFor(database ,track, this.dayNumber);
        for (ExerciseEntryWithExercise exercise : entries) {
            minutes = minutes + exercise.getEntry().minutes(database);
        }
        return minutes;
    }

    public static TrackDayWithTrack getByServerId (MBodyDatabase database, String id) {
        return database.embTrackDayDao().getByServerId(id);
    }

    /**
     * Returns null when no day exists for that track and number. A found relation is initialised
     * with the database before it is returned.
     */
    public static TrackDayWithTrack findByTrackIdAndDay (MBodyDatabase database, Long trackId,
                                                          int dayNum) {
        TrackDayWithTrack exists = database.embTrackDayDao().getByTrackIdAndDay(trackId, dayNum);
        if (exists != null) exists.init(database);
        return exists;
    }

    /**
     * Merges each server day into a local row. The row is matched by serverId, or created with
     * that serverId when none matches. dayNumber and trackId are then overwritten from the
     * response and the given track. Each category is updated only when its data is present. The
     * day row is saved after all its categories.
     */
    public static void update (MBodyDatabase database, PlanModel.TrackDayResponse response, EMBTrack track) {
        for (PlanModel.TrackDay day : response.days) {
            TrackDayWithTrack trackDayWithTrack = EMBTrackDay.getByServerId(database, day.id);
            EMBTrackDay trackDay;
            if (trackDayWithTrack == null) {
                trackDay = new EMBTrackDay();
                trackDay.serverId = day.id;
            } else {
                trackDay = trackDayWithTrack.getTrackDay();
            }
            trackDay.dayNumber = day.number;
            trackDay.trackId = track.id;
            if (day.bodyEntry != null) EMBBodyDayEntry.update(database, day.number, track, day.bodyEntry);
            // Conditions, exercises, nutrition, nutrition notes and planned meals are checked with
            // size(), so an empty list skips their update. The null-checked lists below are passed
            // on even when empty.
            if (day.conditionEntries.size() > 0) EMBConditionDayEntry.update(database, day.number, track, day.conditionEntries);
            if (day.eliminationEntry != null) EMBEliminationDayEntry.update(database, day.number, track, day.eliminationEntry);
            if (day.exercisesEntries.size() > 0) EMBExerciseDayEntry.update(database, day.number, track, day.exercisesEntries);
            if (day.meditationEntry != null) EMBMeditationDayEntry.update(database, day.number, track, day.meditationEntry);
            // The check is on noteEntries, the same list that is passed on.
            if (day.noteEntries != null) EMBNoteDayEntry.update(database, day.number, track, day.noteEntries);
            if (day.nutritionEntries.size() > 0) EMBNutritionDayEntry.update(database, day.number, track, day.nutritionEntries);
            if (day.nutritionNoteEntries.size() > 0) EMBMealNoteDayEntry.update(database, day.number, track, day.nutritionNoteEntries);
            if (day.planedMealEntries.size() > 0) EMBPlannedMealDayEntry.update(database, day.number, track, day.planedMealEntries);
            if (day.sleepEntry != null) EMBSleepDayEntry.update(database, day.number, track, day.sleepEntry);
            if (day.supplementEntries != null) EMBSupplementDayEntry.update(database, day.number, track, day.supplementEntries);
            if (day.bloodSugarEntries != null) EMBBloodSugarEntry.update(database, day.number, track, day.bloodSugarEntries);
            if (day.bloodPressureEntries != null) EMBBloodPressureEntry.update(database, day.number, track, day.bloodPressureEntries);
            if (day.medicationEntries != null) EMBMedicationDayEntry.update(database, day.number, track, day.medicationEntries);
            if (day.intermittentFastingEntry != null) EMBIntermittentFastingDayEntry.update(database, day.number, track, day.intermittentFastingEntry);
            if (day.temperatureEntries != null) EMBTemperatureEntry.update(database, day.number, track, day.temperatureEntries);
            // A new row has a null id, so save inserts it. An existing row is updated in place.
            trackDay.save(database);
        }
    }

    /**
     * These flag helpers read the plan's switches; the day itself stores no per-day setting.
     */
    public boolean shouldTrackElimination (EMBPlan plan) {
        return plan.shouldTrackElimination;
    }

    public boolean shouldTrackSleep (EMBPlan plan) {
        return plan.shouldTrackSleep;
    }

    /**
     * Builds body input items in a fixed order: one per plan body parameter in plan order, then
     * elimination, sleep and temperature as the plan enables them. Parameters tagged exactly
     * "(blood_pressure)" or "(blood_sugar)" go to their own entry classes with their helper and
     * unit system. Every other parameter uses the generic body entry for that parameter.
     */
    public List<InputItem> getBodyParameters (InputHelper bpHelper, EMBUnitSystem bpUs,
                                              InputHelper bsHelper, EMBUnitSystem bsUs,
                                              MBodyDatabase database, EMBTrack track,
                                              EMBPlan plan) {
        List<InputItem> items = new ArrayList<>();
        List<EMBBodyParameter> parameters = plan.getBodyParameters(database);
        for (EMBBodyParameter parameter : parameters) {
            if (parameter.tags.equals("(blood_pressure)")) {
                items.add(EMBBloodPressureEntry.getBodyValue(database,parameter,track, this.dayNumber,
                                bpHelper, bpUs));
            } else if (parameter.tags.equals("(blood_sugar)")) {
                items.add(EMBBloodSugarEntry.getBodyValue(database, parameter,
                        track, this.dayNumber, bsHelper, bsUs));
            } else {
                items.add(EMBBodyDayEntry.entryFor(database, track, this.dayNumber, parameter).getBodyValue(database));
            }
        }
        if (shouldTrackElimination(plan)) items.add(EMBEliminationDayEntry.entryFor(database, track, this.dayNumber).getBodyValue(database));

        if (shouldTrackSleep(plan)) items.add(getSleepBodyValue(database, track));
        // Temperature is given the blood-pressure helper and unit system arguments.
        if (shouldTrackTemperature(plan)) items.add(EMBTemperatureEntry.getBodyValue(database, track, this.dayNumber, bpHelper, bpUs));
        return items;
    }

    public BodyValue getSleepBodyValue (MBodyDatabase database, EMBTrack track) {
        return EMBSleepDayEntry.entryFor(database, track, this.dayNumber).getBodyValue(database);
    }

    public List<BloodSugarEntryWithDayMoment> bloodSugarEntries (MBodyDatabase database, EMBTrack track) {
        return EMBBloodSugarEntry.entriesFor(database, track, this.dayNumber);
    }

    public List<EMBTemperatureEntry> temperatureEntries (MBodyDatabase database, EMBTrack track) {
        return EMBTemperatureEntry.entriesFor(database, track, this.dayNumber);
    }

    /**
     * Blood pressure entries are looked up by the track's id rather than by the track object.
     */
    public List<EMBBloodPressureEntry> bloodPressureEntries (MBodyDatabase database, EMBTrack track) {
        return EMBBloodPressureEntry.entriesFor(database, track.id, this.dayNumber);
    }

    public EMBSleepDayEntry sleepEntry (MBodyDatabase database, EMBTrack track) {
        return EMBSleepDayEntry.entryFor(database, track, this.dayNumber);
    }

    public EMBMeditationDayEntry meditationEntry (MBodyDatabase database, EMBTrack track) {
        return EMBMeditationDayEntry.entryFor(database, track, this.dayNumber);
    }

    public List<EMBNoteDayEntry> noteEntries (MBodyDatabase database, EMBTrack track) {
        return EMBNoteDayEntry.entriesFor(database, track, this.dayNumber);
    }

    /**
     * Flattens the plan's condition categories in order into one list. A condition without a
     * stored entry for this day gets a new, unsaved entry carrying the day, track and condition
     * ids. Every value is created with both boolean flags false.
     */
    public List<ConditionValue> getConditions (MBodyDatabase database, EMBTrack track, EMBPlan plan) {
        List<ConditionValue> carrier = new ArrayList<>();
        List<List<EMBCondition>> conditions = plan.getConditionsByCategory(database);
        for (List<EMBCondition> category : conditions) {
            for (EMBCondition condition : category) {
                EMBConditionDayEntry entry;
                ConditionEntryWithCondition conditionEntryWithCondition = track.findConditionEntry(database, this.dayNumber, condition.id);
                if (conditionEntryWithCondition == null) {
                    entry = new EMBConditionDayEntry();
                    entry.dayNumber = this.dayNumber;
                    entry.trackId = track.id;
                    entry.conditionId = condition.id;
                } else {
                    entry = conditionEntryWithCondition.getEntry();
                }
                carrier.add(new ConditionValue(condition, entry, false, false));
            }
        }
        return carrier;
    }

    /**
     * Returns one value per exercise in the full exercise list, not only the exercises the plan
     * holds. Exercises without a stored entry for the day get an unsaved entry that takes its
     * track id from this day's trackId.
     */
    public List<ExerciseValue> getExercises (MBodyDatabase database, EMBTrack track) {
        List<ExerciseValue> carrier = new ArrayList<>();
        List<EMBExercise> exercises = EMBExercise.all(database);
        for (EMBExercise ex : exercises) {
            EMBExerciseDayEntry entry;
            ExerciseEntryWithExercise exerciseEntryWithExercise = track.findExerciseEntry(database, dayNumber, ex.id);
            if (exerciseEntryWithExercise == null) {
                entry = new EMBExerciseDayEntry();
                entry.exerciseId = ex.id;
                entry.dayNumber = this.dayNumber;
                entry.trackId = this.trackId;
            } else {
                entry = exerciseEntryWithExercise.getEntry();
            }
            carrier.add(ExerciseValue.create(ex, entry));
        }
        return carrier;
    }

    /**
     * One value per meal, with a summary of what was logged for it this day. The count is 0 and
     * the icon is empty for every meal.
     */
    public List<MealValue> meals (MBodyDatabase database, EMBTrack track) {
        List<MealValue> carrier = new ArrayList<>();
        List<EMBMeal> meals = EMBMeal.all(database);
        for (EMBMeal me : meals) {
            carrier.add(MealValue.create(me.name, nutritionSummaryFor(database, me, track), me.tags, 0, me.id, ""));
        }
        return carrier;
    }

    /**
     * Collects the nutrition, planned meal and meal note summaries for the meal, drops empty ones,
     * and joins the rest with ", ". Example: "A", "" and "C" give "A, C". All three empty give "".
     */
    private String nutritionSummaryFor (MBodyDatabase database, EMBMeal meal, EMBTrack track) {
        List<String> summaries = new ArrayList<>();
        String one = EMBNutritionDayEntry.summaryForMeal(database, meal, track, this.dayNumber);
        if (!TextUtils.isEmpty(one)) summaries.add(one);
        String two = EMBPlannedMealDayEntry.summaryForMeal(database, meal, track, this.dayNumber);
        if (!TextUtils.isEmpty(two)) summaries.add(two);
        String three = EMBMealNoteDayEntry.summaryForMeal(database, meal, track, this.dayNumber);
        if (!TextUtils.isEmpty(three)) summaries.add(three);
        return TextUtils.join(", ", summaries);
    }

    /**
     * Returns the plan's meal items for this day and meal, each paired with its stored entry or
     * with a new, unsaved entry bound to the item's id.
     */
    public List<PlannedMealWithPlanDayMeal> onPlanNutritions (MBodyDatabase database,
                                                               EMBMeal meal,
                                                               TrackWithClientAndPlan trackWithClientAndPlan) {
        List<PlannedMealWithPlanDayMeal> carrier = new ArrayList<>();
        List<EMBPlanDayMeal> mealItems = trackWithClientAndPlan.getPlanRel().getPlan().mealPlansForDayNumber(database, this.dayNumber, meal);
        for (EMBPlanDayMeal item : mealItems) {
            PlannedMealWithPlanDayMeal entry = EMBPlannedMealDayEntry.entryFor(database,
                    trackWithClientAndPlan.getTrack(), item, this.dayNumber);
            if (entry == null) {
                EMBPlannedMealDayEntry planedMealDayEntry = new EMBPlannedMealDayEntry();
                planedMealDayEntry.dayNumber = this.dayNumber;
                planedMealDayEntry.mealPlanId = item.id;
                planedMealDayEntry.trackId = trackWithClientAndPlan.getTrack().id;
                entry = new PlannedMealWithPlanDayMeal(planedMealDayEntry, item);
            }
            carrier.add(entry);
        }
        return carrier;
    }

    /**
     * Lists the plan's off-plan nutrition items for this meal with a servings label and icon.
     * Example: 0 servings gives "" and the off icon. 1 gives "1 serving" and the on icon. 3 gives
     * "3 servings" and the on icon. The label uses the device's default locale.
     */
    public List<MealValue> offPlanNutritionToTrack (MBodyDatabase database, EMBMeal meal,
                                                    TrackWithClientAndPlan trackWithClientAndPlan) {
        List<MealValue> carrier = new ArrayList<>();
        List<EMBNutrition> subItems = trackWithClientAndPlan.getPlanRel().getPlan().offPlanNutritionToTrack(database);
        for (EMBNutrition item : subItems) {
            EMBNutritionDayEntry entry = EMBNutritionDayEntry.entryFor(database, trackWithClientAndPlan.getTrack(),
                    this.dayNumber, meal, item);
            String summaryText;
            if (entry.servings == 0) {
                summaryText = "";
            } else if (entry.servings == 1) {
                summaryText = String.format(Locale.getDefault(), "%d serving", entry.servings);
            } else {
                summaryText = String.format(Locale.getDefault(), "%d servings", entry.servings);
            }
            String icon;
            if (entry.servings > 0) {
                icon = item.getOnIcon();
            } else {
                icon = item.getOffIcon();
            }
            carrier.add(MealValue.create(item.name, summaryText, meal.tags, entry.servings, item.id, icon));
        }
        return carrier;
    }

    /**
     * Returns the plan's supplements for this day and meal, each paired with its stored entry. A
     * supplement without a stored entry gets a new, unsaved entry, together with the meal and
     * plan-day supplement reloaded by id.
     */
    public List<SupplementEntryWithSupplementAndMeal> onPlanSupplements (MBodyDatabase database,
                                                        EMBMeal meal,
                                                        TrackWithClientAndPlan trackWithClientAndPlan) {
        List<SupplementEntryWithSupplementAndMeal> carrier = new ArrayList<>();
        List<PlanDaySupplementWithPlan> supplements = trackWithClientAndPlan.getPlan().supplementForDayNumber(database, this.dayNumber, meal);
        for (PlanDaySupplementWithPlan item : supplements) {
            SupplementEntryWithSupplementAndMeal entryWithSupplementAndMeal =
                    EMBSupplementDayEntry.entryFor(database, trackWithClientAndPlan.getTrack(),
                            item.getSupplement(), meal, this.dayNumber);
            if (entryWithSupplementAndMeal == null) {
                EMBSupplementDayEntry entry = new EMBSupplementDayEntry();
                entry.dayNumber = this.dayNumber;
                entry.mealId = meal.id;
                entry.trackId = trackWithClientAndPlan.getTrack().id;
                entry.supplementId = item.getSupplement().id;

                EMBMeal mL = EMBMeal.getById(database, meal.id);
                // The plan-day supplement is looked up with the supplement's own id and unwrapped
                // from its relation.
                EMBPlanDaySupplement pS = EMBPlanDaySupplement.getById(database, item.getSupplement().id).getSupplement();

                entryWithSupplementAndMeal = new SupplementEntryWithSupplementAndMeal(entry, mL, pS);
            }
            carrier.add(entryWithSupplementAndMeal);
        }
        return carrier;
    }

    /**
     * Returns the meal note for this day and meal. A new, unsaved note is built when none is
     * stored. Track and client are set on the note in both cases.
     */
    public MealNoteWithMeal mealNote (MBodyDatabase database, EMBMeal meal,
                                      TrackWithClientAndPlan trackWithClientAndPlan) {
        EMBMealNoteDayEntry entry = EMBMealNoteDayEntry.entryFor(database, trackWithClientAndPlan.getTrack(), meal, this.dayNumber);
        if (entry == null) {
            entry = new EMBMealNoteDayEntry();
            entry.trackId = trackWithClientAndPlan.getTrack().id;
            entry.mealId = meal.id;
            entry.setDayNumber(this.dayNumber);
        }
        entry.setTrack(trackWithClientAndPlan.getTrack());
        entry.setClient(trackWithClientAndPlan.getClient());
        return new MealNoteWithMeal(entry, meal, trackWithClientAndPlan);
    }

    public boolean shouldTrackTemperature (EMBPlan plan) {
        return plan.shouldTrackTemperature;
    }

    public boolean shouldTrackPainIndex (EMBPlan plan) {
        return plan.shouldTrackPainIndex;
    }

    //region Supplements

    private List<SupplementEntryWithSupplementAndMeal> supplementEntries (TrackWithClientAndPlan trackWithClientAndPlan,
                                                                          MBodyDatabase database) {
        // Goes through every meal from meals(), which also builds each meal's summary, reloads
        // each meal by id, and gathers its planned supplements for the day into one flat list.
        List<SupplementEntryWithSupplementAndMeal> entries = new ArrayList<>();
        List<MealValue> meals = meals(database, trackWithClientAndPlan.getTrack());
        for (MealValue value : meals) {
            EMBMeal meal = EMBMeal.getById(database, value.id());
            List<SupplementEntryWithSupplementAndMeal> entry = onPlanSupplements(database, meal, trackWithClientAndPlan);
            entries.addAll(entry);
        }
        return entries;
    }

    /**
     * True when at least one meal has a planned supplement for this day.
     */
    public boolean shouldTrackSupplements (TrackWithClientAndPlan trackWithClientAndPlan,
                                           MBodyDatabase database) {
        return !supplementEntries(trackWithClientAndPlan, database).isEmpty();
    }

    /**
     * Groups this day's planned supplements by meal in meals() order and skips meals that have
     * none.
     */
    public List<SupplementDataClass> supplementsPerMeal (MBodyDatabase database,
                                                TrackWithClientAndPlan trackWithClientAndPlan) {
        List<SupplementDataClass> entries = new ArrayList<>();
        List<MealValue> meals = meals(database, trackWithClientAndPlan.getTrack());
        for (MealValue value : meals) {
            EMBMeal meal = EMBMeal.getById(database, value.id());
            List<SupplementEntryWithSupplementAndMeal> entry = onPlanSupplements(database, meal, trackWithClientAndPlan);
            if (!entry.isEmpty()) {
                entries.add(new SupplementDataClass(meal, entry));
            }
        }
        return entries;
    }
    //endregion

    @Override
    public long save (MBodyDatabase database) {
        // A null id means the row was never stored, so the day is inserted and the new row id is
        // returned; this method does not write it back to id. Otherwise the row is updated and its
        // current id is returned.
        if (this.id == null) {
            return database.embTrackDayDao().insertEntity(this);
        } else {
            database.embTrackDayDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embTrackDayDao().deleteEntity(this);
    }
}
