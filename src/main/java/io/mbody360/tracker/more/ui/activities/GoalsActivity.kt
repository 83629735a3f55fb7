/*
 * Shows the plan's goals and routes every edit to GoalsPresenter, which keeps the edits until the
 * user leaves. Rows report taps, inline saves and favourite toggles through the
 * InputActionListener callbacks. The presenter answers through the GoalsView methods, and back
 * press waits for the presenter's navigateBack.
 */
package io.mbody360.tracker.more.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityGoalsBinding
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.GoalsModule
import io.mbody360.tracker.more.ui.adapter.GoalsAdapter
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter
import io.mbody360.tracker.more.ui.views.GoalsView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.adapters.GoalItemHolder
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.dialogs.InputDialog
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.views.ViewModifier

import javax.inject.Inject
import javax.inject.Named

/**
 * Lists the plan's goals with their values and favourite marks. Edits are kept by the presenter
 * and saved when the user leaves; the caller gets RESULT_OK so it can reload its goals.
 */
class GoalsActivity : BaseActivity(), GoalsView, GoalItemHolder.InputActionListener<GoalValue> {

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var presenter: GoalsPresenter

    @Inject
    lateinit var unitSystem: EMBUnitSystem

    @Inject
    lateinit var inputHelper: InputHelper

    private lateinit var adapter: GoalsAdapter
    lateinit var list: RecyclerView
    lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the lateinit fields.
        MBodyApplication.get(this).appComponent().plus(GoalsModule()).inject(this)
        val binding = ActivityGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = binding.list
        progress = binding.progress
        fillToolbar(getString(R.string.goals), true)

        // The adapter exists before bindView, because the presenter starts loading on bind.
        adapter = GoalsAdapter(unitSystem, inputHelper, this)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        list.adapter = adapter
        presenter.bindView(this)
        logScreenEvent("GoalsScreen")
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * Leaving saves pending edits first; the presenter calls navigateBack once they are stored.
     */
    override fun onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen; it closes only
        // when the presenter calls navigateBack.
        presenter.checkPendingChanges(false)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        adapter.setIsReadOnly(isReadOnly)
    }

    override fun showItems(items: List<GoalValue>) {
        // The spinner is hidden on the first delivery, and the adapter's goals are replaced as a
        // whole.
        progress.visibility = View.GONE
        adapter.setGoals(items)
    }

    override fun goalUpdated(position: Int, goalValue: GoalValue) {
        // Only the row at this position is refreshed, so the edit shows without rebuilding the
        // list.
        adapter.updateHolder(position, goalValue)
    }

    override fun setFavouritesError() {
        Toast.makeText(this, R.string.fav_goal_error, Toast.LENGTH_SHORT).show()
    }

    override fun navigateBack() {
        // RESULT_OK is set on every exit through here, even when nothing changed, so the caller
        // reloads its goals each time.
        setResult(Activity.RESULT_OK)
        finish()
        // Called after finish so the slide-out animation replaces the default one.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    override fun onItemClicked(parameter: InputItem, unit: String, value: Float, position: Int) {
        // The dialog opens with the row's unit, input type and current value, titled by the goal's
        // label.
        val dialog = InputDialog(this)
        dialog.setData(unit, parameter.inputType(), value)
        dialog.initializeWithTitle(parameter.label())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // The position travels with the new value so the presenter updates the matching goal;
            // the dialog closes only after the presenter has been called.
            presenter.updateGoal(position, dialog.getValue(), false)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onSaveItem(parameter: InputItem, value: Float?, position: Int) {
        // Inline save path; a null value reaches the presenter as it is.
        presenter.updateGoal(position, value, false)
    }

    override fun onCheckedChanged(parameter: GoalValue, isChecked: Boolean, position: Int) {
        // Toggles are not applied here; the presenter gets the goal, the new state and the row
        // position.
        presenter.updateFavourite(parameter, isChecked, position)
    }

    /**
     * At most three goals can be favourites; a fourth one is refused with this message.
     */
    override fun onCheckError() {
        // Reached through the row listener, unlike setFavouritesError, which the presenter
        // triggers as a toast.
        MessageDialog(this).run {
            initializeWithTitle(R.string.feature_limit_reached)
            setData(R.string.feature_limit_message)
            show()
        }
    }
}
