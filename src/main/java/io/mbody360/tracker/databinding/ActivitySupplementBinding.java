/*
 * Binds the supplement layout: a ConstraintLayout root with an EpoxyRecyclerView list and an
 * included toolbar wrapped in AppToolbarBinding. The inflate overloads inflate the layout and call
 * bind, which finds the list and then the toolbar by ID, throwing NullPointerException naming the
 * first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.mbody360.tracker.R;

public final class ActivitySupplementBinding implements ViewBinding
{
    public final EpoxyRecyclerView list;
    private final ConstraintLayout rootView;
    public final AppToolbarBinding toolbar;
    
    private ActivitySupplementBinding(final ConstraintLayout rootView, final EpoxyRecyclerView list, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }
    
    public static ActivitySupplementBinding bind(final View view) {
        // id names the lookup in progress; it is switched to the toolbar ID only once the list has
        // been found, so the message matches the missing view.
        int id = io.drblum.tracker.R.id.list;
        final EpoxyRecyclerView list = view.findViewById(io.drblum.tracker.R.id.list);
        if (list != null) {
            id = R.id.toolbar;
            final View viewById = view.findViewById(R.id.toolbar);
            if (viewById != null) {
                // The root is cast to ConstraintLayout rather than looked up, so a different root
                // type fails with ClassCastException.
                return new ActivitySupplementBinding((ConstraintLayout)view, list, AppToolbarBinding.bind(viewById));
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivitySupplementBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivitySupplementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflating without attaching keeps the return value the inflated view; when b is true it
        // is added to viewGroup, which then must not be null.
        final View inflate = layoutInflater.inflate(R.layout.activity_supplement, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
