/*
 * Builds the forgot-password screen as an Epoxy model list: a title, an email input, a send
 * button, a hint message and a tappable link, separated by spacers. Typed email text is kept in
 * the controller, and the input's own validity result decides whether the button is enabled. The
 * keyboard action and the button both pass the current email to the same callback. Setting
 * isLoading disables the input and button and triggers a rebuild.
 */
package io.mbody360.tracker.login.password.forgot

import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.EmailInputLayoutViewModel_
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.main.ui.models.ContactButtonPrimaryViewModel_
import io.mbody360.tracker.ui.dialogs.views.MessageViewModel_

class ForgotPasswordController(private val onEditorActionListener: (String) -> Unit, private val onLinkPressedListener: () -> Unit) : EpoxyController() {

    var isLoading: Boolean = false
        set(value) {
            field = value
            // isEmailEnabled has no setter, so it must be assigned before isButtonEnabled, whose
            // setter triggers the rebuild that reads both values.
            isEmailEnabled = !value
            isButtonEnabled = !value
        }

    private var isButtonEnabled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The email is held here rather than in the model, so it survives rebuilds. It is updated on
     * every text change and is not fed back into the input model.
     */
    private var currentEmail: String = ""
    private var isEmailEnabled = true

    companion object {
        private const val TAP_HERE_FONT_SIZE = 16f
    }

    override fun buildModels() {
        MessageViewModel_()
            .id("title")
            .text(R.string.enter_email_to_recover_pass)
            .addTo(this)

        SpacerModel_()
            .id("spacer_1")
            .height(R.dimen.space_height_16dp)
            .addTo(this)

        EmailInputLayoutViewModel_()
            .id("email")
            .onTextChangedListener { isLastInputValid, currentInput ->
                currentEmail = currentInput
                // Assigning this rebuilds the models, so the button follows the validity reported
                // by the input view on each keystroke.
                isButtonEnabled = isLastInputValid
            }
            .hintText(R.string.login_prompt_email)
            .isEnabled(isEmailEnabled)
            .onEditorActionListener {
                // The keyboard action submits exactly as the button does, using the last text
                // reported by the change listener.
                onEditorActionListener.invoke(currentEmail)
            }
            .addTo(this)

        SpacerModel_()
            .id("spacer_2")
            .height(R.dimen.space_height_16dp)
            .addTo(this)

        ContactButtonPrimaryViewModel_()
            .id("button")
            .text(R.string.forgot_password_send)
            .unreadMessages(0)
            .isEnabled(isButtonEnabled)
            .isLoading(isLoading)
            .listener { onEditorActionListener.invoke(currentEmail) }
            .addTo(this)

        SpacerModel_()
            .id("spacer_3")
            .height(R.dimen.space_height_16dp)
            .addTo(this)

        MessageViewModel_()
            .id("text")
            .text(R.string.forgot_already_code)
            .addTo(this)

        SpacerModel_()
            .id("spacer_4")
            .height(R.dimen.space_height_16dp)
            .addTo(this)

        // Taps on this styled message go straight to onLinkPressedListener, with no state change
        // here.
        MessageViewModel_()
            .id("link")
            .text(R.string.forgot_tap_to_reset)
            .fontColor(R.color.blue)
            .fontSize(TAP_HERE_FONT_SIZE)
            .listener(onLinkPressedListener)
            .addTo(this)
    }
}
