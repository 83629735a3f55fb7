/*
 * The tour page's presenter hands it the client's first name.
 */
package io.mbody360.tracker.onboarding.views

/**
 * Callbacks of the last onboarding page, which offers the tour of the app.
 */
interface OnboardingTourView {
    fun setName(firstName: String)
}
