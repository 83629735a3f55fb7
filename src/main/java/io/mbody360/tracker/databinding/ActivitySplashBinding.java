/*
 * Binds the splash layout: a ConstraintLayout root with an image, a progress bar, a logo and a
 * text view. bind walks nested null checks in the order image, loading, logo, text and builds the
 * binding only when all are present; otherwise it throws NullPointerException naming the first
 * missing view. The inflate overloads inflate the layout and delegate to bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivitySplashBinding implements ViewBinding
{
    public final ImageView image;
    public final ProgressBar loading;
    public final ImageView logo;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout root;
    public final TextView text;
    
    private ActivitySplashBinding(final ConstraintLayout rootView, final ImageView image, final ProgressBar loading, final ImageView logo, final ConstraintLayout root, final TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.loading = loading;
        this.logo = logo;
        this.root = root;
        this.text = text;
    }
    
    public static ActivitySplashBinding bind(final View view) {
        // Each nested check sets id before its lookup, so when the chain stops early the message
        // names the view whose lookup failed.
        int id = io.drblum.tracker.R.id.image;
        final ImageView imageView = view.findViewById(io.drblum.tracker.R.id.image);
        if (imageView != null) {
            id = R.id.loading;
            final ProgressBar progressBar = view.findViewById(R.id.loading);
            if (progressBar != null) {
                id = R.id.logo;
                final ImageView imageView2 = view.findViewById(R.id.logo);
                if (imageView2 != null) {
                    // The root is cast before the text lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException after the image, loading and logo
                    // checks pass.
                    final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    // The text lookup uses the text ID from androidx.work.R, so the layout's text
                    // view must carry that same ID for this check to pass.
                    id = androidx.work.R.id.text;
                    final TextView textView = view.findViewById(androidx.work.R.id.text);
                    if (textView != null) {
                        // constraintLayout fills both rootView and root.
                        return new ActivitySplashBinding(constraintLayout, imageView, progressBar, imageView2, constraintLayout, textView);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the inflated view, not its parent, reaches bind; b true adds it
        // to viewGroup afterwards and needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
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
