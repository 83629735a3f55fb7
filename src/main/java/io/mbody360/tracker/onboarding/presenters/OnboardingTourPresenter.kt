/*
 * Once a view is bound, loads the current client on the IO dispatcher by blocking for the first
 * emission of getCurrentClient, then passes that client's first name to the view; failures go to
 * the presenter's errorHandler.
 */
package io.mbody360.tracker.onboarding.presenters

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.onboarding.views.OnboardingTourView
import io.mbody360.tracker.ui.presenters.Presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingTourPresenter(val userModel: UserModel) : Presenter<OnboardingTourView>() {

    override fun bindView(view: OnboardingTourView) {
        super.bindView(view)

        scope.launch(errorHandler) {
            val practitioner = withContext(Dispatchers.IO) {
                userModel.getCurrentClient().toBlocking().first()
            }
            view.setName(practitioner.client.firstName)
        }
    }
}
