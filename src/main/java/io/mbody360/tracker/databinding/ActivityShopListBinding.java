/*
 * Binds the shop list layout: a LinearLayout root containing an ImageView, a RecyclerView list and
 * an included toolbar. The inflate overloads inflate the layout and delegate to bind, which checks
 * image, list and toolbar in that order through nested null checks. The binding is built only when
 * all three are found; otherwise NullPointerException names the first missing view.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityShopListBinding implements ViewBinding
{
    public final ImageView imageView;
    public final RecyclerView list;
    private final LinearLayout rootView;
    public final AppToolbarBinding toolbar;
    
    private ActivityShopListBinding(final LinearLayout rootView, final ImageView imageView, final RecyclerView list, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.list = list;
        this.toolbar = toolbar;
    }
    
    public static ActivityShopListBinding bind(final View view) {
        // id follows the nesting: image ID first, list ID once the image is found, toolbar ID only
        // when the toolbar lookup itself comes back null.
        int id = R.id.imageView;
        final ImageView imageView = view.findViewById(R.id.imageView);
        if (imageView != null) {
            id = io.drblum.tracker.R.id.list;
            final RecyclerView list = view.findViewById(io.drblum.tracker.R.id.list);
            if (list != null) {
                // The toolbar is fetched as a plain View and wrapped with AppToolbarBinding.bind
                // only when it exists, so no nested binding is made for a missing toolbar.
                final View viewById = view.findViewById(R.id.toolbar);
                if (viewById != null) {
                    return new ActivityShopListBinding((LinearLayout)view, imageView, list, AppToolbarBinding.bind(viewById));
                }
                id = R.id.toolbar;
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityShopListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityShopListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false returns the inflated view for bind; the b flag then
        // adds it to viewGroup by hand, which requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.activity_shop_list, viewGroup, false);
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
