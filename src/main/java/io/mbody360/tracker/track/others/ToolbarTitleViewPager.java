/*
 * Keeps the main activity's toolbar in step with the day pager. On each page selection it shows
 * the adapter's page title, toggles the previous and next buttons for that position, and records
 * the page in IntermittentFastingTimerService.
 */
package io.mbody360.tracker.track.others;

import androidx.viewpager.widget.ViewPager;

import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.track.adapters.DaysAdapter;
import io.mbody360.tracker.track.fragments.TrackFragment;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;

public class ToolbarTitleViewPager implements ViewPager.OnPageChangeListener {

    private final MainActivity activity;
    private final DaysAdapter adapter;
    private final TrackFragment fragment;

    public ToolbarTitleViewPager(final MainActivity activity, final TrackFragment fragment, final DaysAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.setToolbarTitle(adapter.getPageTitle(position).toString());
        activity.showPrevNextButtons(fragment, adapter.hasPrevious(position), adapter.hasNext(position));
        // Pager positions start at 0, so the service receives a one-based page number; the first
        // page is sent as 1.
        IntermittentFastingTimerService.Companion.setCurrentTrackDayPage(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
