/*
 * Adds an extension that lets an EpoxyController create a text-input model through a builder
 * block, then add it.
 */
package io.mbody360.tracker.login.password.reset

import com.airbnb.epoxy.EpoxyController

@Suppress("NOTHING_TO_INLINE")
inline fun EpoxyController.textInputLayoutView(modelInitializer: TextInputLayoutViewModelBuilder.() -> Unit) {
    TextInputLayoutViewModel_().apply(modelInitializer).addTo(this)
}
