/*
 * Builds the Epoxy model list for a practitioner contact screen: an info header, an optional chat
 * button, an email button and one button per phone entry. Callers set the public properties and
 * listeners, then request a model build. buildModels reads every property fresh on each build, so
 * a change shows only after the next rebuild. Each tap goes through a nullable listener and does
 * nothing while that listener is null.
 */
package io.mbody360.tracker.main.ui.adapters

import android.net.Uri

import com.airbnb.epoxy.EpoxyController

import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBPhone
import io.mbody360.tracker.main.ui.models.ContactButtonPrimaryViewModel_
import io.mbody360.tracker.main.ui.models.ContactButtonSecondaryViewModel_
import io.mbody360.tracker.main.ui.models.PractitionerInfoViewModel_

class ContactController(
    var chatListener: (() -> Unit)?,
    var emailListener: ((email: String) -> Unit)?,
    var phoneListener: ((phone: String) -> Unit)?
) :
    EpoxyController() {

    /**
     * These values are read only inside buildModels, so setting one does not refresh the screen
     * until a rebuild is requested.
     */
    var practitionerName: String? = null
    var practitionerText: String? = null
    var unreadMessages = 0
    var avatarUri: Uri? = null
    var practitionerEmail: String? = null
    var shouldShowTextChat: Boolean = false
    var phoneList: List<EMBPhone>? = null

    override fun buildModels() {

        PractitionerInfoViewModel_().run {
            id("avatar")
            avatar(avatarUri)
            name(practitionerName)
            text(practitionerText)
            addTo(this@ContactController)
        }

        // The chat button is added only when shouldShowTextChat is true.
        if (shouldShowTextChat) {
            ContactButtonPrimaryViewModel_().run {
                id("chat")
                text(R.string.contact_text_chat)
                unreadMessages(unreadMessages)
                isEnabled(true)
                listener {
                    chatListener?.invoke()
                }
                addTo(this@ContactController)
            }
        }

        ContactButtonSecondaryViewModel_().run {
            id("email")
            text(R.string.contact_email_me)
            // The email button is always shown, but a tap does nothing while practitionerEmail is
            // null.
            listener { practitionerEmail?.let { email ->
                emailListener?.invoke(email)
            } }
            addTo(this@ContactController)
        }

        // A null phoneList adds no phone buttons, and an empty one adds none either.
        phoneList?.forEachIndexed { index, phone ->
            ContactButtonSecondaryViewModel_().run {
                // Each phone button's id is its index in phoneList, so the first phone gets id 0
                // and the second gets id 1.
                id(index)
                phoneText(phone.type)
                // Each listener captures its own phone, so a tap reports that entry's number.
                listener { phoneListener?.invoke(phone.number) }
                addTo(this@ContactController)
            }
        }
    }
}
