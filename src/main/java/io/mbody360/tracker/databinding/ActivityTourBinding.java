/*
 * Binds the tour layout: a LinearLayout root with a PagerIndicator, a ViewPager2 and an included
 * toolbar. The inflate overloads inflate the layout and delegate to bind, which checks indicator,
 * pager and toolbar in that order. Only when all three are found does it build the binding,
 * wrapping the toolbar view with AppToolbarBinding.bind; otherwise NullPointerException names the
 * first missing view.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.PagerIndicator;

public final class ActivityTourBinding implements ViewBinding
{
    public final PagerIndicator indicator;
    public final ViewPager2 pager;
    private final LinearLayout rootView;
    public final AppToolbarBinding toolbar;
    
    private ActivityTourBinding(final LinearLayout rootView, final PagerIndicator indicator, final ViewPager2 pager, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
        this.toolbar = toolbar;
    }
    
    public static ActivityTourBinding bind(final View view) {
        // id starts at the indicator ID, becomes the pager ID once the indicator is found, and
        // becomes the toolbar ID only when the toolbar lookup returns null.
        int id = io.drblum.tracker.R.id.indicator;
        final PagerIndicator pagerIndicator = view.findViewById(io.drblum.tracker.R.id.indicator);
        if (pagerIndicator != null) {
            id = R.id.pager;
            final ViewPager2 viewPager2 = view.findViewById(R.id.pager);
            if (viewPager2 != null) {
                final View viewById = view.findViewById(R.id.toolbar);
                if (viewById != null) {
                    // The root is cast to LinearLayout, so a different root type ends in
                    // ClassCastException.
                    return new ActivityTourBinding((LinearLayout)view, pagerIndicator, viewPager2, AppToolbarBinding.bind(viewById));
                }
                id = R.id.toolbar;
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityTourBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityTourBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing false keeps the inflated view as the return value for bind; b true then adds it
        // to viewGroup, which must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.activity_tour, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
