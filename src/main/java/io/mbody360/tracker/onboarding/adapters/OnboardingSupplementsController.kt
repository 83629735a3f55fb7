/*
 * Builds the supplements onboarding screen. It adds the base controller's models, then a header
 * and three buttons: one primary and two secondary. Each button's click forwards to one of the
 * three callbacks passed to the constructor.
 */
package io.mbody360.tracker.onboarding.adapters

import com.squareup.picasso.Picasso
import io.mbody360.tracker.R.string
import io.mbody360.tracker.main.ui.models.contactButtonPrimaryView
import io.mbody360.tracker.main.ui.models.contactButtonSecondaryView
import io.mbody360.tracker.onboarding.models.AvatarMessageView.AvatarMessageOrientation
import io.mbody360.tracker.planselection.models.headerView

class OnboardingSupplementsController(
    picasso: Picasso,
    private val orderNowListener: () -> Unit,
    private val remindLaterListener: () -> Unit,
    private val alreadyOrderedListener: () -> Unit
) : OnboardingBaseController(picasso) {

    override var messageOrientation = AvatarMessageOrientation.HORIZONTAL

    override fun buildModels() {
        // Calls the base first so that its models come before the header and buttons added below.
        super.buildModels()

        headerView {
            id("header")
            text(string.more_supplements)
        }

        contactButtonPrimaryView {
            id("order")
            text(string.order_now)
            // Only this primary button is given zero unread messages and an enabled state; the
            // secondary buttons below set neither.
            unreadMessages(0)
            isEnabled(true)
            // The click lambdas only invoke the stored callbacks, and the controller keeps no
            // record of which button was chosen.
            listener {
                orderNowListener()
            }
        }

        contactButtonSecondaryView {
            id("remind")
            text(string.remind_me_later)
            listener {
                remindLaterListener()
            }
        }

        contactButtonSecondaryView {
            id("already")
            text(string.already_ordered)
            listener {
                alreadyOrderedListener()
            }
        }
    }
}
