/*
 * When a view binds, loads the user's plan and current client off the main thread, records whether
 * the plan has supplements, and initializes the view with that flag and the practitioner photo
 * URI. The error handler covers any failure in this chain by initializing with an empty URI
 * instead. finishOnboarding and checkFirstTime are separate: one clears the first_time preference,
 * the other routes to main.
 */
package io.mbody360.tracker.onboarding.presenters

import android.net.Uri
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.views.OnboardingBaseView
import io.mbody360.tracker.ui.presenters.Presenter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OnboardingBasePresenter(
    val userModel: UserModel,
    val urlCreator: UrlCreator,
    val preferences: RxSharedPreferences
) : Presenter<OnboardingBaseView>() {

    /**
     * Set on the IO thread during loading and read by the error handler, so a failure after the
     * plan loads still reports the real flag.
     */
    internal var hasSupplements = false

    // On failure the view is still initialized, without a practitioner photo.
    private val onboardingBaseErrorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        view()?.initialize(hasSupplements, Uri.EMPTY)
    }

    override fun bindView(view: OnboardingBaseView) {
        super.bindView(view)
        scope.launch(onboardingBaseErrorHandler) {
            val (hasSupplements, client) = withContext(Dispatchers.IO) {
                userModel.setDefaultFavouriteGoals()
                // toBlocking().first() blocks until the first emission, which is only acceptable
                // because this runs on Dispatchers.IO.
                val plan = userModel.getPlan().toBlocking().first()
                val client = userModel.getCurrentClient().toBlocking().first()
                this@OnboardingBasePresenter.hasSupplements = plan.supplements().isNotEmpty()
                this@OnboardingBasePresenter.hasSupplements to client
            }
            // view() is null-checked because the view may unbind while loading runs.
            view()?.initialize(hasSupplements, urlCreator.practitionerPhoto(client.practitioner.photoId))
        }
    }

    fun finishOnboarding() {
        preferences.getBoolean("first_time").set(false)
    }

    /**
     * With the default argument, the view always goes to main.
     */
    fun checkFirstTime(isFirstTime: Boolean = false) {
        if (!isFirstTime) {
            view()?.goToMain()
        }
    }

}
