/*
 * Builds an onboarding settings screen with a push-notification switch and Google Fit and Fitbit
 * switches, each placed under headers and separated by dividers. The public checked and loading
 * flags belong to the caller and are read on each build. When the user toggles a switch, its
 * listener writes the new value back to the flag before calling the matching callback, so the next
 * build shows the same position.
 */
package io.mbody360.tracker.onboarding.adapters

import com.squareup.picasso.Picasso
import io.mbody360.tracker.R.string
import io.mbody360.tracker.onboarding.models.AvatarMessageView.AvatarMessageOrientation
import io.mbody360.tracker.planselection.models.headerView
import io.mbody360.tracker.profile.views.textWithSwitchView

class OnboardingWearablesController(
    picasso: Picasso,
    private val googleFitListener: (Boolean) -> Unit,
    private val fitBitListener: (Boolean) -> Unit,
    private val pushNotificationsListener: (Boolean) -> Unit
) : OnboardingBaseController(picasso) {

    override var messageOrientation = AvatarMessageOrientation.HORIZONTAL

    /**
     * These are read only when models are built; setting them changes nothing on screen until the
     * next build.
     */
    var googleFitChecked = false
    var fitbitChecked = false

    var pushNotificationsChecked = false
    /**
     * Passed to the push switch's loading state. Fitbit has no such flag and is always built with
     * loading set to false.
     */
    var pushNotificationsLoading = false

    var googleFitLoading = false

    override fun buildModels() {
        super.buildModels()

        headerView {
            id("push_header")
            text(string.notifications)
        }

        // Each divider gets its own id string, which keeps the model ids within one build
        // distinct.
        divider("divider_notifications_header")

        textWithSwitchView {
            id("push_switch")
            text(string.profile_push_notifications)
            checked(pushNotificationsChecked)
            loading(pushNotificationsLoading)
            // Stores the value first so that a later rebuild keeps the switch where the user left
            // it.
            listener { checked ->
                pushNotificationsChecked = checked
                pushNotificationsListener(checked)
            }
        }

        divider("divider_notifications_switch")

        headerView {
            id("wear_header")
            text(string.apps_and_wearables)
        }

        divider("divider_wear_header")

        textWithSwitchView {
            id("google_switch")
            text(string.google_fit)
            checked(googleFitChecked)
            loading(googleFitLoading)
            listener { checked ->
                googleFitChecked = checked
                googleFitListener(checked)
            }
        }

        divider("divider_google")

        textWithSwitchView {
            id("fitbit_switch")
            text(string.fitbit)
            checked(fitbitChecked)
            loading(false)
            listener { checked ->
                fitbitChecked = checked
                fitBitListener(checked)
            }
        }

        divider("divider_fitbit")
    }
}
