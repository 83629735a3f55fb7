/*
 * Adds builder functions to EpoxyController: each creates a model, applies the caller's
 * initializer block, then adds that model to this controller.
 */
package io.mbody360.tracker.login.password

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.spacer(modelInitializer: SpacerModelBuilder.() -> Unit) {
    SpacerModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.emailInputLayoutView(modelInitializer: EmailInputLayoutViewModelBuilder.() -> Unit) {
    EmailInputLayoutViewModel_().apply(modelInitializer).addTo(this)
}
