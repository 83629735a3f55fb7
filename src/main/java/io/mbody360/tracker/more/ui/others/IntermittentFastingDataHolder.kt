/*
 * Bundles a date, a day number, a goal entry and that day's fasting entries, and turns the entries
 * into a percentage of the goal. calculateProgress sums the start-to-end differences that
 * TimeHelper computes for each complete entry and scales that sum against the goal value times 60.
 */
package io.mbody360.tracker.more.ui.others

import io.mbody360.tracker.db.model.EMBGoalTrackEntry
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry
import io.mbody360.tracker.main.others.TimeHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

data class IntermittentFastingDataHolder(
        val date: Date,
        val dayNumber: Int,
        val goal: EMBGoalTrackEntry,
        val list :MutableList<EMBIntermittentFastingDayEntry>
) {
    val timeHelper = TimeHelper()
    fun calculateProgress(): Float {
        val goalValue = goal.value
        var totalProgress = 0F
        var totalMinutes = 0F

        for (item in this.list) {
            // Entries missing a start or end time are skipped, so an unfinished fast adds nothing.
            if (!item.dateStarted.isNullOrEmpty() && !item.dateEnded.isNullOrEmpty()) {
                totalMinutes += timeHelper.getHHmmDiffInSeconds(item.dateStarted, item.dateEnded)
            }
        }

        // An empty or all-incomplete list returns 0 without dividing; otherwise, for example, a
        // sum of 480 with a goal value of 16 gives 480 / 960 * 100 = 50.
        if (totalMinutes > 0) {
            totalProgress = (totalMinutes /
                    (goalValue * 60)) * 100
        }

        return totalProgress
    }

    private fun calculateMinutes(startDate: String, endDate: String): Int {
        val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())

        val d1 = fmt.parse(startDate)
        val d2 = fmt.parse(endDate)
        val totalMinutes: Long

        // An end earlier than the start is taken as the next day, so 22:00 to 06:00 moves the end
        // forward one day and yields 480 whole minutes, truncated by the integer division below.
        if (d1.after(d2)) { //started late ended early

            var cal1 = Calendar.getInstance()
            cal1.time = d1
            var cal2 = Calendar.getInstance()
            cal2.time = d2
            cal2.add(Calendar.DAY_OF_MONTH, 1)

            val diff = cal2.timeInMillis - cal1.timeInMillis
            totalMinutes = diff
        } else {

            val diff = d2.time - d1.time
            totalMinutes = diff
        }
        return (totalMinutes / 1000 / 60).toDouble().roundToInt()
    }

}
