/*
 * Shows the plan's tracked days as pages of a swipeable pager and keeps the host activity's
 * toolbar title and previous/next buttons in step with the visible page. onCreate injects the
 * presenter, and onViewCreated binds this view to it, attaches a DaysAdapter and a
 * ToolbarTitleViewPager page listener, then asks the presenter to load days; the presenter answers
 * through setDays. The activity's arrow buttons move the pager, child touch callbacks lock and
 * unlock swiping, and onDestroyView unbinds from the presenter.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.databinding.FragmentTrackBinding;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.adapters.DaysAdapter;
import io.mbody360.tracker.track.models.TrackDay;
import io.mbody360.tracker.track.others.ToolbarTitleViewPager;
import io.mbody360.tracker.track.presenters.TrackPresenter;
import io.mbody360.tracker.track.views.TrackView;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.LockableViewPager;

import java.util.List;

import javax.inject.Inject;

public class TrackFragment extends BaseFragment implements TrackView, MainActivity.NextPrevListener, LockableViewPager.PagerListener {

    //region Methods

    public static TrackFragment newInstance() {
        return new TrackFragment();
    }

    //endregion

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection has to finish in onCreate because onViewCreated calls bindView on the
        // presenter straight away.
        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(0)).inject(this);
    }

    //endregion

    //region Variables

    @Inject
    TrackPresenter presenter;
    ToolbarTitleViewPager titleViewPager;

    DaysAdapter adapter;
    FragmentTrackBinding binding;
    /**
     * Set in onCreateView; every later callback (paging, locking, refresh) reads the current page
     * through it.
     */
    LockableViewPager pager;

    //endregion

    //region Life cycle

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTrackBinding binding = FragmentTrackBinding.inflate(inflater, container, false);

        pager = binding.daysPager;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding comes before loadPlanDays so the presenter already has a view to deliver setDays
        // to.
        presenter.bindView(this);

        adapter = new DaysAdapter(getChildFragmentManager(), this);
        pager.setAdapter(adapter);
        // The cast requires the host to be a MainActivity; the listener uses it together with the
        // adapter to put each page's title on the toolbar.
        titleViewPager = new ToolbarTitleViewPager((MainActivity) getBaseActivity(), this, adapter);

        pager.addOnPageChangeListener(titleViewPager);
        presenter.loadPlanDays();
    }

    /**
     * Replays the current page to the title listener so the toolbar shows its title again; it is
     * skipped while there is no adapter or no page, because there is nothing to show.
     */
    public void updateTitle() {
        if (adapter != null && adapter.getCount() > 0)
            titleViewPager.onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        pager.addOnPageChangeListener(null);
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    //endregion

    //region TrackView

    @Override
    public void setDays(List<TrackDay> trackDays) {
        adapter.setDays(trackDays);

        // The pager opens on the newest day: with 5 days it shows index 4.
        int position = trackDays.size() - 1;
        pager.setCurrentItem(position);
        pager.setOffscreenPageLimit(2);
        // With one day there is nowhere to move, so the title is set directly and both arrow
        // buttons are hidden.
        if (trackDays.size() == 1) {
            String title = adapter.getPageTitle(position).toString();
            MainActivity activity = (MainActivity) getBaseActivity();
            activity.setToolbarTitle(title);
            activity.showPrevNextButtons( this, false, false);
        }
    }

    //endregion

    //region NextPrevListener

    @Override
    public void onNext() {
        // Bounds check: with 3 days, "next" from index 2 does nothing.
        if (pager.getCurrentItem() < adapter.getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onPrevious() {
        // Stops at the first page, so "previous" from index 0 does nothing.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    //endregion

    //region PagerListener

    @Override
    public void pagerTouchDown() {
        // Swiping stays locked while a child view holds a touch and is unlocked again in
        // pagerTouchUp.
        pager.setCanScroll(false);
    }

    @Override
    public void pagerTouchUp() {
        pager.setCanScroll(true);

    }

    //endregion

    //region Public Methods

    public void refreshDays() {
        presenter.loadPlanDays();
    }

    public void refreshCurrentTrackDay(boolean exerciseCompleted, boolean taskCompleted) {
        // The adapter is told which page is showing, along with the exercise and task completion
        // flags.
        adapter.refreshCurrentTrackDay(pager.getCurrentItem(), exerciseCompleted, taskCompleted);
    }

    //endregion
}
