/*
 * Callbacks the photo page's presenter uses to redraw the page, show the client's name and avatar,
 * and report a failed avatar upload for a URI.
 */
package io.mbody360.tracker.onboarding.views

import android.net.Uri

/**
 * Callbacks of the onboarding page where the client sets a profile photo.
 */
interface OnboardingPhotoView {
    fun renderView()
    fun setName(firstName: String, lastName: String)
    fun setAvatar(uri: Uri)
    fun uploadAvatarError(uri: Uri)
}
