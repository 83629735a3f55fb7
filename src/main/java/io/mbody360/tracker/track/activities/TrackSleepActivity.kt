/*
 * Runs the screen for entering one day's sleep data. A SleepAdapter shows the entry, the goal, the
 * day number, the bed time and the scale-based quality, while SleepPresenter loads and updates the
 * sleep entry. The presenter answers through the view callbacks setEntry, setTrackedGoal and
 * setScaleItems. User edits come back from the adapter's holders through onItemClicked, onSaveItem
 * or onTimeSet, which push values to the presenter and refresh the adapter. Coming back from the
 * goals screen sets a flag so the next goal callback forces a refresh, and the back press goes to
 * presenter.submitChanges rather than to super.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.SleepAdapter
import io.mbody360.tracker.track.models.InputSleep
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.DateViewHolder
import io.mbody360.tracker.track.others.GoalViewHolder
import io.mbody360.tracker.track.others.ScaleItem
import io.mbody360.tracker.track.others.TimePickerFragment
import io.mbody360.tracker.track.presenters.SleepPresenter
import io.mbody360.tracker.track.views.TrackSleepView
import io.mbody360.tracker.ui.adapters.BaseItemHolder
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.adapters.TimeInputItemHolder
import io.mbody360.tracker.ui.dialogs.CustomDialog
import io.mbody360.tracker.ui.dialogs.InputDialog
import io.mbody360.tracker.ui.dialogs.SliderDialog
import java.util.Locale
import javax.inject.Inject

class TrackSleepActivity : TrackBaseActivity(), TrackSleepView, GoalViewHolder.EmptyClickListener, DateViewHolder.DateViewListener,
        TimePickerDialog.OnTimeSetListener, BaseItemHolder.InputActionListener<InputSleep>, TimeInputItemHolder.InputActionListener {

    @Inject
    lateinit var presenter: SleepPresenter

    /**
     * Stays null until setScaleItems runs, and onItemClicked reads it with !! for quality items,
     * so the presenter must deliver the scale before such an item is clicked.
     */
    private var scaleItems: List<ScaleItem>? = null

    @Inject
    lateinit var urlCreator: UrlCreator
    /**
     * Set when the goals screen returns, then applied and reset by the next setTrackedGoal, so
     * only one goal update is forced.
     */
    private var shouldRefreshGoal: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views created from then on.
        setTheme(R.style.ItemBackgroundTheme_Orange_Sleep)
        super.onCreate(savedInstanceState)
    }

    override fun setup(component: TrackComponent) {
        // Injection must come first, because presenter and urlCreator are lateinit and reading
        // them earlier would throw.
        component.inject(this)

        val dayText = getString(R.string.track_sleep)
        this.fillToolbar(dayText, true)
        setPresenter(presenter)
    }

    override fun setTrackEntry(dayEntry: TrackDayWithTrack) {
        presenter.getSleepEntry(dayEntry)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        adapter.setIsReadOnly(isReadOnly)
    }

    override fun onSetGoalClicked() {
        val intent = Intent(this, GoalsActivity::class.java)
        startActivityForResult(intent, UPDATE_GOALS)
    }

    override fun notifyChange() {
        // Marks the result OK so the screen that started this one can tell the day's data changed.
        setResult(Activity.RESULT_OK)
    }

    override fun setTrackedGoal(entry: TrackedGoal) {
        runOnUiThreadIfAlive {
            adapter.setTrackGoal(entry, shouldRefreshGoal)
            // Cleared in the same UI-thread block that used it, so later goal updates are not
            // forced.
            shouldRefreshGoal = false
        }
    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {
        adapter.setGoalType(goalType, goalName)
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        adapter.setDayNumber(dayNumber, duration)
    }

    override fun onOpenCalendar(hours: Int, minutes: Int) {
        // The activity is passed as the listener, so the chosen time arrives in onTimeSet.
        TimePickerFragment.openDialog(hours, minutes, null,this, supportFragmentManager)
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Formats a zero-padded time, so hour 7 and minute 5 become "07:05". The adapter shows it
        // at once and the presenter stores it.
        val timeString = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute)
        adapter.setTimeToBed(timeString)
        presenter.updateTimeToBed(timeString)
    }

    override fun onBackPressed() {
        // super is not called here, so the back press alone does not close the screen.
        presenter.submitChanges()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The goals are reloaded whatever resultCode the goals screen returned.
        if (requestCode == UPDATE_GOALS) {
            shouldRefreshGoal = true
            presenter.reloadGoals()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClicked(parameter: InputItem, unit: String, value: Float, position: Int) {
        val dialog: CustomDialog
        // Items tagged "(quality)" get a slider built from scaleItems. All other items get a
        // numeric input dialog that uses the item's own input type.
        if (parameter.itemTags().contains("(quality)")) {
            dialog = SliderDialog(this)
            dialog.setData(value, scaleItems!!)
        } else {
            dialog = InputDialog(this)
            dialog.setData(getString(R.string.amount), parameter.inputType(), value)
        }
        dialog.initializeWithTitle(parameter.label())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // The item is cast to InputSleep, and after the update the adapter re-reads the
            // presenter's whole sleepDayEntry.
            presenter.updateEntry(parameter as InputSleep, dialog.getValue())
            adapter.setSleepEntry(presenter.sleepDayEntry)
        }
        dialog.show()
    }

    override fun setEntry(entry: EMBSleepDayEntry) {
        adapter.setSleepEntry(entry)
        // Hides the loading indicator once the entry is shown.
        progress.visibility = View.GONE

    }

    override fun setScaleItems(items: List<ScaleItem>) {
        runOnUiThreadIfAlive {
            scaleItems = items
            adapter.setScaleItems(items)
        }
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both onSaveItem overloads (nullable and non-null value) go through saveItem, and the
     * position is not passed on.
     */
    override fun onSaveItem(parameter: InputItem, value: Float?, position: Int) {
        saveItem(parameter, value)
    }

    override fun onSaveItem(parameter: InputItem, value: Float, position: Int) {
        saveItem(parameter, value)
    }

    private fun saveItem(parameter: InputItem, value: Float?) {
        presenter.updateEntry(parameter as InputSleep, value)

        // Only the hours-slept item changes goal progress. list.post delays the goal update until
        // after the list's pending work.
        if (parameter.itemTags().contains("(hours_slept)")) {
            runOnUiThread {
                list.post {
                    // If the slept hours changed, trigger an update on the Goal ViewHolder
                    // to recalculate its progress
                    adapter.updateGoal(value)
                }
            }
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    /**
     * Built lazily on first use, after injection has supplied urlCreator. The activity itself
     * serves as all four listener arguments.
     */
    override val adapter: SleepAdapter by lazy {
        SleepAdapter(unitSystem, inputHelper, this, this, this, this, urlCreator)
    }
}
