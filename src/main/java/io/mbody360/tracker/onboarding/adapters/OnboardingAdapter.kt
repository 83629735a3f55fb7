/*
 * Builds the pages of a ViewPager2 onboarding flow: photo, goals, wearables, an optional
 * supplements step and a closing tour. Assigning shouldTrackSupplements sets the page count, and
 * practitionerUri is passed to each fragment when it is created, so both must be set before the
 * pager asks for pages. The host screen routes photo picks and wearable results through the
 * adapter, which finds the live fragment by its tag and calls it.
 */
package io.mbody360.tracker.onboarding.adapters

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.onboarding.fragments.OnboardingGoalsFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingSupplementsFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingWearablesFragment

class OnboardingAdapter(private val fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    companion object {
        const val FRAGMENTS_WITHOUT_SUPPLEMENTS = 4
        const val FRAGMENTS_WITH_SUPPLEMENTS = 5

        const val ONBOARDING_PHOTO_INDEX = 0
        const val ONBOARDING_GOALS_INDEX = 1
        const val ONBOARDING_WEARABLES_INDEX = 2
        const val ONBOARDING_SUPPLEMENTS_INDEX = 3
        const val ONBOARDING_TOUR_INDEX = 4
    }

    /**
     * Stays 0, so the pager shows no pages, until shouldTrackSupplements is assigned at least
     * once, even to false.
     */
    private var itemsCount = 0

    var shouldTrackSupplements: Boolean = false
        set(value) {
            field = value
            // true gives 5 pages (indices 0 to 4); false gives 4 (indices 0 to 3).
            itemsCount = if (value) FRAGMENTS_WITH_SUPPLEMENTS else FRAGMENTS_WITHOUT_SUPPLEMENTS
        }

    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment = when {
        position == ONBOARDING_PHOTO_INDEX -> OnboardingPhotoFragment.newInstance(practitionerUri)
        position == ONBOARDING_GOALS_INDEX -> OnboardingGoalsFragment.newInstance(practitionerUri)
        position == ONBOARDING_WEARABLES_INDEX -> OnboardingWearablesFragment.newInstance(practitionerUri)
        // Without supplements, position 3 fails this check and falls through to the tour fragment,
        // so the tour takes index 3.
        position == ONBOARDING_SUPPLEMENTS_INDEX && shouldTrackSupplements -> OnboardingSupplementsFragment.newInstance(practitionerUri)
        else -> OnboardingTourFragment.newInstance(practitionerUri)
    }

    /**
     * Read only inside createFragment, so a later change does not reach fragments that already
     * exist.
     */
    var practitionerUri: Uri = Uri.EMPTY

    fun updatePhoto(uri: Uri) {
        // The target fragment is looked up when the call is made, so the page must already have
        // been created and added.
        findOnboardingPhotoFragment().updatePhoto(uri)
    }

    fun processFitbitToken(intent: Intent) {
        findOnboardingWearablesFragment().processFitbitToken(intent)
    }

    fun importGoogleFitData() {
        findOnboardingWearablesFragment().importFromGoogleFit()
    }

    fun googleFitError() {
        findOnboardingWearablesFragment().googleFitError()
    }

    fun saveGoogleFitData(googleFitValues: List<GoogleFitValue>) {
        findOnboardingWearablesFragment().saveGoogleFitData(googleFitValues)
    }

    private fun findOnboardingPhotoFragment() = findFragmentByTag<OnboardingPhotoFragment>(ONBOARDING_PHOTO_INDEX)

    private fun findOnboardingWearablesFragment() = findFragmentByTag<OnboardingWearablesFragment>(ONBOARDING_WEARABLES_INDEX)

    // FragmentStateAdapter tags its fragments as "f" + item id
    private fun <FragmentType> findFragmentByTag(position: Int) = fm.findFragmentByTag("f" + getItemId(position).toInt()) as FragmentType

    /**
     * Each position maps to the same number, so the tags built from these ids match what
     * FragmentStateAdapter assigned.
     */
    override fun getItemId(position: Int): Long =
        when (position) {
            ONBOARDING_PHOTO_INDEX -> 0
            ONBOARDING_GOALS_INDEX -> 1
            ONBOARDING_WEARABLES_INDEX -> 2
            ONBOARDING_SUPPLEMENTS_INDEX -> 3
            ONBOARDING_TOUR_INDEX -> 4
            else -> position.toLong()
        }.toLong()

}
