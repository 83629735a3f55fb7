/*
 * Provides Kotlin DSL entry points for adding models to an EpoxyController. Each function creates
 * a new model of the matching generated class, runs the caller's lambda on it through its builder
 * interface, and adds it to the controller. The functions are inline, so the configuring lambda is
 * not allocated as a separate object. Call them while the controller is building its models,
 * because addTo attaches the model to that controller.
 */
package io.mbody360.tracker.main.ui.models

import com.airbnb.epoxy.EpoxyController

//
// Models for QuickLinkSetGoalView
//
inline fun EpoxyController.quickLinkSetGoalView(modelInitializer: QuickLinkSetGoalViewModelBuilder.() -> Unit) {
    // also runs the lambda on the new model and then returns the model itself, so addTo receives
    // the configured instance. Every function below repeats this pattern.
    QuickLinkSetGoalViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for PractitionerInfoView
//
inline fun EpoxyController.practitionerInfoView(modelInitializer: PractitionerInfoViewModelBuilder.() -> Unit) {
    PractitionerInfoViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for ContactButtonPrimaryView
//
inline fun EpoxyController.contactButtonPrimaryView(modelInitializer: ContactButtonPrimaryViewModelBuilder.() -> Unit) {
    ContactButtonPrimaryViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for QuickLinkFastingView
//
inline fun EpoxyController.quickLinkFastingView(modelInitializer: QuickLinkFastingViewModelBuilder.() -> Unit) {
    QuickLinkFastingViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for SupplementItemView
//
inline fun EpoxyController.supplementItemView(modelInitializer: SupplementItemViewModelBuilder.() -> Unit) {
    SupplementItemViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for ServingsView
//
inline fun EpoxyController.servingsView(modelInitializer: ServingsViewModelBuilder.() -> Unit) {
    ServingsViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for ContactButtonSecondaryView
//
inline fun EpoxyController.contactButtonSecondaryView(modelInitializer: ContactButtonSecondaryViewModelBuilder.() -> Unit) {
    ContactButtonSecondaryViewModel_().also(modelInitializer).addTo(this)
}

//
// Models for QuickLinkHeader
//
inline fun EpoxyController.quickLinkHeader(modelInitializer: QuickLinkHeaderModelBuilder.() -> Unit) {
    // This model class uses the Model_ suffix instead of ViewModel_, and its builder interface is
    // named to match.
    QuickLinkHeaderModel_().also(modelInitializer).addTo(this)
}
