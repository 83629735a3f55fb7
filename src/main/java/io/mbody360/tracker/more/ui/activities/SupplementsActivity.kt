/*
 * Lists the supplements of a plan, with a header for the plan name, and opens a detail screen for
 * the one the user picks. onCreate sets up the toolbar and a divided vertical list, then binds the
 * presenter and starts loading. The presenter fills the adapter through setPlanName and
 * addSupplements and asks for navigation through showSupplement. Row taps reach
 * onSupplementClicked and buy taps reach cartClicked, and both are passed on to the presenter.
 */
package io.mbody360.tracker.more.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityGoalsBinding
import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.more.ui.adapter.SupplementsAdapter
import io.mbody360.tracker.more.ui.models.SupplementHeader
import io.mbody360.tracker.more.ui.models.SupplementModel
import io.mbody360.tracker.more.ui.presenter.SupplementsPresenter
import io.mbody360.tracker.more.ui.views.SupplementsView
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.views.ViewModifier

import javax.inject.Inject
import javax.inject.Named

class SupplementsActivity : BaseSupplementsActivity(), SupplementsView, SupplementModel.SupplementClicked {
    lateinit var adapter: SupplementsAdapter
    lateinit var list: RecyclerView
    lateinit var progress: ProgressBar

    @Inject
    lateinit var presenter: SupplementsPresenter

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication.get(this).appComponent().plus(MainModule()).inject(this)
        // Reuses the goals screen layout, which supplies the list and progress views read below.
        val binding = ActivityGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = binding.list
        progress = binding.progress
        val title = getString(R.string.more_supplements)
        fillToolbar(title, true)
        adapter = SupplementsAdapter()
        list.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        list.addItemDecoration(
                DividerItemDecoration(
                        this, R.drawable.divider))
        list.setAdapter(adapter)
        presenter.bindView(this)
        // Loading starts only after the adapter and progress bar are assigned, since the callbacks
        // write to both.
        presenter.load()
        logScreenEvent("PlanSupplementsScreen")
    }

    override fun hasStoreAssociated(hasStoreAssociated: Boolean) {
        super.hasStoreAssociated(hasStoreAssociated)
        // The base class shows the buy button, and this lambda routes its tap to cartClicked.
        showBuyButton { cartClicked() }
    }

    override fun addSupplements(supplements: List<EMBPlanDaySupplement>) {
        // The spinner is hidden as soon as any batch arrives, even an empty one.
        progress.setVisibility(View.GONE)
        for (supplement in supplements) {
            // Each supplement is wrapped in a model with this activity as its click listener;
            // batches are appended and never replace earlier rows.
            adapter.addSupplement(SupplementModel(supplement, this))
        }
    }

    override fun showSupplement(id: Long) {
        val intent = Intent(this, SupplementActivity::class.java)
        // Passes the id under "id", the key SupplementActivity reads to load the detail page.
        intent.putExtra("id", id)
        startActivity(intent)
    }

    override fun setPlanName(name: String) {
        // The header is appended like any other row, so its place in the list depends on when the
        // presenter calls this method.
        adapter.addHeader(SupplementHeader(name))
    }

    override fun onSupplementClicked(supplement: EMBPlanDaySupplement) {
        // The tap is handed to the presenter rather than acted on here, so the presenter decides
        // what happens, such as asking for showSupplement.
        presenter.clicked(supplement)
    }

    override fun cartClicked() {
        presenter.eCommerceClicked()
    }
}
