/*
 * Backs a pager of goal pages for one plan day: page 0 is a combined view of all goals, and each
 * later page shows one goal in the order of the list given. setGoals builds the page list and must
 * run before updateGoals, which pushes new values into the existing pages instead of rebuilding
 * them.
 */
package io.mbody360.tracker.track.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.mbody360.tracker.track.fragments.MultiGoalFragment;
import io.mbody360.tracker.track.fragments.SingleGoalFragment;
import io.mbody360.tracker.track.models.TrackedGoal;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends FragmentStatePagerAdapter {

    /**
     * Index 0 holds the combined page and index i + 1 holds the page for goal i.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final int dayNumber;
    private final int planDays;
    private MultiGoalFragment multiGoalFragment;
    private List<SingleGoalFragment> singleGoalFragments;

    public DayAdapter(final int dayNumber, final int planDays, FragmentManager fm) {
        // Only the page on screen is moved to the resumed state; its neighbours stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dayNumber = dayNumber;
        this.planDays = planDays;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * A recreated pager shows the fragments it restored, so those replace the built ones here and
     * updateGoals reaches the pages on screen.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }


    public void setGoals(@NonNull List<TrackedGoal> goals) {
        fragments.clear();
        // The combined page is built once and then reused, so a later call refreshes it in place
        // instead of replacing it.
        if (multiGoalFragment == null) {
            multiGoalFragment = MultiGoalFragment.newInstance(dayNumber, planDays, goals);
        } else {
            updateMultiGoal(goals, multiGoalFragment);
        }
        fragments.add(multiGoalFragment);

        // The single-goal pages are always rebuilt, one per goal, so an empty goal list leaves
        // just the combined page.
        singleGoalFragments = new ArrayList<>();
        for (final TrackedGoal goal : goals) {
            singleGoalFragments.add(SingleGoalFragment.newInstance(dayNumber, goal));
        }
        fragments.addAll(singleGoalFragments);
        notifyDataSetChanged();
    }

    public void updateGoals(List<TrackedGoal> goals) {
        // Needs setGoals to have run first, since an empty page list has no index 0.
        updateMultiGoal(goals, (MultiGoalFragment) fragments.get(0));

        if (fragments.size() > 1) {
            for (int i = 0; i < fragments.size() - 1; i++) {
                // Goal i goes to page i + 1, so goals must keep the order used in setGoals and
                // hold at least as many entries; with 3 single pages, goals 0 to 2 are read.
                updateSingleGoal(goals.get(i), (SingleGoalFragment) fragments.get(i + 1));
            }
        }
    }

    private void updateMultiGoal(final List<TrackedGoal> goals, final MultiGoalFragment multiGoalFragment) {
        multiGoalFragment.loadGoals(goals, true);
    }

    private void updateSingleGoal(final TrackedGoal goal, final SingleGoalFragment singleGoalFragment) {
        singleGoalFragment.updateGoal(goal);
    }

}
