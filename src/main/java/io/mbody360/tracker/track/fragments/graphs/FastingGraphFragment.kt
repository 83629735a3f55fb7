/*
 * Supplies the fasting graph's settings to the shared GraphFragment base. A day number passed to
 * newInstance is read back in onCreate and used to build a TrackModule-scoped component, which
 * injects the FastingPresenter. The other overrides return fixed settings: resource ids for the
 * hours-per-day unit and the total label, a top value of 24, four vertical intervals, a minimum
 * fraction of 1, and totals shown.
 */
package io.mbody360.tracker.track.fragments.graphs

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.presenters.graphs.FastingPresenter
import io.mbody360.tracker.track.presenters.graphs.GraphPresenter
import javax.inject.Inject

class FastingGraphFragment: GraphFragment() {

    companion object {
        private const val DAY_NUMBER_KEY = "dayNumber"

        fun newInstance(dayNumber: Int) : Fragment {
            val fragment = FastingGraphFragment()
            val bundle = Bundle()
            bundle.putInt(DAY_NUMBER_KEY, dayNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: FastingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null unless the fragment was made through newInstance, so the !! throws
        // otherwise; a missing key reads as 0.
        val dayNumber = arguments!!.getInt(DAY_NUMBER_KEY)
        MBodyApplication.get(context!!)
            .appComponent()
            .plus(TrackModule(dayNumber))
            .inject(this)
    }

    override fun presenter(): GraphPresenter {
        return presenter
    }

    override fun getGraphUnit(): Int {
        return R.string.track_day_unit_hours_day
    }

    override fun getTotalString(): Int {
        return R.string.track_day_fasting_total
    }

    override fun preferedTopValue(): Int {
        return 24
    }

    override fun showTotals(): Boolean {
        return true
    }

    override fun verticalIntervals(): Int {
        return 4
    }

    override fun verticalIntervalMinFraction(): Int {
        return 1
    }

}
