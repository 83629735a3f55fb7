/*
 * Builds the tour-offer onboarding screen. It adds the base controller's models, then a primary
 * button that starts the tour and a secondary button that skips it, each wired to a constructor
 * callback.
 */
package io.mbody360.tracker.onboarding.adapters

import com.squareup.picasso.Picasso
import io.mbody360.tracker.R.string
import io.mbody360.tracker.main.ui.models.contactButtonPrimaryView
import io.mbody360.tracker.main.ui.models.contactButtonSecondaryView
import io.mbody360.tracker.onboarding.models.AvatarMessageView.AvatarMessageOrientation

class OnboardingTourController(
    picasso: Picasso,
    private val tourListener: () -> Unit,
    private val skipListener: () -> Unit
) : OnboardingBaseController(picasso) {

    /**
     * Uses a vertical layout here, unlike the horizontal one chosen by the supplements and
     * wearables controllers.
     */
    override var messageOrientation = AvatarMessageOrientation.VERTICAL

    override fun buildModels() {
        // Base models are added first, so they sit above the two buttons.
        super.buildModels()

        contactButtonPrimaryView {
            id("order")
            text(string.take_tour)
            unreadMessages(0)
            isEnabled(true)
            listener {
                tourListener()
            }
        }

        contactButtonSecondaryView {
            id("remind")
            text(string.skip_tour)
            listener {
                skipListener()
            }
        }
    }
}
