/*
 * ViewPager adapter that turns a list of recipe fragment types into pages. setupFragments replaces
 * the list and tells the pager to refresh. getItem makes a new RecipesFragment for a type, and
 * getPageTitle maps each type to its tab title.
 */
package io.mbody360.tracker.recipes.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import io.mbody360.tracker.R
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment

/**
 * One page per recipe fragment type, in the order setupFragments receives them.
 */
class RecipesCategoryAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentTypes = mutableListOf<RecipesFragment.RecipeFragmentType>()

    fun setupFragments(types: List<RecipesFragment.RecipeFragmentType>) {
        fragmentTypes.clear()
        fragmentTypes.addAll(types)
        // Needed for the pager to pick up the new count; FragmentPagerAdapter keeps the fragments
        // it already made, so getItem is not called again for positions it holds.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Valid positions run from 0 up to getCount minus one.
        return RecipesFragment.newInstance(fragmentTypes[position])
    }

    override fun getCount(): Int = fragmentTypes.size

    override fun getPageTitle(position: Int): CharSequence {
        return when (fragmentTypes[position]) {
            RecipesFragment.RecipeFragmentType.DAY -> context.getString(R.string.recipes_by_day)
            RecipesFragment.RecipeFragmentType.CATEGORY -> context.getString(R.string.recipes_by_category)
        }
    }
}
