package io.mbody360.tracker.ui.dialogs.controllers

import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper

/**
 * Builds the content list of a CustomDialog; the dialog shows this controller's adapter. The unit
 * system and input helper are null for dialogs without numeric input.
 */
abstract class CustomDialogController(
    val unitSystem: EMBUnitSystem?,
    val inputHelper: InputHelper?
) : EpoxyController()
