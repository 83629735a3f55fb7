/*
 * Generic base for screens that list custom body parameter entries of type T through a
 * CustomBodyParameterController. Subclasses supply the controller, presenter, title, input type,
 * and the logic for loading and saving entries. A click on an item asks the presenter for the day
 * moments. The presenter's answer arrives in setDayMoments, which passes it on to newOrEdit to
 * open the new or edit flow.
 */
package io.mbody360.tracker.track.activities

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.track.adapters.CustomBodyParameterController
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.CustomBodyParameterPresenter
import io.mbody360.tracker.track.views.TrackCustomBodyParameterView

abstract class TrackCustomBodyParameterActivity<T> : TrackBaseActivity(), TrackCustomBodyParameterView<T> {

    /**
     * Built from the subclass factory on first access, so every later read sees that same
     * controller.
     */
    protected val controller: CustomBodyParameterController<T> by lazy { controller() }

    abstract fun controller(): CustomBodyParameterController<T>

    abstract fun presenter(): CustomBodyParameterPresenter<T>

    abstract fun titleRes(): Int

    abstract fun saveEntry()

    open fun newOrEdit(item: T, dayMoments: List<EMBDayMoment>, isNew: Boolean) {
        // override if needed
    }

    abstract fun entriesForDay(trackDay: EMBTrackDay)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // The handler is registered each time the adapter is requested, and it routes clicks to
        // the presenter rather than straight to newOrEdit.
        controller.setOnItemClicked { item, isNew ->
            presenter().getDayMoments(item, isNew)
        }

        return controller.adapter
    }

    abstract fun setEntries(entries: List<T>)

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        controller.dayNumber = dayNumber
        controller.duration = duration
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        // Only the day part of the entry is used; loading its entries is left to the subclass.
        entriesForDay(entry.trackDay)
    }

    override fun setTrackedGoal(entry: TrackedGoal?) {

    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {

    }

    override fun setReadOnly(isReadOnly: Boolean) {
        controller.isReadOnly = isReadOnly
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(titleRes())
        fillToolbar(title, true)
    }

    override fun setDayMoments(dayMoments: List<EMBDayMoment>, entry: T, isNew: Boolean) {
        newOrEdit(entry, dayMoments, isNew)
    }

    abstract fun inputType(): EMBInputType

}
