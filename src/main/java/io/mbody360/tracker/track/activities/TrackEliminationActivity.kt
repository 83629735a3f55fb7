/*
 * Records the day's elimination entry and stool quality in a RecyclerView driven by
 * EliminationAdapter, while EliminationPresenter holds and saves the data. onCreate injects
 * dependencies for the day through a TrackModule, builds the layout, and binds the presenter
 * before calling init. The presenter pushes data back through the view setters, and saved inputs
 * flow from the adapter's listener back into the presenter. The result stays RESULT_CANCELED
 * unless notifyChange reports a change.
 */
package io.mbody360.tracker.track.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityTrackEliminationBinding
import io.mbody360.tracker.db.model.EMBEliminationDayEntry
import io.mbody360.tracker.db.model.EMBStoolQuality
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.adapters.EliminationAdapter
import io.mbody360.tracker.track.presenters.EliminationPresenter
import io.mbody360.tracker.track.views.EliminationView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.adapters.BaseItemHolder
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

class TrackEliminationActivity : BaseActivity(),
    BaseItemHolder.InputActionListener<EMBEliminationDayEntry>, EliminationView {

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var inputHelper: InputHelper

    @Inject
    lateinit var unitSystem: EMBUnitSystem

    @Inject
    lateinit var urlCreator: UrlCreator

    /**
     * Created on first use, which must come after injection because the adapter is built from the
     * injected fields.
     */
    private val adapter: EliminationAdapter by lazy {
        EliminationAdapter(unitSystem, inputHelper, this, urlCreator)
    }

    /**
     * Looked up on first access, so it must not be read before setContentView; its first use here
     * is after that call.
     */
    val list: RecyclerView by lazy {
        findViewById<RecyclerView>(io.drblum.tracker.R.id.list)
    }

    @Inject
    lateinit var presenter: EliminationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ItemBackgroundTheme_Yellow)
        super.onCreate(savedInstanceState)
        // Falls back to day 1 when the launching intent carries no day number.
        val dayNumber = intent.getIntExtra("dayNumber", 1)
        MBodyApplication.get(this)
            .appComponent()
            .plus(TrackModule(dayNumber))
            .inject(this)

        val binding = ActivityTrackEliminationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getString(R.string.track_elimination)
        fillToolbar(title, true)

        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter

        presenter.bindView(this)
        presenter.init()
        // Starts as cancelled, and notifyChange switches it to RESULT_OK, so the caller only sees
        // OK after a change.
        setResult(RESULT_CANCELED)

        logScreenEvent("TrackEliminationScreen")
    }

    override fun onBackPressed() {
        // Super is not called, so finishing is left to navigateBack.
        presenter.submitChanged()
    }

    override fun navigateBack() {
        finish()
    }

    override fun onItemClicked(parameter: InputItem, unit: String, value: Float, position: Int) {

    }

    override fun onSaveItem(parameter: InputItem, value: Float?, position: Int) {
        // The update is posted to the list so it runs after the current layout pass, and the cast
        // throws if a different InputItem type is passed in.
        runOnUiThread {
            list.post {
                presenter.valueChange(parameter as EMBEliminationDayEntry, value)
                adapter.updateEntry(value)
            }
        }
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun setEliminationEntry(entry: EMBEliminationDayEntry) {
        adapter.setEliminationEntry(entry)
    }

    override fun setDayNumber(dayNumber: Int, duration: Int) {
        adapter.setDayNumber(dayNumber, duration)
    }

    override fun setStoolQualities(items: List<EMBStoolQuality>) {
        adapter.setItems(items)
    }

    override fun notifyChange() {
        setResult(RESULT_OK)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        adapter.setIsReadOnly(isReadOnly)
    }
}
