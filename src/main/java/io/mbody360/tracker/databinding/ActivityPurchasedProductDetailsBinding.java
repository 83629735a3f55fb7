/*
 * Holds typed references to the purchased product details layout: a LinearLayout root, a
 * RecyclerView list and a nested toolbar binding. Either inflate overload inflates the layout and
 * hands the new view to bind. bind looks up each child by ID, wraps the toolbar view in its own
 * binding, and throws NullPointerException naming the first child it cannot find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityPurchasedProductDetailsBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final AppToolbarBinding toolbar;
    
    private ActivityPurchasedProductDetailsBinding(final LinearLayout rootView, final RecyclerView list, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }
    
    public static ActivityPurchasedProductDetailsBinding bind(final View view) {
        // id always holds the ID of the lookup in progress, so the exception below names whichever
        // view was missing first; it moves to the toolbar ID only after the list is found.
        int id = io.drblum.tracker.R.id.list;
        final RecyclerView list = view.findViewById(io.drblum.tracker.R.id.list);
        if (list != null) {
            id = R.id.toolbar;
            final View viewById = view.findViewById(R.id.toolbar);
            if (viewById != null) {
                // The root view is cast rather than looked up, so a layout whose top view is not a
                // LinearLayout fails here with ClassCastException.
                return new ActivityPurchasedProductDetailsBinding((LinearLayout)view, list, AppToolbarBinding.bind(viewById));
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityPurchasedProductDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityPurchasedProductDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false keeps the return value the inflated view itself, since
        // with true the inflater returns the parent instead; when b is true the view is added by
        // hand, so viewGroup must then be non-null.
        final View inflate = layoutInflater.inflate(R.layout.activity_purchased_product_details, viewGroup, false);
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
