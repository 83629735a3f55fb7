/*
 * Runs delayed reminder notifications through WorkManager: the companion enqueues a one-time
 * request under a unique name, replacing any pending one with that name. When the work runs,
 * doWork reads ids and a supplement flag from the input data, and, only if push notifications are
 * enabled in preferences, picks a notification type, builds its title, text and tap target, and
 * hands them to the notification publisher. Plan reminders also ask the helper to schedule the
 * next reminder, so each run sets up the following one. Factory supplies the injected
 * dependencies, since WorkManager cannot construct this worker itself.
 */
package io.mbody360.tracker.workers

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBPlanDayReminder
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.main.others.PlanRemindersHelper
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.notifications.NotificationPublisher
import io.mbody360.tracker.splash.SplashActivity
import io.mbody360.tracker.track.activities.TrackMealActivity
import io.mbody360.tracker.workers.factory.ChildWorkerFactory

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Dependencies come only through Factory; the context and parameters come from WorkManager.
 */
class NotifyWorker(
    private val userModel: UserModel,
    private val planRemindersHelper: PlanRemindersHelper,
    private val preferences: SharedPreferences,
    private val notificationPublisher: NotificationPublisher,
    private val db: MBodyDatabase,
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    companion object {
        /**
         * Unique work names; scheduling again under the same name cancels the pending request and
         * keeps the new one.
         */
        const val WORKER_PLAN_REMINDER = "worker_plan_reminder"
        const val WORKER_SUPPLEMENTS_REMINDER = "worker_supplements_reminder"
        const val NOTIFICATION_PLAN_REMINDER_ID = "notification_plan_reminder_id"
        const val NOTIFICATION_SUPPLEMENT_REMINDER_ID = "notification_supplement_reminder_id"

        /**
         * Input data keys; a missing long id reads as 0.
         */
        const val REMINDER_ID = "reminder_id"
        const val TRACK_ID = "track_id"
        const val IS_SUPPLEMENT_REMINDER = "supplement_reminder"

        /**
         * With REPLACE at most one request per name is pending: scheduling plan reminders at 10
         * and then 20 minutes leaves only the 20-minute one.
         */
        fun scheduleNotification(
            workManager: WorkManager,
            workerName: String,
            delay: Long,
            timeUnit: TimeUnit,
            inputData: Data
        ) {
            val notificationWork = OneTimeWorkRequest.Builder(NotifyWorker::class.java)
                .setInitialDelay(delay, timeUnit)
                .setInputData(inputData)
                .build()
            workManager.beginUniqueWork(
                workerName,
                ExistingWorkPolicy.REPLACE,
                notificationWork
            )
                .enqueue()
        }

        /**
         * Cancels every work request in this WorkManager, not only ones from this worker.
         */
        fun cancelAllWorkers(workManager: WorkManager) {
            workManager.cancelAllWork()
        }
    }

    /**
     * NONE yields a generic app notification that opens the splash screen.
     */
    enum class NotificationType {
        NONE, PLAN_REMINDER, SUPPLEMENT_REMINDER
    }

    class Factory @Inject constructor(
        private val userModel: UserModel,
        private val planRemindersHelper: PlanRemindersHelper,
        private val preferences: SharedPreferences,
        private val notificationPublisher: NotificationPublisher,
        private val db: MBodyDatabase
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): Worker {
            return NotifyWorker(userModel, planRemindersHelper, preferences, notificationPublisher, db, appContext, params)
        }
    }


    /**
     * A supplement reminder's notification id is read under the supplement key, any other under
     * the plan reminder key. Missing ids default to 0, the plan reminders' id.
     */
    override fun doWork(): Result {
        val notificationId = if (inputData.getBoolean(IS_SUPPLEMENT_REMINDER, false)) {
            inputData.getInt(NOTIFICATION_SUPPLEMENT_REMINDER_ID, 0)
        } else {
            inputData.getInt(NOTIFICATION_PLAN_REMINDER_ID, 0)
        }
        // A 0 id makes sendNotification fall through the plan reminder case.
        val trackId = inputData.getLong(TRACK_ID, 0)
        val reminderId = inputData.getLong(REMINDER_ID, 0)
        val isSupplementReminder = inputData.getBoolean(
            IS_SUPPLEMENT_REMINDER, false
        )
        sendNotification(notificationId, reminderId, trackId, isSupplementReminder)
        // Success is returned even when notifications are disabled and nothing is shown.
        return Result.success()
    }

    private fun sendNotification(
        notificationId: Int,
        reminderId: Long,
        trackId: Long,
        isSupplementReminder: Boolean
    ) {
        // With the preference off or unset nothing is shown, and the next plan reminder is not
        // scheduled either.
        if (preferences.getBoolean("push_notifications_enabled", false)) {
            //send push notification
            val notificationType = when {
                // Both ids must be positive, and this check wins over the supplement flag;
                // reminderId 3 with trackId 0 and no flag gives NONE.
                reminderId > 0L && trackId > 0L -> {
                    NotificationType.PLAN_REMINDER
                }
                isSupplementReminder -> {
                    NotificationType.SUPPLEMENT_REMINDER
                }
                else -> {
                    NotificationType.NONE
                }
            }
            sendNotificationForType(notificationType, notificationId, reminderId, trackId)
        }
    }

    private fun sendNotificationForType(
        notificationType: NotificationType,
        notificationId: Int,
        reminderId: Long,
        trackId: Long
    ) {
        val title: String
        val content: String
        val intent: PendingIntent
        when (notificationType) {
            NotificationType.PLAN_REMINDER -> {
                // The title falls back to an empty string when the reminder has no plan.
                val reminderFromDb = EMBPlanDayReminder.getById(db,reminderId)
                title = reminderFromDb.plan?.name ?: ""
                content = reminderFromDb.planDayReminder.note
                val track = EMBTrack.getById(db, trackId)
                //schedule next reminder
                planRemindersHelper.scheduleNextReminder(track) {}
                intent = openMealIntent(
                    applicationContext, reminderFromDb.planDayReminder.mealTag, trackId
                )
            }
            NotificationType.SUPPLEMENT_REMINDER -> {
                title = applicationContext.getString(R.string.reminder)
                content = applicationContext.getString(R.string.supplements_reminder)
                intent = openSupplementIntent(applicationContext)
            }
            NotificationType.NONE -> {
                title = applicationContext.getString(R.string.app_name)
                content = ""
                intent = openAppIntent(applicationContext)
            }
        }
        notificationPublisher.buildNotification(
            title,
            content,
            intent,
            notificationId
        )
    }


    private fun openAppIntent(context: Context): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts the activity in a fresh task, dropping any existing one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent is
        // reused with the new extras.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun openMealIntent(
        context: Context,
        mealTag: String,
        trackId: Long
    ): PendingIntent {
        val meal = EMBMeal.getByTags(db, mealTag)
        // An unknown meal tag falls back to opening the app normally.
        if (meal == null) {
            Timber.d("No meal found for tags %s", mealTag)
            return openAppIntent(applicationContext)
        }
        val track = EMBTrack.getById(db, trackId)
        // The day number comes from today's date and the track's duration and is passed to the
        // meal screen.
        val dayNumber = track.track.getDayNumber(Date(), track.duration)
        val intent = Intent(context, TrackMealActivity::class.java)
        intent.putExtra("meal_id", meal.id!!)
        intent.putExtra("dayNumber", dayNumber)
        val stackBuilder = TaskStackBuilder.create(context)
        // Adds the manifest parent activities under the meal screen so back navigation returns
        // through them.
        stackBuilder.addNextIntentWithParentStack(intent)
        // The intent at index 1 of the built stack also gets the day number.
        stackBuilder.editIntentAt(1).putExtra("dayNumber", dayNumber)
        return stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun openSupplementIntent(context: Context): PendingIntent {
        // Logged-in users go straight to the main screen, others to the splash screen; both get
        // the supplement flag in their extras.
        val activityClass = if (userModel.isLoggedIn()) {
            MainActivity::class.java
        } else {
            SplashActivity::class.java
        }
        val intent = Intent(context, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(IS_SUPPLEMENT_REMINDER, true)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
