/*
 * Shows the Plan tab: a vertical list of plan options that each open a screen, one of them a
 * specific recipe category. onCreate injects the presenter through a subcomponent. onViewCreated
 * installs an empty adapter, binds the view and asks the presenter to fetch the What to eat
 * category. The presenter answers through categoryFetched, which stores the category and only then
 * fills the list from the presenter's items, so rows appear after the fetch, not at view creation.
 * Taps come back through onOptionClicked, which turns the option type into an intent.
 */
package io.mbody360.tracker.main.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.FragmentPlanBinding
import io.mbody360.tracker.db.model.EMBRecipeCategory
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.main.ui.activities.PlanActivity
import io.mbody360.tracker.main.ui.activities.VideosActivity
import io.mbody360.tracker.main.ui.adapters.PlanFragmentAdapter
import io.mbody360.tracker.main.ui.adapters.PlanFragmentAdapter.PlanFragmentOptionType
import io.mbody360.tracker.main.ui.presenters.PlanFragmentPresenter
import io.mbody360.tracker.main.ui.views.PlanFragmentView
import io.mbody360.tracker.more.ui.activities.DocumentsActivity
import io.mbody360.tracker.more.ui.activities.ShopListActivity
import io.mbody360.tracker.more.ui.activities.SupplementsActivity
import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment
import io.mbody360.tracker.ui.fragments.BaseFragment
import io.mbody360.tracker.ui.other.DividerItemDecoration

import javax.inject.Inject

class PlanFragment : BaseFragment(), PlanFragmentView, PlanFragmentAdapter.OptionClickListener {
    @Inject
    lateinit var presenter: PlanFragmentPresenter
    private var _binding: FragmentPlanBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    var adapter: PlanFragmentAdapter? = null
    lateinit var list: RecyclerView
    /**
     * Set by categoryFetched and read only when What to eat is tapped.
     */
    private var whatToEatCategory: EMBRecipeCategory? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter before onViewCreated binds it and calls fetchCategory.
        MBodyApplication.get(context!!).appComponent().plus(PlanFragmentModule())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanBinding.inflate(inflater, container, false)
        list = binding.list
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter starts empty; loadList adds the rows later, once the category fetch answers.
        adapter = PlanFragmentAdapter(this)
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        list.layoutManager = manager
        list.addItemDecoration(DividerItemDecoration(activity, R.drawable.divider))
        list.adapter = adapter
        // Bound before fetchCategory so the presenter has a view to call categoryFetched on.
        presenter.bindView(this)
        presenter.fetchCategory()
    }

    fun updateTitle() {
        (activity as MainActivity?)!!.setToolbarTitle(getString(R.string.track_tab_plan))
        (activity as MainActivity?)!!.showPrevNextButtons(null, false, false)
    }

    /**
     * Appends each presenter item and notifies its loop index; those indices match adapter
     * positions only when the adapter starts empty, and each call appends the full set again.
     * Example: three items give inserts at 0, 1 and 2.
     */
    private fun loadList() {
        val items: Iterable<PlanFragmentPresenter.PlanItemDataHolder> = presenter.getItems()
        for ((i, item) in items.withIndex()) {
            adapter!!.addItem(item.stringRes, item.resId, item.type)
            adapter!!.notifyItemInserted(i)
        }
    }

    override fun onDestroyView() {
        presenter.unbindView(this)
        _binding = null
        super.onDestroyView()
    }

    /**
     * The category may be null here, but the list still loads; a What to eat tap then does nothing.
     */
    override fun categoryFetched(category: EMBRecipeCategory?) {
        whatToEatCategory = category
        loadList()
    }

    /**
     * Every branch except What to eat always sets i, and What to eat either sets it or returns
     * before launching, so startActivity only runs with an intent built here.
     */
    override fun onOptionClicked(option: PlanFragmentOptionType) {
        var i: Intent? = null
        when (option) {
            // Needs whatToEatCategory and its id to be non-null, or the tap does nothing.
            PlanFragmentOptionType.WHAT_TO_EAT -> {
                val category = whatToEatCategory ?: return
                val id = category.id ?: return
                i = Intent(activity, CategoryActivity::class.java)
                // Passes the category's name, image and non-null id, with the CATEGORY fragment
                // type, as extras to CategoryActivity.
                i.putExtra("title", category.name)
                i.putExtra("image", category.image)
                i.putExtra("type", RecipesFragment.RecipeFragmentType.CATEGORY)
                i.putExtra("id", id)
            }
            PlanFragmentOptionType.DAILY_GUIDES -> i = Intent(activity, PlanActivity::class.java)
            PlanFragmentOptionType.RECIPES -> i = Intent(activity, CategoriesActivity::class.java)
            PlanFragmentOptionType.SHOPPING_LIST -> i =
                Intent(activity, ShopListActivity::class.java)
            PlanFragmentOptionType.SUPPLEMENTS -> i =
                Intent(activity, SupplementsActivity::class.java)
            PlanFragmentOptionType.PLAN_DOCUMENTS -> {
                i = Intent(activity, DocumentsActivity::class.java)
                // Opens the same DocumentsActivity as the More tab, but with plan_documents where
                // the More tab passes user_documents.
                i.putExtra("documents_type", "plan_documents")
            }
            PlanFragmentOptionType.VIDEOS -> i = Intent(activity, VideosActivity::class.java)
        }
        startActivity(i)
    }

    @Subcomponent(modules = [PlanFragmentModule::class])
    interface PlanFragmentComponent {
        fun inject(planFragment: PlanFragment?)
    }

    @dagger.Module
    class PlanFragmentModule {
        @Provides
        fun provideNewPlanPresenter(model: UserModel): PlanFragmentPresenter {
            return PlanFragmentPresenter(model)
        }
    }

    companion object {
        fun newInstance() = PlanFragment()
    }
}
