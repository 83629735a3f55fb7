/*
 * Callbacks the supplements presenter makes: redraw the page, open the shop, and report either
 * that a reminder was set or that push notifications must be turned on first.
 */
package io.mbody360.tracker.onboarding.views

/**
 * Callbacks of the onboarding page that offers to order the plan's supplements.
 */
interface OnboardingSupplementsView {
    fun renderView()

    /**
     * Opens the plan's shop; unavailableSupplements names the supplements it can't sell.
     */
    fun showECommerce(eCommerceUrl: String, unavailableSupplements: String)

    /**
     * A supplements reminder was scheduled.
     */
    fun notifyReminder()

    /**
     * A reminder needs push notifications, which are off: ask the user to turn them on.
     */
    fun enableNotifications()
}
