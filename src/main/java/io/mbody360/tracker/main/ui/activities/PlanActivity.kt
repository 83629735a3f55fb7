/*
 * Lists a plan's daily guides and opens a chosen day as HTML in WebViewActivity. The screen
 * follows a view/presenter split: onCreate injects a PlanPresenter through the PlanComponent
 * subcomponent built from PlanModule, binds itself as the view and asks the presenter to load. The
 * presenter answers through setDays. Row clicks come back through onPlayDayClicked, and the
 * presenter may answer them through showDay. onDestroy unbinds the view so the presenter stops
 * calling a finished activity.
 */
package io.mbody360.tracker.main.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.ActivityPlanBinding
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.main.ui.adapters.PlanAdapter
import io.mbody360.tracker.main.ui.fragments.model.PlanDay
import io.mbody360.tracker.main.ui.presenters.PlanPresenter
import io.mbody360.tracker.main.ui.views.PlanView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.formatters.HtmlFormatter
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject
import javax.inject.Named

class PlanActivity : BaseActivity(), PlanView, PlanAdapter.PlanDayItemClicked {

    @Inject lateinit var presenter: PlanPresenter
    @Inject @field:Named("main_activity_view_modifier") lateinit var viewModifier: ViewModifier
    lateinit var list: RecyclerView
    var adapter: PlanAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // plus(PlanModule()) creates the subcomponent that supplies PlanPresenter; it must run
        // before the presenter is used below.
        MBodyApplication.get(this).appComponent().plus(PlanModule()).inject(this)

        val binding = ActivityPlanBinding.inflate(layoutInflater)
        list = binding.list
        val root = binding.root
        setContentView(root)
        fillToolbar(getString(R.string.plan_daily_guides), true)

        // The adapter is set here, before loadPlan, so the non-null assertion in setDays holds for
        // results delivered after onCreate.
        adapter = PlanAdapter(this)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        list.adapter = adapter

        // bindView comes before loadPlan so that results have a view to reach.
        presenter.bindView(this)
        presenter.loadPlan()
        logScreenEvent("PlanDailyGuidesScreen")
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy keeps the presenter from calling back into a destroyed
        // activity.
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun setDays(items: List<PlanDay>) {
        adapter!!.addAll(items)
    }

    override fun showDay(html: String, title: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The day's HTML and title travel as extras keyed "html" and "title".
        intent.putExtra("html", html)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * The click is forwarded without handling here; the presenter decides what to show.
     */
    override fun onPlayDayClicked(planDay: PlanDay) {
        presenter.dayClicked(planDay)
    }

    @dagger.Module
    class PlanModule {
        @Provides
        fun providePlanPresenter(db: MBodyDatabase, model: UserModel, formatter: HtmlFormatter): PlanPresenter {
            return PlanPresenter(db, model, formatter)
        }
    }

    /**
     * The parent component exposes this subcomponent through plus(PlanModule), as used in
     * onCreate.
     */
    @Subcomponent(modules = [PlanModule::class])
    interface PlanComponent {
        fun inject(planFragment: PlanActivity)
    }
}
