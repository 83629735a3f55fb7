/*
 * Shows and edits the day's tracked conditions through an Epoxy ConditionsController, while
 * ConditionsPresenter supplies and saves the data. The base activity's getAdapter call creates the
 * controller, and onCreate then binds the controller's adapter to the list. The presenter answers
 * through the view methods: setTrackEntry triggers loading, and setEntries hands the conditions to
 * the controller and hides the progress indicator. Back navigation pushes the edited conditions
 * into the presenter and submits them.
 */
package io.mbody360.tracker.track.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyControllerAdapter
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.ConditionsController
import io.mbody360.tracker.track.models.ConditionValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.ConditionsPresenter
import io.mbody360.tracker.track.views.TrackConditionView
import javax.inject.Inject

class TrackConditionActivity : TrackBaseActivity(), TrackConditionView {
    private var adapter: EpoxyControllerAdapter? = null

    lateinit var controller: ConditionsController

    @Inject
    lateinit var presenter: ConditionsPresenter

    // The controller is created when the base activity first asks for the adapter
    override fun getAdapter(): EpoxyControllerAdapter {
        return adapter ?: run {
            controller = ConditionsController()
            controller.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate inflates any views, or the yellow item
        // background would not apply.
        setTheme(R.style.ItemBackgroundTheme_Yellow)
        super.onCreate(savedInstanceState)
        // controller is lateinit, so this relies on getAdapter having run inside super.onCreate;
        // otherwise reading it throws.
        list.adapter = controller.adapter
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)
        val title = getString(R.string.track_condition)
        fillToolbar(title, true)
        setPresenter(presenter)
        logScreenEvent("TrackConditionScreen")
    }


    override fun setTrackedGoal(entry: TrackedGoal) {

    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {

    }

    override fun onBackPressed() {
        // Super is not called; the controller's current list is handed over first so that
        // submitChanges saves what the user edited.
        presenter.setChanges(controller.conditions)
        presenter.submitChanges()
    }


    override fun setTrackDay(dayNumber: Int, duration: Int) {
        controller.dayNumber = dayNumber
        controller.duration = duration
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        // The entry itself is ignored; the presenter loads the conditions and returns them through
        // setEntries.
        presenter.getConditionsEntries()
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        controller.isReadOnly = isReadOnly
    }

    override fun setEntries(entries: MutableList<ConditionValue>) {
        controller.conditions = entries
        progress.visibility = View.GONE
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }
}
