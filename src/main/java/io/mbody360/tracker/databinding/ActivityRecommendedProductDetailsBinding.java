/*
 * Binds the recommended product details layout: a LinearLayout root with a content TextView and a
 * Toolbar held directly as a widget, not wrapped in a nested binding. The inflate overloads
 * inflate the layout and pass it to bind, which finds both children by ID and throws
 * NullPointerException naming the first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityRecommendedProductDetailsBinding implements ViewBinding
{
    public final TextView content;
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    
    private ActivityRecommendedProductDetailsBinding(final LinearLayout rootView, final TextView content, final Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }
    
    public static ActivityRecommendedProductDetailsBinding bind(final View view) {
        // id starts at the content ID and is switched to the toolbar ID only on the branch where
        // the toolbar lookup returned null, so the message always names the view that was actually
        // absent.
        int id = R.id.content;
        final TextView textView = view.findViewById(R.id.content);
        if (textView != null) {
            final Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                return new ActivityRecommendedProductDetailsBinding((LinearLayout)view, textView, toolbar);
            }
            id = R.id.toolbar;
        }
        // getResourceName returns the full package:type/entry form, so a missing toolbar gives a
        // message ending in id/toolbar.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityRecommendedProductDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityRecommendedProductDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing false keeps the inflated view as the return value; b true then adds it to
        // viewGroup, which must be non-null in that case.
        final View inflate = layoutInflater.inflate(R.layout.activity_recommended_product_details, viewGroup, false);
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
