/*
 * Shows the onboarding photo step: the shared avatar message, the user's avatar with their name,
 * and an add-photo button. Tapping either the avatar or the button runs the same onClickListener.
 * Changing uri only shows up after a new model build.
 */
package io.mbody360.tracker.onboarding.adapters

import android.net.Uri

import com.squareup.picasso.Picasso

import io.mbody360.tracker.R
import io.mbody360.tracker.main.ui.models.ContactButtonPrimaryViewModel_
import io.mbody360.tracker.onboarding.models.AvatarMessageView
import io.mbody360.tracker.profile.views.AvatarViewModel_

class OnboardingPhotoController(picasso: Picasso,
                                private val onClickListener: () -> Unit
) : OnboardingBaseController(picasso) {

    override var messageOrientation = AvatarMessageView.AvatarMessageOrientation.HORIZONTAL

    /**
     * Must be assigned before the first build, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String
    var uri: Uri = Uri.EMPTY

    override fun buildModels() {
        super.buildModels()

        AvatarViewModel_()
            .id("avatar")
            .text(name)
            .avatar(uri)
            .avatarSize(R.dimen.onboarding_avatar_size)
            .shouldShowEditButton(false)
            .backgroundAvatarSize(R.dimen.onboarding_background_avatar_size)
            .listener { onClickListener() }
            .addTo(this)

        // Runs the same callback as tapping the avatar, so both open the same photo action.
        ContactButtonPrimaryViewModel_()
            .id("add")
            .text(R.string.profile_add_photo)
            .unreadMessages(0)
            .isEnabled(true)
            .listener { onClickListener() }
            .addTo(this)
    }

}
