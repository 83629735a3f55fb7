/*
 * Backs the pager of tracking days, keeping a day list and a fragment list in the same order.
 * setDays rebuilds both and picks a fragment kind for each day from its number, and
 * getItemPosition makes the pager drop the old pages. Callers use hasNext and hasPrevious for
 * navigation bounds and refreshCurrentTrackDay to ask day pages to reload.
 */
package io.mbody360.tracker.track.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.mbody360.tracker.track.fragments.CancelledTrackDayFragment;
import io.mbody360.tracker.track.fragments.EndTrackDayFragment;
import io.mbody360.tracker.track.fragments.TrackDayFragment;
import io.mbody360.tracker.track.models.TrackDay;
import io.mbody360.tracker.ui.other.LockableViewPager;

import java.util.ArrayList;
import java.util.List;

public class DaysAdapter extends FragmentStatePagerAdapter {

    private final LockableViewPager.PagerListener listener;

    /**
     * Parallel to fragments: index i in each list describes the same page, and the page count
     * comes from this list.
     */
    private final ArrayList<TrackDay> items;
    private final ArrayList<Fragment> fragments;

    public DaysAdapter(final FragmentManager fm, final LockableViewPager.PagerListener listener) {
        // Only the page on screen is moved to the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
        items = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title();
    }

    /**
     * Every page is new after setDays, so the pager replaces the attached ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setDays(List<TrackDay> days) {
        items.clear();
        items.addAll(days);
        fragments.clear();
        for (final TrackDay day : days) {
            final Fragment fragment;
            // Positive numbers get a day page with the pager listener; any other number is either
            // the cancelled marker or an end page.
            if (day.number() > 0) {
                fragment = TrackDayFragment.newInstance(day);
                ((TrackDayFragment) fragment).setListener(listener);
            } else {
                if (day.number() == TrackDay.TRACK_DAY_CANCELED) {
                    // The cancelled page shows the number of the day just before it in the list,
                    // so it expects a preceding entry; indexOf finds the first equal entry.
                    fragment = CancelledTrackDayFragment.newInstance(days.get(days.indexOf(day) - 1).number());
                } else {
                    fragment = EndTrackDayFragment.newInstance(day.number());
                }
            }
            fragments.add(fragment);
        }
        notifyDataSetChanged();
    }

    public boolean hasNext(final int currentItem) {
        // With 5 days, index 3 has a next page and index 4 does not.
        return currentItem < items.size() - 1;
    }

    public boolean hasPrevious(final int currentItem) {
        return currentItem > 0;
    }

    public void refreshCurrentTrackDay(final int position, final boolean force, final boolean refreshAll) {
        if (refreshAll) {
            // Only attached day fragments are refreshed, and position is ignored in this branch.
            for (Fragment fragment : fragments) {
                if (fragment instanceof TrackDayFragment && fragment.isAdded())
                    ((TrackDayFragment) fragment).refresh(force);
            }
        } else {
            // The single refresh checks only the fragment kind, not whether the fragment is
            // attached.
            if (fragments.get(position) instanceof TrackDayFragment)
                ((TrackDayFragment) fragments.get(position)).refresh(force);
        }
    }
}
