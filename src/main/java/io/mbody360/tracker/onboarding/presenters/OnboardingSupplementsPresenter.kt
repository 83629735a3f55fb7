/*
 * Supplements onboarding step. The view renders as soon as it binds, and the e-commerce link is
 * fetched from the current track only when requested. A supplement reminder is scheduled only if
 * push notifications are already enabled in preferences.
 */
package io.mbody360.tracker.onboarding.presenters

import androidx.work.Data
import androidx.work.WorkManager
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.onboarding.views.OnboardingSupplementsView
import io.mbody360.tracker.ui.presenters.Presenter
import io.mbody360.tracker.workers.NotifyWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingSupplementsPresenter(
    val userModel: UserModel,
    val preferences: RxSharedPreferences
) : Presenter<OnboardingSupplementsView>() {

    companion object {
        private const val DAYS_FOR_REMINDER = 3L
    }

    override fun bindView(view: OnboardingSupplementsView) {
        super.bindView(view)
        view.renderView()
    }

    fun eCommerceClicked() {
        // The view is captured before the coroutine starts, so the result goes to the view bound
        // at click time.
        val view = this@OnboardingSupplementsPresenter.view()
        scope.launch(errorHandler) {
            val track = withContext(Dispatchers.IO) {
                userModel.getCurrentTrack().toBlocking().first()
            }
            // A missing plan or field becomes an empty string, so the view always gets two
            // non-null values.
            view?.showECommerce(track.plan?.eCommerceUrl ?: "", track.plan?.unavailableSupplements ?: "")
        }
    }

    fun scheduleNotification(workManager: WorkManager) {
        val preference = preferences.getBoolean("push_notifications_enabled", false)
        if (preference.get()!!) {
            val supplementData = Data.Builder()
                .putInt("notification_supplement_reminder_id", 1)
                .putBoolean("supplement_reminder", true)
                .build()
            // Uses a fixed work name and a delay of DAYS_FOR_REMINDER, which is 3 days. The Data
            // carries reminder id 1.
            NotifyWorker.scheduleNotification(
                workManager,
                "worker_supplements_reminder",
                DAYS_FOR_REMINDER,
                TimeUnit.DAYS, supplementData
            )
            preference.set(true)
            view()?.notifyReminder()
        } else {
            // With notifications off, nothing is scheduled and the view is asked to prompt for
            // enabling them.
            view()?.enableNotifications()
        }
    }
}
