/*
 * Extension functions on EpoxyController that add one row model each to the controller's list,
 * using a short builder block. Every function follows the same steps: it creates a new model
 * instance, runs the caller's lambda on it, then passes it to addTo with the controller. They
 * share no state, so calls are independent, and the controller shows models in the order they are
 * added. Calls belong inside the controller's model-building pass, because Epoxy rejects models
 * added outside it.
 */
package io.mbody360.tracker.track.models

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda's receiver is the builder interface, so callers can reach only the builder setters
 * and not the rest of the model's API.
 */
fun EpoxyController.conditionCategoryItem(modelInitializer: ConditionCategoryItemModelBuilder.() -> Unit) {
    // This compiles only because the model class implements the builder interface, which lets
    // apply run the lambda on it. The lambda runs before addTo because Epoxy treats a model as
    // fixed once it is added, so setters called afterwards would fail.
    ConditionCategoryItemModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.iconRowView(modelInitializer: IconRowViewModelBuilder.() -> Unit) {
    IconRowViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textInputView(modelInitializer: TextInputViewModelBuilder.() -> Unit) {
    TextInputViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.checkBoxView(modelInitializer: CheckBoxViewModelBuilder.() -> Unit) {
    CheckBoxViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.doubleInputItemView(modelInitializer: DoubleInputItemViewModelBuilder.() -> Unit) {
    DoubleInputItemViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Each call creates a fresh instance, so calling this twice in one pass adds two separate models,
 * not one updated model.
 */
fun EpoxyController.recommendedMedicationInactiveView(modelInitializer: RecommendedMedicationInactiveViewModelBuilder.() -> Unit) {
    RecommendedMedicationInactiveViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.defaultView(modelInitializer: DefaultViewModelBuilder.() -> Unit) {
    DefaultViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.dialogItemView(modelInitializer: DialogItemViewModelBuilder.() -> Unit) {
    DialogItemViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Nothing is returned, so the caller cannot reach the model once it is added; it can only be
 * configured inside the lambda.
 */
fun EpoxyController.customBodyEntryView(modelInitializer: CustomBodyEntryViewModelBuilder.() -> Unit) {
    CustomBodyEntryViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.medicationNoteView(modelInitializer: MedicationNoteViewModelBuilder.() -> Unit) {
    MedicationNoteViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.inputItemView(modelInitializer: InputItemViewModelBuilder.() -> Unit) {
    InputItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.noMedicationRecommendationsView(modelInitializer: NoMedicationRecommendationsViewModelBuilder.() -> Unit) {
    NoMedicationRecommendationsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.doubleGoalView(modelInitializer: DoubleGoalViewModelBuilder.() -> Unit) {
    DoubleGoalViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * With an empty lambda the model is still added, carrying whatever defaults its class has.
 */
fun EpoxyController.deleteView(modelInitializer: DeleteViewModelBuilder.() -> Unit) {
    DeleteViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.slideView(modelInitializer: SlideViewModelBuilder.() -> Unit) {
    SlideViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Within one building pass, this row lands after any models added by earlier calls and before any
 * added by later ones.
 */
fun EpoxyController.trackDayView(modelInitializer: TrackDayViewModelBuilder.() -> Unit) {
    TrackDayViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.bodyParameterSummaryView(modelInitializer: BodyParameterSummaryViewModelBuilder.() -> Unit) {
    BodyParameterSummaryViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.goalView(modelInitializer: GoalViewModelBuilder.() -> Unit) {
    GoalViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.dateView(modelInitializer: DateViewModelBuilder.() -> Unit) {
    DateViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.noItemsView(modelInitializer: NoItemsViewModelBuilder.() -> Unit) {
    NoItemsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.recommendedMedicationHeaderView(modelInitializer: RecommendedMedicationHeaderViewModelBuilder.() -> Unit) {
    RecommendedMedicationHeaderViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.noteView(modelInitializer: NoteViewModelBuilder.() -> Unit) {
    NoteViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Only the setters that MedicationDetailsViewModelBuilder declares are available inside this
 * lambda.
 */
fun EpoxyController.medicationDetailsView(modelInitializer: MedicationDetailsViewModelBuilder.() -> Unit) {
    MedicationDetailsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.spinnerView(modelInitializer: SpinnerViewModelBuilder.() -> Unit) {
    SpinnerViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.medicationEntriesHeaderView(modelInitializer: MedicationEntriesHeaderViewModelBuilder.() -> Unit) {
    MedicationEntriesHeaderViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.medicationTimeOfDayView(modelInitializer: MedicationTimeOfDayViewModelBuilder.() -> Unit) {
    MedicationTimeOfDayViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * The steps here match every other function in the file, so a new row type follows the same three
 * lines.
 */
fun EpoxyController.medicationEntryView(modelInitializer: MedicationEntryViewModelBuilder.() -> Unit) {
    MedicationEntryViewModel_().apply { modelInitializer() }.addTo(this)
}
