package io.mbody360.tracker.onboarding.views

import android.net.Uri

/**
 * Callbacks of the onboarding screen that hosts the pages.
 */
interface OnboardingBaseView {
    /**
     * Sets up the pages once the plan is known: the supplements page is shown only when the plan
     * has supplements.
     */
    fun initialize(shouldTrackSupplements: Boolean, practitionerPhoto: Uri)

    /**
     * Onboarding was already done: go on to the main screen.
     */
    fun goToMain()
}
