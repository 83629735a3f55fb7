/*
 * Binds the body tracking layout: a ConstraintLayout root with a nested loading container binding,
 * a RecyclerView list, an included toolbar binding and a day TextView. bind checks container,
 * list, toolbar and track_day in that order, wrapping the container and toolbar in their own
 * bindings as soon as each is found. It builds the binding once all four exist, otherwise it
 * throws NullPointerException naming the first missing view. The inflate overloads inflate the
 * layout and call bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityTrackBodyBinding implements ViewBinding
{
    public final LoadingContainerBinding container;
    public final RecyclerView list;
    private final ConstraintLayout rootView;
    public final AppToolbarBinding toolbar;
    public final TextView trackDay;
    
    private ActivityTrackBodyBinding(final ConstraintLayout rootView, final LoadingContainerBinding container, final RecyclerView list, final AppToolbarBinding toolbar, final TextView trackDay) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
        this.toolbar = toolbar;
        this.trackDay = trackDay;
    }
    
    public static ActivityTrackBodyBinding bind(final View view) {
        // id tracks the lookup in progress so that the exception names the first view that was not
        // found.
        int id = R.id.container;
        final View viewById = view.findViewById(R.id.container);
        if (viewById != null) {
            // The container is wrapped right after it is found, so any exception from
            // LoadingContainerBinding.bind surfaces before the list, toolbar and day views are
            // checked.
            final LoadingContainerBinding bind = LoadingContainerBinding.bind(viewById);
            id = io.drblum.tracker.R.id.list;
            final RecyclerView list = view.findViewById(io.drblum.tracker.R.id.list);
            if (list != null) {
                id = R.id.toolbar;
                final View viewById2 = view.findViewById(R.id.toolbar);
                if (viewById2 != null) {
                    // Likewise the toolbar binding is built before track_day is looked up.
                    final AppToolbarBinding bind2 = AppToolbarBinding.bind(viewById2);
                    id = R.id.track_day;
                    final TextView textView = view.findViewById(R.id.track_day);
                    if (textView != null) {
                        // The root is cast last, after all four lookups, so a root that is not a
                        // ConstraintLayout fails here with ClassCastException.
                        return new ActivityTrackBodyBinding((ConstraintLayout)view, bind, list, bind2, textView);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityTrackBodyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityTrackBodyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so bind receives the inflated view itself; with b true it is added
        // to viewGroup afterwards, which must not be null.
        final View inflate = layoutInflater.inflate(R.layout.activity_track_body, viewGroup, false);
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
