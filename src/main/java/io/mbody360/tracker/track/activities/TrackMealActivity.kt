/*
 * Builds one MealDayAdapter for a single meal from presenter callbacks, and each callback adds or
 * updates a section of it. The meal id comes from the intent and is passed to every presenter call
 * that loads or stores data. Photos picked through PhotoSelectionActivity go to the presenter as
 * note photos. The result stays RESULT_CANCELED unless notifyChange runs.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityTrackBodyBinding
import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry
import io.mbody360.tracker.db.model.EMBNoteEntity
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.main.ui.activities.ChatMessageDetailsActivity
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.adapters.MealDayAdapter
import io.mbody360.tracker.track.models.HeaderModel
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.NoteButtonsModel
import io.mbody360.tracker.track.models.NoteModel
import io.mbody360.tracker.track.models.OffPlanItemModel
import io.mbody360.tracker.track.models.OnPlanItemModel
import io.mbody360.tracker.track.models.TrackDayModel
import io.mbody360.tracker.track.others.NoteButtonsViewHolder
import io.mbody360.tracker.track.others.NoteViewHolder
import io.mbody360.tracker.track.presenters.MealPresenter
import io.mbody360.tracker.track.views.MealView
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.dialogs.InputTextDialog
import io.mbody360.tracker.ui.dialogs.ServingsDialog
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

/**
 * One meal of a day: the planned items to tick off, the off-plan items with their servings, and
 * a note with a photo. Ticked planned items are saved when leaving.
 */
