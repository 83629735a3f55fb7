/*
 * Builds one note-entry view model showing message, with optional photo support through
 * canSetPhoto, photoUri and addPhotoListener. Each text change is written back into message, so it
 * holds the latest edit for both the caller and the next model build.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import android.net.Uri
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.views.InputTextViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class InputTextDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper
) : CustomDialogController(unitSystem, inputHelper) {
    var message: String = ""
    var canSetPhoto: Boolean = false
    /**
     * These are plain fields with no rebuild on assignment, so changes show only on the next model
     * build.
     */
    var photoUri: Uri? = null
    var addPhotoListener: (() -> Unit)? = null

    override fun buildModels() {
        InputTextViewModel_()
            .id("textContent")
            .text(message)
            .label(R.string.note)
            .hint(R.string.add_a_note)
            .canSetPhoto(canSetPhoto)
            .photoUri(photoUri)
            .addPhotoListener(addPhotoListener)
            .textListener { message = it }
            .addTo(this)
    }
}
