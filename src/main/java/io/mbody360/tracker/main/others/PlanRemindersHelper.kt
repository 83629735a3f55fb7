/*
 * Schedules at most one pending push reminder for a track, and only when the
 * push_notifications_enabled preference is set. On an IO thread it walks the plan days from the
 * current day to the plan's duration. For each day it asks getNextReminder for the earliest
 * reminder time still after now. The first hit is enqueued as a delayed NotifyWorker under the
 * unique name worker_plan_reminder, after any earlier work with that name is cancelled.
 * cancelScheduledReminder removes that same work.
 */
package io.mbody360.tracker.main.others

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Data
import androidx.work.WorkManager
import io.mbody360.tracker.R
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.entity.relations.PlanDayReminderWithPlan
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBPlanDayReminder
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.workers.NotifyWorker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class PlanRemindersHelper(
    private val context: Context,
    private val db: MBodyDatabase
) {
    /**
     * Track start dates are stored as day-month-year text, parsed with the default locale.
     */
    private val inputFormatter: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val debugFormatter: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
    /**
     * The preferences file is named after the app_name string and holds the push notification
     * flag.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    fun scheduleNextReminder(tcp: TrackWithClientAndPlan?, errorListener: (() -> Unit)?) {
        // A null wrapper or track, or a disabled flag, returns without scheduling and without
        // calling errorListener.
        val track = tcp?.track ?: return
        val enabled = preferences.getBoolean("push_notifications_enabled", false)
        if (!enabled) return

        // The map block returns Unit, and each return@map ends the chain early with nothing
        // scheduled.
        Observable.just(track)
            .map {
                if (it.hasFinished(tcp.plan)) {
                    return@map
                }

                // A current day number of 0 is raised to 1, so the loop starts at the plan's first
                // day.
                var startingPlanDayNumber = tcp.currentPlanDayNumber()
                if (startingPlanDayNumber == 0) {
                    startingPlanDayNumber = 1
                }

                // A start date that fails to parse is only logged and does not reach
                // errorListener.
                val trackStartDate = try {
                    inputFormatter.parse(it.formattedStartDate)
                } catch (e: ParseException) {
                    Timber.e("Can't parse track start date : %s", it.formattedStartDate)
                    return@map
                }

                val now = Calendar.getInstance(TimeZone.getDefault())
                val duration = it.plan(db).duration
                if (startingPlanDayNumber > duration) {
                    return@map
                }

                // Plan day i lies i - 1 days after the start date, so day 3 is the start date plus
                // 2 days.
                for (i in startingPlanDayNumber..duration) {
                    val daysDiff = i - 1
                    val (time: Calendar, reminder: EMBPlanDayReminder?) = getNextReminder(
                        it,
                        daysDiff,
                        startingPlanDayNumber,
                        now,
                        trackStartDate
                    )

                    // When a day has no upcoming reminder, getNextReminder returns a fresh
                    // current-time calendar with a null reminder, so both checks are needed. The
                    // break keeps only the earliest upcoming day.
                    if (reminder != null && now.before(time)) {
                        Timber.d(
                            "Scheduling alarm for %s (real time of %s)",
                            debugFormatter.format(time.time),
                            reminder.time
                        )

                        // The payload carries the reminder and track ids, and
                        // notification_plan_reminder_id is always 0.
                        val data = Data.Builder()
                            .putInt(
                                "notification_plan_reminder_id",
                                0
                            )
                            .putLong("reminder_id", reminder.id)
                            .putLong("track_id", it.id)
                            .build()

                        // The delay is in milliseconds from now; a reminder at 20:00 with now at
                        // 18:30 gives 5,400,000.
                        val timeDiff = time.timeInMillis - now.timeInMillis
                        scheduleNotification(timeDiff, data)
                        break
                    }
                }
            }.subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                // Errors thrown in the chain, including a NumberFormatException from a malformed
                // reminder time, end up here.
                errorListener?.invoke()
                Timber.e(it.message)
            })
    }

    // Returns the earliest reminder of the given day that is still after now
    private fun getNextReminder(
        track: EMBTrack,
        daysFromStart: Int,
        startingPlanDayNumber: Int,
        now: Calendar,
        trackStartDate: Date
    ): Pair<Calendar, EMBPlanDayReminder?> {
        // Both values stay null until some reminder on the day falls after now.
        var reminder: EMBPlanDayReminder? = null
        var time: Calendar? = null
        // The reminder list is looked up for the day being checked (daysFromStart + 1), so
        // every iterated day checks its own set of times.
        val reminders: List<PlanDayReminderWithPlan> =
            track.plan(db).remindersForDayNumber(db, daysFromStart + 1)
        for (planDayReminder in reminders) {
            Timber.d("%d %s", daysFromStart, planDayReminder.planDayReminder.time)
            // Times are expected as hour:minute. Any other number of parts is skipped, while
            // non-numeric parts throw from toInt.
            val splitTime: Array<String> = planDayReminder.planDayReminder.time.split(":".toRegex())
                .toTypedArray()
            if (splitTime.size != 2) {
                continue
            }

            // For example, a start date plus 2 days with "08:30" gives 08:30:00 on the third plan
            // day.
            val calendar = Calendar.getInstance()
            calendar.time = trackStartDate
            calendar.add(Calendar.DAY_OF_YEAR, daysFromStart)
            calendar[Calendar.HOUR_OF_DAY] = splitTime[0].toInt()
            calendar[Calendar.MINUTE] = splitTime[1].toInt()
            calendar[Calendar.SECOND] = 0

            // A candidate that is not earlier than the best time found so far is skipped, so the
            // minimum wins.
            if (time != null && !calendar.before(time)) {
                continue
            }

            // Only times strictly after now can become the result.
            if (calendar.after(now)) {
                time = calendar
                reminder = planDayReminder.planDayReminder
            }
        }

        // The fallback calendar is paired with a null reminder, which the caller treats as no
        // reminder.
        return Pair(time ?: Calendar.getInstance(), reminder)
    }

    private fun scheduleNotification(delay: Long, data: Data) {
        val workManager = WorkManager.getInstance(context)
        // Cancelling the unique work first means a newly scheduled reminder replaces any pending
        // one.
        workManager.cancelUniqueWork("worker_plan_reminder")

        NotifyWorker.scheduleNotification(
            workManager, "worker_plan_reminder",
            delay, TimeUnit.MILLISECONDS, data
        )
    }

    fun cancelScheduledReminder() {
        WorkManager.getInstance(context).cancelUniqueWork("worker_plan_reminder")
    }
}
