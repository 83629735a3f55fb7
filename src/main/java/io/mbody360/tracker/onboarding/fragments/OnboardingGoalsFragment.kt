/*
 * Onboarding page where the user marks favourite goals and edits goal values, with GoalsPresenter
 * doing the work. The presenter is bound from onViewCreated to onDestroyView. It pushes data in
 * through showItems, goalUpdated and setReadOnly. The controller's callbacks send the user's edits
 * back to the presenter. GoalsModule injects inputHelper, presenter and unitSystem in onCreate,
 * and the lazily built controller needs all three.
 */
package io.mbody360.tracker.onboarding.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.GoalsModule
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter
import io.mbody360.tracker.more.ui.views.GoalsView
import io.mbody360.tracker.onboarding.adapters.OnboardingGoalsController
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.other.InputHelper
import javax.inject.Inject

class OnboardingGoalsFragment: OnboardingBaseFragment(), GoalsView {

    @Inject
    lateinit var inputHelper: InputHelper
    @Inject
    lateinit var presenter : GoalsPresenter
    @Inject
    lateinit var unitSystem : EMBUnitSystem

    /**
     * Built on first use, which is the base onViewCreated reading adapter, after onCreate has
     * injected picasso, inputHelper and unitSystem.
     */
    override val controller by lazy {
        // The first callback handles favourite toggles. The second forwards a value edit as
        // updateGoal(pos, goal, true).
        OnboardingGoalsController(
                picasso,
                inputHelper,
                unitSystem,
                { goal, fav, pos, limitReached ->
                    // handle onboarding limit
                    if(!limitReached)
                        // The toggle reaches the presenter only while limitReached is false.
                        presenter.updateFavourite(goal, fav, pos)
                    else {
                        // Once the limit is reached, a dialog is shown instead and the presenter
                        // is not called.
                        MessageDialog(context!!).run {
                            initializeWithTitle(R.string.feature_limit_reached)
                            setData(R.string.feature_limit_message)
                            show()
                        }
                    }
                },
                { goal, pos ->
                    presenter.updateGoal(pos, goal, true)
                }
        )
    }

    /**
     * A back request from the presenter is ignored on this page.
     */
    override fun navigateBack() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a second injection through the GoalsModule subcomponent to fill the fields declared
        // in this class.
        MBodyApplication[context!!].appComponent().plus(GoalsModule()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
    }

    /**
     * Runs on every pause through the base onPause.
     */
    override fun saveChanges() = presenter.checkPendingChanges(true)

    override fun onDestroyView() {
        // Unbinding here matches the bind in onViewCreated, so the presenter is bound only while
        // the view exists.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        controller.isReadOnly = isReadOnly
    }

    /**
     * Replaces the whole item list, resets the header text and rebuilds the models.
     */
    override fun showItems(items: MutableList<GoalValue>) {
        controller.items = items
        controller.message = getString(R.string.onboarding_goals)
        controller.requestModelBuild()
    }

    override fun setFavouritesError() {
        Toast.makeText(requireActivity(), R.string.fav_goal_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands a single changed goal to the controller by its list position.
     */
    override fun goalUpdated(position: Int, goalValue: GoalValue) {
        controller.updateGoal(position, goalValue)
    }

    companion object {
        /**
         * Stores the Uri under PRACTITIONER_URI, which the base onViewCreated requires.
         */
        fun newInstance(practitionerUri: Uri): Fragment = OnboardingGoalsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRACTITIONER_URI, practitionerUri)
                }
            }
    }
}
