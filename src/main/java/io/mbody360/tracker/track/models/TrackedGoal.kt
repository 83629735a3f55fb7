/*
 * Wraps a goal type together with the tracked values for one track day. Only goalType and
 * trackNegative are parcelled. After unparcelling, the fields marked IgnoredOnParcel come back
 * with their initializer values. init must therefore run again before goalValue, value, isEmpty or
 * goalPct mean anything.
 */
package io.mbody360.tracker.track.models

import android.os.Parcel
import android.os.Parcelable
import io.mbody360.tracker.R
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.model.EMBServingRule
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlin.math.roundToInt

@Parcelize
data class TrackedGoal(
    private val goalType: @RawValue EMBGoalType,
    val trackNegative: Boolean,
) : Parcelable {

    @IgnoredOnParcel
    val isFasting = goalType.isFasting
    @IgnoredOnParcel
    val isSleep = goalType.isSleep
    @IgnoredOnParcel
    var isEmpty = false
    @IgnoredOnParcel
    var goalValue = 0f
    @IgnoredOnParcel
    var value = 0f
    @IgnoredOnParcel
    var currentPlanDayNumber = 0

    /**
     * Reads the goal target from the track and the day's progress from the track day, both through
     * the database. Hydration progress is passed through EMBServingRule.convertServings with the
     * water nutrition and the "metric" system. Other goal types use the raw progress. isEmpty is
     * true exactly when the target is 0.
     */
    fun init(day: TrackDayWithTrack, db: MBodyDatabase) {
        isEmpty = 0f == day.trackRel.track.valueForGoalType(db, goalType)
        goalValue = day.trackRel.track.valueForGoalType(db, goalType)
        value = if (goalType.isHydratation) {
            EMBServingRule.convertServings(
                day.trackDay.currentProgressForGoalType(db, goalType, day.track),
                EMBNutrition.water(db),
                "metric"
            )
        } else
            day.trackDay.currentProgressForGoalType(db, goalType, day.track)
        currentPlanDayNumber = day.trackRel.currentPlanDayNumber()
    }

    fun inputType(): Int = goalType.inputType

    fun goalName(): String = goalType.name

    fun goalType() = goalType

    /**
     * Progress as a percentage: a value of 1.5 against a goalValue of 2 gives 75. With a goalValue
     * of 0, the float division yields Infinity or NaN rather than throwing.
     */
    val goalPct get() = value / goalValue * 100

    val theme: Int
        get() = when {
            goalType.isWeightLoss -> R.style.ItemBackgroundTheme_Orange_Weight

            goalType.isFasting -> R.style.ItemBackgroundTheme_Green

            goalType.isHydratation -> R.style.ItemBackgroundTheme_Lime

            goalType.isMovement -> R.style.ItemBackgroundTheme_Red

            goalType.isMeditation -> R.style.ItemBackgroundTheme_Cyan

            goalType.isSleep -> R.style.ItemBackgroundTheme_Orange_Sleep

            else -> -1
        }

    override fun hashCode(): Int {
        // The base hash covers only the constructor parameters, so
        // it is adjusted by the rounded remaining amount.
        var result = 31 * goalType.hashCode() + trackNegative.hashCode()
        // Example: a goalValue of 8 and a value of 5.6 add 2 to the base hash.
        result += (goalValue - value).roundToInt()
        return result
    }

    /**
     * Unlike the generated data class equality, this also compares the fields filled by init. Two
     * goals of the same type therefore differ once their progress or plan day differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackedGoal

        if (goalType != other.goalType) return false
        if (trackNegative != other.trackNegative) return false
        if (currentPlanDayNumber != other.currentPlanDayNumber) return false
        if (isFasting != other.isFasting) return false
        if (isSleep != other.isSleep) return false
        if (isEmpty != other.isEmpty) return false
        if (goalValue != other.goalValue) return false
        if (value != other.value) return false

        return true
    }
}
