/*
 * Base Epoxy controller for the onboarding screens: every build starts with a row showing the
 * practitioner avatar beside a message. Subclasses choose the message orientation and add their
 * own rows after calling super.buildModels.
 */
package io.mbody360.tracker.onboarding.adapters

import android.net.Uri

import com.airbnb.epoxy.EpoxyController
import com.squareup.picasso.Picasso

import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.onboarding.models.AvatarMessageView
import io.mbody360.tracker.onboarding.models.AvatarMessageViewModel_

abstract class OnboardingBaseController(val picasso: Picasso) : EpoxyController() {
    var practitionerUri: Uri = Uri.EMPTY
    var message: String = ""

    override fun buildModels() {
        // The controller's own hashCode is used as the id, so the row keeps its identity across
        // rebuilds of the same controller.
        AvatarMessageViewModel_()
            .apply { id(hashCode()) }
            .avatar(practitionerUri)
            .picasso(picasso)
            .text(message)
            .orientation(messageOrientation)
            .addTo(this)
    }

    /**
     * Each dividerId must be unique within one build, because Epoxy requires distinct model ids.
     */
    fun divider(dividerId: String) {
        SpacerModel_()
            .id(dividerId)
            .height(R.dimen.space_height_1dp)
            .backgroundColor(R.attr.dividerColor)
            .addTo(this)
    }

    abstract var messageOrientation: AvatarMessageView.AvatarMessageOrientation

}
