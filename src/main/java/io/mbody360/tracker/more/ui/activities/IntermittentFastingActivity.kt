/*
 * Shows fasting history for one period at a time. The chosen FastingPeriod is kept in
 * selectedPeriod. Picking a row in the dialog updates it, relabels the toolbar button and passes
 * the period's ordinal to the presenter. The presenter's results reach showIntermittentFastings
 * and are drawn by the Epoxy controller.
 */
package io.mbody360.tracker.more.ui.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivitySupplementBinding
import io.mbody360.tracker.more.ui.IntermittentFastingModule
import io.mbody360.tracker.more.ui.adapter.IntermittentFastingController
import io.mbody360.tracker.more.ui.others.IntermittentFastingDataHolder
import io.mbody360.tracker.more.ui.presenter.IntermittentFastingPresenter
import io.mbody360.tracker.more.ui.views.FastingPeriod
import io.mbody360.tracker.more.ui.views.IntermittentFastingView
import io.mbody360.tracker.ui.activities.BaseActivity

import javax.inject.Inject

/**
 * Fasting history, one row per day with its entries, newest first. The toolbar button shows the
 * selected period and opens the list of periods.
 */
class IntermittentFastingActivity : BaseActivity(), IntermittentFastingView {

    @Inject
    lateinit var presenter: IntermittentFastingPresenter

    private val controller = IntermittentFastingController()
    /**
     * Starts at this week and is not saved in the instance state, so a recreated screen shows this
     * week again.
     */
    private var selectedPeriod = FastingPeriod.THIS_WEEK

    /**
     * Labels in FastingPeriod order, so a label's index is the period's ordinal.
     */
    private val periodTitles = intArrayOf(
        R.string.fasting_period_this_week,
        R.string.fasting_period_last_week,
        R.string.fasting_period_this_month,
        R.string.fasting_period_last_month,
        R.string.fasting_period_this_year,
        R.string.fasting_period_last_year
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication.get(this).appComponent().plus(IntermittentFastingModule()).inject(this)
        // The supplement layout is reused; it supplies the toolbar and the Epoxy list.
        val binding = ActivitySupplementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fillToolbar(getString(R.string.track_intermittent_fasting), true)

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.setController(controller)

        // The toolbar's button is made visible for this screen and used as the period picker.
        val periodButton = binding.toolbar.button
        periodButton.visibility = View.VISIBLE
        periodButton.setText(periodTitles[selectedPeriod.ordinal])
        periodButton.setOnClickListener {
            // Labels are resolved on each tap, and the current period is preselected in the
            // dialog.
            val titles = periodTitles.map { getString(it) }.toTypedArray()
            AlertDialog.Builder(this)
                .setSingleChoiceItems(titles, selectedPeriod.ordinal) { dialog, which ->
                    selectedPeriod = FastingPeriod.values()[which]
                    periodButton.setText(periodTitles[which])
                    presenter.setFilter(which)
                    dialog.dismiss()
                }
                .show()
        }

        presenter.bindView(this)
        // Bound first so the first result has a view to go to; the initial filter is THIS_WEEK,
        // ordinal 0.
        presenter.setFilter(selectedPeriod.ordinal)
        logScreenEvent("IntermittentFastingScreen")
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * The presenter delivers on a background thread, so the list is updated on the UI thread.
     */
    override fun showIntermittentFastings(fastings: List<IntermittentFastingDataHolder>) {
        runOnUiThreadIfAlive {
            // Storing the items alone changes nothing on screen; requestModelBuild makes the
            // controller rebuild its rows.
            controller.setItems(fastings)
            controller.requestModelBuild()
        }
    }
}
