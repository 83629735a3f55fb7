/*
 * Kotlin DSL helpers for an EpoxyController. Each one creates a fresh generated model for one
 * profile view, runs the caller's configuration block on it, and then adds that model to the
 * controller, so each call adds exactly one model.
 */
package io.mbody360.tracker.profile.views

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.textWithRadioGroupView(modelInitializer: TextWithRadioGroupViewModelBuilder.() -> Unit) {
    TextWithRadioGroupViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textWithSwitchView(modelInitializer: TextWithSwitchViewModelBuilder.() -> Unit) {
    TextWithSwitchViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.avatarView(modelInitializer: AvatarViewModelBuilder.() -> Unit) {
    AvatarViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textWithButtonView(modelInitializer: TextWithButtonViewModelBuilder.() -> Unit) {
    TextWithButtonViewModel_().apply { modelInitializer() }.addTo(this)
}
