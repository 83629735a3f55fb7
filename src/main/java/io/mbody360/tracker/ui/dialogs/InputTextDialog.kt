/*
 * Text dialog with an optional photo. setData, updateSelectedPhoto and resetValues push state into
 * the controller and rebuild it, and the getters read the message and photo back.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import android.net.Uri
import io.mbody360.tracker.ui.dialogs.controllers.InputTextDialogController

class InputTextDialog(context: Context) : CustomDialog(context) {
    /**
     * Becomes true when updateSelectedPhoto gets a non-null uri. A null uri leaves it unchanged,
     * and only resetValues sets it back to false.
     */
    var isLocalPhoto = false

    override val customDialogController by lazy { InputTextDialogController(unitSystem, inputHelper) }

    fun setData(message: String, canSetPhoto: Boolean? = false, photoUri: Uri? = null, addPhotoListener: (() -> Unit)? = null) {
        customDialogController.apply {
            this.message = message
            // A null canSetPhoto is treated as false.
            this.canSetPhoto = canSetPhoto ?: false
            this.photoUri = photoUri
            this.addPhotoListener = addPhotoListener
            requestModelBuild()
        }
    }

    fun getMessage(): String = customDialogController.message

    /**
     * Returns Uri.EMPTY instead of null when no photo is held.
     */
    fun getPhotoUri(): Uri = customDialogController.photoUri ?: Uri.EMPTY

    fun updateSelectedPhoto(uri: Uri?) {
        if (uri != null) isLocalPhoto = true
        customDialogController.apply {
            photoUri = uri
            requestModelBuild()
        }
    }

    fun resetValues() {
        isLocalPhoto = false
        customDialogController.apply {
            // Resets the fields to fixed defaults. The message becomes the literal text "message",
            // not an empty string.
            message = "message"
            canSetPhoto = false
            photoUri = Uri.EMPTY
            addPhotoListener = null
            requestModelBuild()
        }
    }
}
