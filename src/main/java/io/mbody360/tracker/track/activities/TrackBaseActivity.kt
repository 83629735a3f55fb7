/*
 * Base screen for tracking the entries of one day. It reads the day number from the intent, builds
 * a TrackComponent with TrackModule(dayNumber), injects itself and inflates the shared layout. It
 * then lets the subclass's setup() supply the presenter through setPresenter and its getAdapter()
 * supply the list adapter. Back presses do not close the screen directly; they ask the presenter
 * to submit changes, and the screen closes when the presenter calls navigateBack. The activity
 * result starts as RESULT_CANCELED and becomes RESULT_OK once notifyChange is called.
 */
package io.mbody360.tracker.track.activities

import android.os.Bundle
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityTrackBodyBinding
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.TrackBasePresenter
import io.mbody360.tracker.track.views.TrackBaseView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

abstract class TrackBaseActivity : BaseActivity(), TrackBaseView {

    /**
     * Stays -1 when the intent has no day extra; that value is still passed to TrackModule.
     */
    var dayNumber: Int = 0
    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier
    @Inject
    lateinit var inputHelper: InputHelper
    @Inject
    lateinit var unitSystem: EMBUnitSystem
    lateinit var list: RecyclerView
    lateinit var progress: RelativeLayout
    lateinit var trackDay: TextView
    /**
     * Set only through setPresenter, which subclasses must call inside setup(); otherwise bindView
     * below throws.
     */
    private lateinit var presenter: TrackBasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dayNumber = intent.getIntExtra(EXTRA_DAY_NUMBER, -1)
        val appComponent =
                MBodyApplication.get(this).appComponent()
        val component = appComponent.plus(TrackModule(dayNumber))
        component.inject(this)
        val binding = ActivityTrackBodyBinding.inflate(layoutInflater)
        list = binding.list
        progress = binding.container.loadingContainer
        trackDay = binding.trackDay
        val view = binding.root
        setContentView(view)

        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        fillToolbar("", true)
        // Must come before the adapter and presenter calls, since the subclass provides both here.
        setup(component)
        list.adapter = getAdapter()

        presenter.bindView(this)
        presenter.init()

        // The caller sees "cancelled" unless notifyChange later replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)
    }

    abstract fun getAdapter(): RecyclerView.Adapter<*>

    override fun onBackPressed() {
        // Does not call super, so the screen stays open until the presenter calls navigateBack.
        presenter.submitChanges()
    }

    override fun navigateBack() {
        finish()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Goals are reloaded whatever the resultCode; every other request goes to the base class.
        if (requestCode == UPDATE_GOALS) {
            presenter.reloadGoals()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        // For example, day 3 of a 21-day track fills the string with "3" and "21".
        trackDay.text = getString(
                R.string.track_day_s_of_s, dayNumber.toString(), duration.toString())
    }

    fun setPresenter(presenter: TrackBasePresenter) {
        this.presenter = presenter
    }

    override fun notifyChange() {
        setResult(RESULT_OK)
    }

    /**
     * Empty by default; subclasses that track two goals override it.
     */
    override fun setDoubleTrackedGoal(bodyGoal: TrackedGoal, sleepGoal: TrackedGoal) {}

    abstract fun setup(component: TrackComponent)

    /**
     * Shared helper for subclasses when an entered value is rejected.
     */
    protected fun showOutOfRangeDialog() {
        val dialog = MessageDialog(this)
        val message = getString(R.string.value_out_of_range)
        dialog.setData(message)
        dialog.initializeWithTitle(getString(R.string.notice))
        dialog.show()
    }

    companion object {
        const val EXTRA_DAY_NUMBER = "dayNumber"

        /**
         * onActivityResult in this class reacts only to UPDATE_GOALS.
         */
        const val UPDATE_GOALS = 101
        const val UPDATE_PROFILE = 102
    }
}
