/*
 * Wraps one tracked day and its track relation so screens can ask about that day's entries and
 * plan settings without handling the database themselves. Call init before using any method that
 * reads the database: it stores the database and passes it to trackRel, and most methods then hand
 * trackDay that database together with track, plan or trackRel. When no plan is attached,
 * plan-based queries return false, 0 or an empty list instead of failing.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBNoteDayEntry
import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.db.model.EMBTemperatureEntry
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.main.others.SupplementDataClass
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.BodyValue
import io.mbody360.tracker.track.models.ConditionValue
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper

data class TrackDayWithTrack(
    val trackDay: EMBTrackDay,
    val trackRel: TrackWithClientAndPlan
) {
    /**
     * It is declared in the class body, not the constructor, so equals, hashCode and copy ignore
     * it. A copy starts without a database and throws UninitializedPropertyAccessException on any
     * database read until init is called again.
     */
    private lateinit var db: MBodyDatabase
    /**
     * dayNumber, plan and track are read once at construction, so later changes to trackDay or
     * trackRel are not reflected here.
     */
    val dayNumber: Int = trackDay.dayNumber
    val plan = trackRel.planRel?.plan
    val track = trackRel.track
    val canBeEdited: Boolean
        get() = track.canBeEdited()

    /**
     * Also sets up trackRel, because some methods here, such as currentPlanDayNumber and
     * checkIfBloodPressureEntryExistsForTimeAndDay, delegate to it rather than to trackDay.
     */
    fun init(db: MBodyDatabase) {
        this.db = db
        trackRel.init(db)
    }

    /**
     * With no plan, the duration is 0.
     */
    val duration: Int
        get() = plan?.duration ?: 0


    fun hasNoteEntries() = trackDay.hasNoteEntries(track, db)

    fun hasSupplementsEntries() = trackDay.hasSupplementsEntries(track, db)

    fun hasMedicationEntries() = trackDay.hasMedicationEntries(track, db)

    fun hasMeditationEntries() = trackDay.hasMeditationEntries(track, db)

    fun hasExerciseEntries() = trackDay.hasExerciseEntries(track, db)

    fun hasEliminationEntries() = trackDay.hasEliminationEntries(track, db)

    fun hasSleepEntries() = trackDay.hasSleepEntries(track, db)

    fun hasNutritionEntries() = trackDay.hasNutritionEntries(track, db)
    fun hasConditionEntries() = trackDay.hasConditionEntries(track, db)

    /**
     * The body check needs the plan, so with no plan it returns false without querying.
     */
    fun hasBodyEntries(): Boolean {
        plan?.let {
            return trackDay.hasBodyEntries(track, it, db)
        }
        return false
    }

    /**
     * Each tracking flag is false when no plan is attached.
     */
    fun trackingFasting() = plan?.shouldTrackIntermittentFasting ?: false

    fun trackingCannabis() = plan?.trackingCannabis ?: false

    fun trackingMedication() = plan?.trackingMedication ?: false

    fun trackingMeditation() = plan?.shouldTrackMeditation ?: false

    /**
     * Unlike the other flags, this passes the whole trackRel and the database, so it is not
     * decided by the plan alone.
     */
    fun trackingSupplements() = trackDay.shouldTrackSupplements(trackRel, db)

    fun trackingSleep() = plan?.shouldTrackSleep ?: false

    fun trackingFluids() = plan?.shouldTrackFluids ?: false

    /**
     * Needs the database, so it must run after init.
     */
    fun trackingWeight() = plan?.shouldTrackWeight(db) ?: false


    fun getBodyParameters(
        inputHelper: InputHelper,
        unitSystem: EMBUnitSystem,
        bloodSugarInputHelper: InputHelper,
        bloodSugarUnitSystem: EMBUnitSystem
    ): List<InputItem> {
        // A null result from trackDay becomes an empty list, so callers always get a list.
        return trackDay.getBodyParameters(
            inputHelper,
            unitSystem,
            bloodSugarInputHelper,
            bloodSugarUnitSystem,
            db, track, plan
        ) ?: arrayListOf()
    }

    fun getServingsOfWater(): Int {
        return trackDay.servingsOfWater(db, track)
    }


    fun getMealNote(meal: EMBMeal): MealNoteWithMeal {
        return trackDay.mealNote(db, meal, trackRel)
    }


    fun getOnPlanNutrition(meal: EMBMeal): List<PlannedMealWithPlanDayMeal> {
        return trackDay.onPlanNutritions(db, meal, trackRel)
    }

    fun getOnPlanSupplements(meal: EMBMeal): List<SupplementEntryWithSupplementAndMeal> {
        return trackDay.onPlanSupplements(db, meal, trackRel)
    }

    fun getOffPlanNutritionToTrack(meal: EMBMeal): List<MealValue> {
        return trackDay.offPlanNutritionToTrack(db, meal, trackRel)
    }

    fun getAllSupplementsPerMeal(): List<SupplementDataClass> {
        return trackDay.supplementsPerMeal(db, this.trackRel) ?: emptyList()
    }

    fun getAllMedicationEntries(): List<MedicationEntryWithChild> =
        trackDay.medicationEntries(db, trackRel)

    fun getAllBloodSugarEntries() = trackDay.bloodSugarEntries(db, track) ?: emptyList()

    fun getAllTemperatureEntries(): List<EMBTemperatureEntry> =
        trackDay.temperatureEntries(db, track)

    fun getAllBloodPressureEntries() = trackDay.bloodPressureEntries(db, track) ?: emptyList()

    fun getSleepDayEntry(): EMBSleepDayEntry = trackDay.sleepEntry(db, track)

    fun getNoteEntries(): List<EMBNoteDayEntry> = trackDay.noteEntries(db, track)

    fun getMeals(): List<MealValue> = trackDay.meals(db, track)

    fun getMeditationEntry() = trackDay.meditationEntry(db, track)

    fun getSleepValue(): BodyValue = trackDay.getSleepBodyValue(db, track)
    fun getExercises() = trackDay.getExercises(db, track) ?: arrayListOf()
    /**
     * With no plan, conditions are not queried and an empty list is returned.
     */
    fun getConditions(): List<ConditionValue> = plan?.let {
        val conditions: List<ConditionValue> = trackDay.getConditions(db, track, it)
        conditions
    } ?: arrayListOf()


    fun painIndexScale() = trackRel.painIndexScale()

    fun currentPlanDayNumber() = trackRel.currentPlanDayNumber()

    /**
     * Checks the given time against this day's dayNumber, not the current plan day.
     */
    fun checkIfBloodPressureEntryExistsForTimeAndDay(time: String) =
        trackRel.checkIfBloodPressureEntryExistsForTimeAndDay(time, dayNumber)


}
