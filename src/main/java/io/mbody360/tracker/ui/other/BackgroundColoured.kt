/*
 * Lets a row be asked to refresh its background from its value.
 */
package io.mbody360.tracker.ui.other

/**
 * A row whose background fades when it holds a value.
 */
interface BackgroundColoured {

    fun paintBackgroundIfHasValue()
}