class TrackMealActivity : PhotoSelectionActivity(), MealView, NoteButtonsViewHolder.AddPhotoListener,
    NoteViewHolder.NoteListener {

    @Inject
    lateinit var presenter: MealPresenter

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var unitSystem: EMBUnitSystem

    @Inject
    lateinit var inputHelper: InputHelper

    @Inject
    lateinit var urlCreator: UrlCreator

    private lateinit var binding: ActivityTrackBodyBinding
    /**
     * A single adapter serves the whole screen; callbacks add sections to it rather than replacing
     * its data.
     */
    private val adapter = MealDayAdapter()
    /**
     * Set to 0 when the extra is missing, and passed to every presenter call for this meal.
     */
    private var mealId: Long = 0
    /**
     * Must be set before the item callbacks run, because each model copies it when it is built.
     */
    private var isReadOnly = false
    /**
     * Held between setOffPlanNutritionToTrack and setAvoidsLabel, because the off-plan rows are
     * added only after their header label is known.
     */
    private var offPlanItems: List<MealValue> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ItemBackgroundTheme_Lime)
        super.onCreate(savedInstanceState)
        val dayNumber = intent.getIntExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, -1)
        mealId = intent.getLongExtra(TrackMealsActivity.MEAL_ID, 0)
        // Injected after super.onCreate, with TrackModule built from the day number in the intent.
        MBodyApplication.get(this).appComponent().plus(TrackModule(dayNumber)).inject(this)

        binding = ActivityTrackBodyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title starts empty, and setTitle fills it in later.
        fillToolbar("", true)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        setResult(Activity.RESULT_CANCELED)
        presenter.bindView(this)
        // init receives the meal id so the presenter loads this meal.
        presenter.init(mealId)
        logScreenEvent("TrackMealScreen")
    }

    /**
     * super is not called, so a back press alone never finishes the activity; finish happens only
     * in navigateBack.
     */
    override fun onBackPressed() {
        // Closing goes through the presenter, which saves the ticked planned items first.
        presenter.saveOnPlanEntries(adapter.getOnPlanEntries())
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    // MealView

    override fun setTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun setTrackDay(i: Int, duration: Int) {
        adapter.addTrackModel(TrackDayModel(i, duration))
    }

    override fun setReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
    }

    override fun setOnPlanNutritions(plannedMeals: List<PlannedMealWithPlanDayMeal>) {
        // Planned meals without an entry are dropped here, and the non-null assertion below relies
        // on this filter.
        val items = plannedMeals.filter { it.entry != null }
        // No header is added when no planned items remain.
        if (items.isNotEmpty()) {
            adapter.addOnPlanHeader(HeaderModel(getString(R.string.what_to_eat)))
            items.forEach { adapter.setOnPlanNutritions(OnPlanItemModel(it.entry!!, it.planDayMeal, isReadOnly)) }
        }
        // The loading overlay is hidden here even when no planned items were shown.
        binding.container.loadingContainer.visibility = View.GONE
    }

    override fun setOffPlanNutritionToTrack(trackedMeals: List<MealValue>) {
        // Shown under the avoids label, which comes next.
        offPlanItems = trackedMeals
    }

    override fun setAvoidsLabel(avoidsLabel: String) {
        // With no off-plan items, neither the header nor any rows are added. For example, an empty
        // list from setOffPlanNutritionToTrack makes this return at once.
        if (offPlanItems.isEmpty()) return
        adapter.addOffPlanHeader(HeaderModel(avoidsLabel))
        offPlanItems.forEach {
            // Tapping an off-plan row asks the presenter for that row's meal and nutrition, which
            // onAvoidMealFetched uses to build a servings dialog.
            adapter.addOffPlanModel(OffPlanItemModel(it, urlCreator, isReadOnly) { value ->
                presenter.getMealAndNutrition(value, mealId)
            })
        }
    }

    override fun onAvoidMealFetched(meal: MealValue, avoidMeal: EMBMeal, avoidNutrition: EMBNutrition) {
        // The holder starts from the row's current servings, and its initialServings is read back
        // on save, so edits made in the dialog reach the presenter through it.
        val helper = ServingHolder(meal.servings(), 0f, avoidMeal.id, avoidNutrition, unitSystem, inputHelper,
            urlCreator, isReadOnly, avoidNutrition.onIcon, avoidNutrition.addIcon, true)
        val dialog = ServingsDialog(this, isReadOnly)
        dialog.setData(helper)
        dialog.initializeWithTitle(meal.label())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // This listener does not dismiss the dialog itself.
            presenter.saveServings(false, avoidMeal.id, avoidNutrition.id, helper.initialServings)
        }
        dialog.show()
    }

    override fun updateOffPlanNutritionToTrack(trackedMeals: List<MealValue>) {
        // Only updates rows already in the adapter; no new rows are added here.
        trackedMeals.forEach { adapter.updateOffPlanModel(it) }
    }

    override fun setNoteButtons(mealNote: EMBMealNoteDayEntry) {
        // The note buttons are added with this screen as their listener.
        adapter.setNoteButtons(NoteButtonsModel(mealNote, isReadOnly, this, true, false))
    }

    override fun setNoteText(mealNote: EMBMealNoteDayEntry, noteText: String) {
        // Also called from background work after a save.
        runOnUiThread {
            // The buttons entry is refreshed before the note row so that both reflect the same
            // saved note.
            adapter.updateNoteButtonsEntry(mealNote)
            adapter.setNote(NoteModel(mealNote, urlCreator, isReadOnly, NoteModel.TYPE_TEXT, this, noteText))
        }
    }

    override fun setNotePhoto(mealNote: EMBMealNoteDayEntry, photoToDisplay: String) {
        runOnUiThread {
            adapter.updateNoteButtonsEntry(mealNote)
            adapter.setNote(NoteModel(mealNote, urlCreator, isReadOnly, NoteModel.TYPE_PHOTO, this, photoToDisplay))
        }
    }

    override fun onError() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun notifyChange() {
        // Only sets the result; the caller receives it once this screen finishes.
        setResult(Activity.RESULT_OK)
    }

    override fun navigateBack() {
        // The only place in this class that calls finish.
        finish()
    }

    // Note buttons

    override fun onAddNoteClicked(entry: EMBNoteEntity?) {
        // A missing entry or note text opens the dialog empty.
        openNoteDialog(entry?.note ?: "")
    }

    override fun onAddPhotoClicked() {
        startPhotoSelection()
    }

    // Note rows

    override fun onEditClicked(note: EMBNoteEntity, position: Int) {
        openNoteDialog(note.note ?: "")
    }

    override fun onDeletePhotoClicked(id: Long?) {
        presenter.deleteTextOrPhoto(id, NoteModel.TYPE_PHOTO)
        // The photo row is removed at once, without waiting for the presenter.
        adapter.removeNotePhotoModel()
    }

    override fun onDeleteTextClicked(noteId: Long?, position: Int) {
        presenter.deleteTextOrPhoto(noteId, NoteModel.TYPE_TEXT)
        // The text row is removed at once, without waiting for the presenter.
        adapter.removeNoteTextModel()
    }

    override fun onPhotoClicked(photoUri: Uri?) {
        // Null or empty URIs are ignored, so tapping a row without a photo does nothing.
        if (photoUri == null || photoUri == Uri.EMPTY) return
        val intent = Intent(this, ChatMessageDetailsActivity::class.java)
        // The URI is passed to the detail screen as a string extra.
        intent.putExtra(ChatMessageDetailsActivity.EXTRA_IMAGE_URI, photoUri.toString())
        startActivity(intent)
    }

    // Photo

    override fun onPhotoSelected(resultUri: Uri) {
        // mealId ties the photo to this meal's note.
        presenter.notePhoto(mealId, resultUri)
    }

    override fun onPhotoError(localizedMessage: String) {
        Toast.makeText(this, localizedMessage, Toast.LENGTH_SHORT).show()
    }

    private fun openNoteDialog(text: String) {
        val dialog = InputTextDialog(this)
        dialog.setData(text)
        dialog.initializeWithTitle(getString(R.string.add_a_note))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        // The text is sent with mealId, and this listener does not dismiss the dialog.
        dialog.setPositiveButtonListener { presenter.noteText(mealId, dialog.getMessage()) }
        dialog.show()
    }
}
