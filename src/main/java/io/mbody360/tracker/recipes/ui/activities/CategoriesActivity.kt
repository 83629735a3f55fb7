/*
 * Shows recipe categories in a ViewPager that can carry tabs. onCreate injects dependencies
 * through a RecipesModule subcomponent, creates the pager adapter, binds itself to the presenter
 * and calls hasPlanDayMeals. The RecipesView callbacks then decide the layout: setupAdapter fills
 * the pager and, for more than one fragment type, links the tabs, while hideTabSelector removes
 * the tab strip. When tabs are linked, each tab selection repaints the two tab backgrounds.
 */
package io.mbody360.tracker.recipes.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityRecipesBinding
import io.mbody360.tracker.recipes.RecipesModule
import io.mbody360.tracker.recipes.ui.adapters.RecipesCategoryAdapter
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment
import io.mbody360.tracker.recipes.ui.presenters.RecipesPresenter
import io.mbody360.tracker.recipes.ui.views.RecipesView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

class CategoriesActivity : BaseActivity(), RecipesView, TabLayout.OnTabSelectedListener {

    @field:[Inject Named("main_activity_view_modifier")]
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var presenter: RecipesPresenter

    var adapter: RecipesCategoryAdapter? = null

    lateinit var tabLayout: TabLayout
    lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before the presenter is used below, because the lateinit fields
        // throw if they are read before being set.
        MBodyApplication.get(this).appComponent().plus(RecipesModule()).inject(this)
        val binding = ActivityRecipesBinding.inflate(layoutInflater)
        tabLayout = binding.tabs
        pager = binding.pager
        setContentView(binding.root)
        // The adapter is created before bindView and hasPlanDayMeals, so setupAdapter's adapter!!
        // has a value even if it is called during those calls.
        adapter = RecipesCategoryAdapter(this, supportFragmentManager)
        presenter.bindView(this)
        presenter.hasPlanDayMeals()
        fillToolbar(getString(R.string.recipes), true)
        logScreenEvent("PlanRecipesScreen")
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        updateTabsBackground()
    }

    // The tab views are the children of the TabLayout's first child container
    private fun updateTabsBackground() {
        val viewGroup = tabLayout.getChildAt(0) as ViewGroup
        val tabOne = viewGroup.getChildAt(0)
        val tabTwo = viewGroup.getChildAt(1)
        // Only positions 0 and 1 are styled; any other position leaves both backgrounds as they
        // were.
        when (tabLayout.selectedTabPosition) {
            0 -> {
                tabOne.background =
                    ContextCompat.getDrawable(this, R.drawable.product_selected_tab_background)
                tabTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.product_unselected_tab_background)
            }
            1 -> {
                tabOne.background =
                    ContextCompat.getDrawable(this, R.drawable.product_unselected_tab_background)
                tabTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.product_selected_tab_background)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun hideTabSelector() {
        tabLayout.visibility = View.GONE
        // Passing null detaches the tab layout from any pager it was linked to.
        tabLayout.setupWithViewPager(null)
    }

    override fun setupAdapter(fragmentTypes: List<RecipesFragment.RecipeFragmentType>) {
        adapter!!.setupFragments(fragmentTypes)
        pager.adapter = adapter
        // With a single fragment type the pager still shows it, but the tabs are never linked or
        // listened to; for example, a list of size 1 skips this block.
        if (fragmentTypes.size > 1) {
            tabLayout.setupWithViewPager(pager)
            tabLayout.addOnTabSelectedListener(this)
            // The listener only fires on later selections, so this call paints the initial
            // selection once.
            updateTabsBackground()
        }
    }
}
