/*
 * Shows one track day's meals in a list and sends a tapped meal either to an inline water-servings
 * dialog or to a separate meal screen. The presenter is injected in setup and then calls back
 * through the TrackMealsView methods. setTrackEntry asks it for meals, onMealsRetrieved fills the
 * adapter and hides the progress view, and onMealRetrieved picks the dialog or the screen. Results
 * from the meal and goals screens lead to notifyChange, which reruns presenter.init, or to a goal
 * reload.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.squareup.picasso.Picasso

import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.MealsAdapter
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.GoalViewHolder
import io.mbody360.tracker.track.presenters.MealsPresenter
import io.mbody360.tracker.track.views.TrackMealsView
import io.mbody360.tracker.ui.dialogs.ServingsDialog
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder

import javax.inject.Inject

class TrackMealsActivity : TrackBaseActivity(), GoalViewHolder.EmptyClickListener,
        MealsAdapter.MealSelectedListener, TrackMealsView {

    @Inject lateinit var presenter : MealsPresenter
    @Inject lateinit var picasso : Picasso
    @Inject lateinit var urlCreator: UrlCreator
    /**
     * Set through setReadOnly and read only when the servings dialog is built, so it affects only
     * dialogs opened after it is set.
     */
    private var isReadOnly: Boolean = false

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    /**
     * Lazy because picasso and urlCreator are lateinit and filled by component.inject in setup, so
     * the adapter must not be touched before setup runs.
     */
    override val adapter: MealsAdapter by lazy {
        MealsAdapter(unitSystem, inputHelper, picasso, this, this, urlCreator)
    }

    companion object {
        /**
         * Request code for TrackMealActivity, kept apart from UPDATE_GOALS in onActivityResult.
         */
        private const val MEAL = 343
        const val MEAL_ID = "meal_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that views inflated there use it.
        setTheme(R.style.ItemBackgroundTheme_Lime)
        super.onCreate(savedInstanceState)
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)
        val string = getString(R.string.track_nutrition)
        fillToolbar(string, true)
        setPresenter(presenter)
        logScreenEvent("TrackNutritionScreen")
    }

    override fun setTrackedGoal(entry: TrackedGoal) {
        // Posted to the main thread so the adapter is changed only there, whichever thread the
        // presenter calls from.
        runOnUiThread {
            adapter.setGoalEntry(entry)
        }
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        presenter.getMeals(entry)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) = adapter.setTrackDay(dayNumber, duration)

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {
        runOnUiThread {
            adapter.setGoalType(goalType, goalName)
        }
    }

    override fun onSetGoalClicked() {
        startActivityForResult(Intent(this, GoalsActivity::class.java), UPDATE_GOALS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A meal edit refreshes the screen only on RESULT_OK, while goals reload after any result,
        // including a cancel.
        if(requestCode == MEAL && resultCode == Activity.RESULT_OK)
            notifyChange()
        else if(requestCode == UPDATE_GOALS)
            presenter.reloadGoals()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun notifyChange() {
        super.notifyChange()
        presenter.init()
    }

    override fun onMealSelected(entry: EMBTrackDay, mealValue: MealValue, goalEntry: TrackedGoal?) {
        presenter.getMeal(mealValue.id(), goalEntry)
    }

    override fun onMealsRetrieved(dayEntry: EMBTrackDay, meals: List<MealValue>) {
        adapter.setItems(dayEntry, meals)
        progress.visibility = View.GONE
    }

    override fun onMealRetrieved(meal: EMBMeal, waterNutrition: EMBNutrition, waterServings: Int?, goal: TrackedGoal?) {
        // Water is edited in place. A null servings count becomes 0 and a missing goal becomes 0f,
        // so a day with no water goal opens with 0 servings against a goal of 0.
        if(meal.isDailyWaterIntake){
            val servings = waterServings ?: 0
            val goalServings = goal?.goalValue ?: 0f

            val unit = unitSystem
            val inputHelper = inputHelper
            val helper = ServingHolder(servings, goalServings, meal.id,
                    waterNutrition, unit, inputHelper, urlCreator, isReadOnly, waterNutrition.onIcon, waterNutrition.addIcon, false)
            val dialog = ServingsDialog(this, isReadOnly)
            dialog.setData(helper)
            dialog.initializeWithTitle(meal.name)
            val string1 = getString(R.string.save)
            dialog.showPositiveButtonWithText(string1)
            // Both Save and the close button save, so closing the dialog also keeps the shown
            // servings.
            dialog.setPositiveButtonListener { saveServings(meal, helper) }
            dialog.setCloseButtonListener { saveServings(meal, helper) }
            dialog.show()
        } else {
            val intent = Intent(this, TrackMealActivity::class.java)
            intent.putExtra(MEAL_ID, meal.id)
            // dayNumber comes from the base activity and tells the meal screen which day is being
            // edited.
            intent.putExtra("dayNumber", dayNumber)
            startActivityForResult(intent, MEAL)
        }
    }

    /**
     * Sends the meal id, the water nutrition id and the holder's initialServings, taking the value
     * the holder has when a dialog button fires.
     */
    private fun saveServings(meal: EMBMeal, servingHolder: ServingHolder) {
        presenter.saveServings(meal.id, servingHolder.nutrition.id,
                servingHolder.initialServings)
    }

    /**
     * Called back when the presenter reports that saving failed.
     */
    override fun saveError() = Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()

}
