/*
 * Shows the client's plans in a list and hands the chosen plan to the presenter, which answers
 * through PlanSelectionView. onCreate inflates the layout, injects the presenter, sets up the
 * toolbar and list, shows the spinner and only then binds the presenter; onDestroy unbinds it.
 * Pull-to-refresh asks the presenter to check for new tracks, and finishRefresh ends the refresh.
 * Once a plan is ready, the activity starts onboarding or the main screen in a new task and
 * finishes itself.
 */
package io.mbody360.tracker.planselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.android.material.snackbar.Snackbar
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.checkers.NewTrackChecker
import io.mbody360.tracker.databinding.ActivityPlanSelectionBinding
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.activities.OnboardingActivity
import io.mbody360.tracker.planselection.controllers.PlanSelectionController
import io.mbody360.tracker.splash.SplashActivity
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.utils.startNewClearStackActivity
import javax.inject.Inject

/**
 * Lists the client's plans to pick the one to follow. Reached after login, where a single plan is
 * picked without asking, or from the More tab with "launched_by_user", where the user can go back.
 */
class PlanSelectionActivity : BaseActivity(), PlanSelectionView {

    @Inject
    lateinit var presenter: PlanSelectionPresenter

    private lateinit var binding: ActivityPlanSelectionBinding
    private lateinit var controller: PlanSelectionController

    /**
     * Read lazily from the launching intent. A missing extra counts as false, so a plain launch
     * gets the after-login layout.
     */
    private val launchedByUser: Boolean by lazy {
        intent.getBooleanExtra(LAUNCHED_BY_USER, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection comes after setContentView and before any use of the presenter below.
        MBodyApplication.get(this)
            .appComponent()
            .plus(PlanSelectionModule())
            .inject(this)

        fillToolbar(getString(R.string.more_plan_selection), launchedByUser)
        if (!launchedByUser) {
            // Right after login this is the first screen, so it is where the client can log out.
            binding.toolbar.button.run {
                text = LOGOUT
                visibility = View.VISIBLE
                setOnClickListener { logout() }
            }
        }

        // The welcome header is for the client arriving from login.
        controller = PlanSelectionController(!launchedByUser) { track ->
            presenter.initAndSelectPlan(track)
        }
        // The controller is attached before the presenter is bound, so the first callbacks have a
        // list to fill.
        binding.list.setController(controller)
        binding.refresh.setOnRefreshListener { presenter.checkNewTracks() }

        // The spinner stays until showItems, showNoTracks, showMessage or
        // continueUsingSelectedPlan hides it. Binding last means every field those callbacks touch
        // is already set.
        showLoading(true)
        presenter.bindView(this)
        logScreenEvent("PlanSelectionScreen")
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun showItems(items: List<PlanItemHolder>) {
        showLoading(false)
        controller.setData(items)
    }

    override fun hasPlanAssigned(hasPlanAssigned: Boolean) {
        // Only sets the controller's flag; nothing here rebuilds the list.
        controller.hasPlanAssigned = hasPlanAssigned
    }

    override fun showNoTracks() {
        showLoading(false)
        controller.hasPlanAssigned = false
        // An empty list clears plans shown earlier, for example after a refresh that found none.
        controller.setData(emptyList())
        Snackbar.make(binding.root, R.string.login_no_plans, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessage(messageResId: Int) {
        showLoading(false)
        Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoading(show: Boolean) {
        binding.container.loadingContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun finishRefresh() {
        binding.refresh.isRefreshing = false
    }

    /**
     * A client not yet onboarded goes through onboarding first; everyone else goes to the main
     * screen, which then starts over with the selected plan.
     */
    override fun continueUsingSelectedPlan(firstTime: Boolean) {
        showLoading(false)
        val next = if (firstTime) {
            Intent(this, OnboardingActivity::class.java).putExtra(FIRST_TIME, true)
        } else {
            Intent(this, MainActivity::class.java)
        }
        // CLEAR_TASK with NEW_TASK removes this activity and everything below it, so Back on the
        // next screen does not return here; finish() then ends this instance.
        next.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(next)
        finish()
    }

    private fun logout() {
        presenter.logout()
        startNewClearStackActivity(SplashActivity::class.java)
    }

    @Subcomponent(modules = [PlanSelectionModule::class])
    interface PlanSelectionComponent {
        fun inject(planSelectionActivity: PlanSelectionActivity)
    }

    @Module
    class PlanSelectionModule {
        /**
         * An unscoped binding, so each injection builds a new presenter.
         */
        @Provides
        fun providesPresenter(
            userModel: UserModel,
            prefs: RxSharedPreferences,
            urlCreator: UrlCreator,
            newTrackChecker: NewTrackChecker
        ): PlanSelectionPresenter {
            return PlanSelectionPresenter(userModel, prefs, urlCreator, newTrackChecker)
        }
    }

    companion object {
        /**
         * Public so that other screens can put it on the intent; FIRST_TIME and LOGOUT stay
         * private.
         */
        const val LAUNCHED_BY_USER = "launched_by_user"
        private const val FIRST_TIME = "first_time"
        private const val LOGOUT = "Log out"
    }
}
