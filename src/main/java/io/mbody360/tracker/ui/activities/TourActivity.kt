/*
 * Shows the tour as swipeable pages. onCreate injects dependencies, inflates the binding, sets the
 * toolbar title, and attaches a TourAdapter over the fixed PAGES list to the pager. The indicator
 * is then bound to that pager, and the screen view is logged. TourAdapter builds each page's views
 * in code and fills the icon and title from the TourPage at the bound position.
 */
package io.mbody360.tracker.ui.activities

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityTourBinding

/**
 * A tour of the app: one page per part of the plan and tracking, swiped through with an
 * indicator of the current page. Opened from the More tab and at the end of onboarding.
 */
class TourActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is built, so injected members are ready before anything
        // uses them.
        MBodyApplication.get(this).appComponent().inject(this)
        val binding = ActivityTourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fillToolbar(getString(R.string.more_tour), true)

        binding.pager.adapter = TourAdapter(PAGES)
        // The adapter is attached before the indicator is bound, so the indicator sees the page
        // count.
        binding.indicator.setPager(binding.pager)
        logScreenEvent(SCREEN_NAME)
    }

    private class TourPage(@DrawableRes val icon: Int, @StringRes val title: Int)

    private class TourPageHolder(val root: LinearLayout, val icon: ImageView, val title: TextView) :
        RecyclerView.ViewHolder(root)

    private class TourAdapter(private val pages: List<TourPage>) : RecyclerView.Adapter<TourPageHolder>() {

        /**
         * Each page is built in code: a vertical, centred LinearLayout holding the icon above the
         * title.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourPageHolder {
            val context = parent.context
            val icon = ImageView(context)
            val title = TextView(context).apply { gravity = Gravity.CENTER }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // The root fills the pager in both directions, so each page takes the whole pager
                // area.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(icon)
                addView(title)
            }
            return TourPageHolder(root, icon, title)
        }

        override fun onBindViewHolder(holder: TourPageHolder, position: Int) {
            // The position indexes PAGES directly. Pages are never added or removed, so it always
            // stays within pages.size.
            val page = pages[position]
            holder.icon.setImageResource(page.icon)
            holder.title.setText(page.title)
        }

        override fun getItemCount(): Int = pages.size
    }

    companion object {
        private const val SCREEN_NAME = "TourScreen"

        /**
         * The list order is the swipe order; adding a TourPage here adds a page with no other
         * change needed.
         */
        private val PAGES = listOf(
            TourPage(R.drawable.ic_daily_guide, R.string.plan_daily_guides),
            TourPage(R.drawable.ic_what_to_eat, R.string.what_to_eat),
            TourPage(R.drawable.ic_track_body, R.string.track_body),
            TourPage(R.drawable.ic_goal, R.string.goals),
            TourPage(R.drawable.ic_support, R.string.track_tab_contact)
        )
    }
}
