/*
 * Builds the profile screen as an Epoxy list from mutable fields the host sets: avatar, email,
 * password button, two unit radio groups, three switches and the app version. Row callbacks write
 * the user's choice back into these fields and, for the avatar, password and switch rows, pass it
 * on to host-assigned lambdas. Both lateinit unit fields must be set before the first build, or
 * reading them throws. Changing a field does not redraw by itself; a rebuild has to be requested
 * on the controller.
 */
package io.mbody360.tracker.profile.controllers

import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.profile.enums.UnitType
import io.mbody360.tracker.profile.enums.UnitType.BLOOD_SUGAR_IMPERIAL
import io.mbody360.tracker.profile.enums.UnitType.BLOOD_SUGAR_METRIC
import io.mbody360.tracker.profile.enums.UnitType.MEASURE_IMPERIAL
import io.mbody360.tracker.profile.enums.UnitType.MEASURE_METRIC
import io.mbody360.tracker.profile.views.avatarView
import io.mbody360.tracker.profile.views.textWithButtonView
import io.mbody360.tracker.profile.views.textWithRadioGroupView
import io.mbody360.tracker.profile.views.textWithSwitchView
import io.mbody360.tracker.track.models.textInputView

class ProfileController : EpoxyController() {

    var pushNotificationsChecked: Boolean = false
    var pushNotificationsLoading: Boolean = false
    var googleFitChecked: Boolean = false
    var googleFitLoading: Boolean = false
    var fitbitChecked: Boolean = false
    /**
     * Read on every build to pick the checked radio button, so it must be assigned before models
     * are first built.
     */
    lateinit var measureUnitChecked: UnitType
    lateinit var bloodSugarUnitChecked: UnitType

    var avatarName: String = ""
    var avatarUri: Uri = Uri.EMPTY
    var profileEmail: String = ""
    var appVersion: String = ""

    /**
     * Only read when the user taps, since each row's click lambda looks it up at call time, but it
     * must be set by then.
     */
    lateinit var passwordListener: () -> Unit
    lateinit var avatarListener: () -> Unit
    lateinit var pushNotificationsListener: (isChecked: Boolean) -> Unit
    lateinit var googleFitListener: (isChecked: Boolean) -> Unit
    lateinit var fitBitListener: (isChecked: Boolean) -> Unit

    override fun buildModels() {

        avatarView {
            // Ids must be unique and stable so Epoxy can match models across rebuilds.
            id("avatar")
            text(this@ProfileController.avatarName)
            shouldShowEditButton(true)
            avatar(this@ProfileController.avatarUri)
            listener { avatarListener() }
        }

        textInputView {
            id("email")
            text(R.string.profile_email)
            value(this@ProfileController.profileEmail)
        }

        textWithButtonView {
            id("password")
            text(R.string.profile_password)
            listener { passwordListener() }
        }

        textWithRadioGroupView {
            id("measure")
            text(R.string.profile_unit_of_measure)
            firstRadioText(R.string.profile_unit_imperial)
            secondRadioText(R.string.profile_unit_metric)
            // Only MEASURE_IMPERIAL selects the first button; any other value, including a
            // blood-sugar unit, selects the second.
            radioChecked(if (this@ProfileController.measureUnitChecked == MEASURE_IMPERIAL) R.id.radio_first else R.id.radio_second)
            // A null id or any id other than radio_first maps to metric, e.g. radio_second gives
            // MEASURE_METRIC; no rebuild is requested here.
            onCheckChangedListener { integer ->
                this@ProfileController.measureUnitChecked =
                        if (integer != null && integer == R.id.radio_first) MEASURE_IMPERIAL else MEASURE_METRIC
            }
        }

        textWithRadioGroupView {
            id("bloodSugar")
            text(R.string.profile_blood_sugar_unit_of_measure)
            firstRadioText(R.string.profile_blood_sugar_units_imperial)
            secondRadioText(R.string.profile_blood_sugar_units_metric)
            radioChecked(if (this@ProfileController.bloodSugarUnitChecked == BLOOD_SUGAR_IMPERIAL) R.id.radio_first else R.id.radio_second)
            onCheckChangedListener { integer ->
                this@ProfileController.bloodSugarUnitChecked =
                        if (integer != null && integer == R.id.radio_first) BLOOD_SUGAR_IMPERIAL else BLOOD_SUGAR_METRIC
            }
        }

        textWithSwitchView {
            id("push")
            text(R.string.profile_push_notifications)
            checked(pushNotificationsChecked)
            loading(pushNotificationsLoading)
            // The field is updated before calling the host so a later rebuild keeps the switch
            // where the user left it.
            listener { isChecked ->
                pushNotificationsChecked = isChecked
                pushNotificationsListener(isChecked)
            }
        }

        textWithSwitchView {
            id("googleFit")
            text(R.string.profile_import_data_from_google_fit)
            checked(googleFitChecked)
            loading(googleFitLoading)
            listener { isChecked ->
                googleFitChecked = isChecked
                googleFitListener(isChecked)
            }
        }

        textWithSwitchView {
            id("fitbit")
            text(R.string.profile_import_data_from_fitbit)
            checked(fitbitChecked)
            // No loading field exists for this row, so its spinner is always off.
            loading(false)
            listener { isChecked ->
                fitbitChecked = isChecked
                fitBitListener(isChecked)
            }
        }

        textInputView {
            // Read-only row reusing the text input view to show the version string.
            id("appVersion")
            text(R.string.app_version)
            value(this@ProfileController.appVersion)
        }
    }
}
