/*
 * Holds a goal's values as plain fields. Only goalPct and value can change, and updatePct keeps
 * the first in step with the second.
 */
package io.mbody360.tracker.track.others

/**
 * Flat copy of a tracked goal, as a goal page draws it.
 */
class GoalDataHolder(
    val trackNegative: Boolean,
    val isSleep: Boolean,
    val isFasting: Boolean,
    private val empty: Boolean,
    val inputType: Int,
    val goalName: String,
    val goalValue: Float,
    var goalPct: Float,
    var value: Float,
    val currentPlanDayNumber: Int,
    val theme: Int
) {

    fun isEmpty(): Boolean = empty

    /**
     * Recomputes the percentage after value changed, the same way TrackedGoal does.
     */
    fun updatePct() {
        // For example, value 50 with goalValue 200 sets goalPct to 25.
        goalPct = value / goalValue * 100
    }
}
