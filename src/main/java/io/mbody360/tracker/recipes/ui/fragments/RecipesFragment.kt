/*
 * Shows a vertical list of recipe groupings, either recipe categories or the days of the current
 * plan, depending on the type that newInstance stores in the arguments. When the view is created,
 * it reads that type, attaches the adapter to the RecyclerView, binds itself to the injected
 * presenter and asks it to load categories or days. The presenter sends the rows back through
 * showItems. Tapping a row opens the category or day screen and passes the row's title, id and the
 * same type. Injection in onCreate has to run before onViewCreated uses the presenter.
 */
package io.mbody360.tracker.recipes.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.FragmentRecipesCategoriesBinding
import io.mbody360.tracker.recipes.RecipesModule
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity
import io.mbody360.tracker.recipes.ui.activities.RecipesFromDayActivity
import io.mbody360.tracker.recipes.ui.adapters.CategoryAdapter
import io.mbody360.tracker.recipes.ui.models.CategoryValue
import io.mbody360.tracker.recipes.ui.presenters.CategoriesPresenter
import io.mbody360.tracker.recipes.ui.views.CategoriesView
import io.mbody360.tracker.ui.fragments.BaseFragment
import io.mbody360.tracker.ui.other.DividerItemDecoration

import javax.inject.Inject

class RecipesFragment : BaseFragment(), CategoryAdapter.ItemClicked, CategoriesView {

    /**
     * Created in onViewCreated, so showItems and row clicks depend on that having run first.
     */
    var adapter: CategoryAdapter? = null
    var recipeFragmentType: RecipeFragmentType? = null

    @Inject
    lateinit var presenter: CategoriesPresenter

    private var _binding: FragmentRecipesCategoriesBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a subcomponent with RecipesModule to fill the injected presenter. It needs the
        // fragment to be attached, because the context is force-unwrapped.
        MBodyApplication[context!!].appComponent().plus(RecipesModule()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecipesCategoriesBinding.inflate(inflater, container, false)
        val view = binding.root
        list = binding.list
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must hold the "fragmentType" value that newInstance stores. A fragment
        // created without arguments throws here.
        recipeFragmentType = arguments!!.getSerializable("fragmentType") as RecipeFragmentType
        adapter = CategoryAdapter(this)

        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))
        list.adapter = adapter
        // Binding comes before loading because the presenter delivers results through its bound
        // view.
        presenter.bindView(this)
        // Any type other than CATEGORY, which here means DAY, loads the plan's days.
        if (recipeFragmentType === RecipeFragmentType.CATEGORY) {
            presenter.loadCategories()
        } else {
            presenter.loadDays()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onItemClicked(category: CategoryValue) {
        // Only category rows add the image extra. Day rows open RecipesFromDayActivity without it.
        val intent = if (recipeFragmentType === RecipeFragmentType.CATEGORY) {
            val intent1 = Intent(context, CategoryActivity::class.java)
            intent1.putExtra("image", category.image())
            intent1
        } else {
            Intent(context, RecipesFromDayActivity::class.java)
        }
        intent.putExtra("title", category.name())
        intent.putExtra("type", recipeFragmentType)
        // The id must be non-null. For a day row it is the day number, for example 3 for "Day 3".
        intent.putExtra("id", category.id()!!.toLong())
        startActivity(intent)
        activity!!.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }

    override fun showItems(items: List<CategoryValue>) {
        // The presenter calls this on the main thread, after the adapter was set in onViewCreated.
        adapter!!.setCategories(items)
    }

    enum class RecipeFragmentType {
        DAY, CATEGORY

    }

    companion object {
        fun newInstance(fragmentType: RecipeFragmentType?): Fragment {
            val fragment: Fragment = RecipesFragment()
            val bundle = Bundle()
            bundle.putSerializable("fragmentType", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
