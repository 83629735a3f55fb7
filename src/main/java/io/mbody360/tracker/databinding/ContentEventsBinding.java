/*
 * Binds the content_events layout, whose RelativeLayout root is the only thing exposed. No
 * children are looked up. inflate creates the layout and passes it to bind, which just checks for
 * null and casts the root.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/**
 * {@link ViewBinding} implementation for {@code content_events.xml}.
 */

public final class ContentEventsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ContentEventsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContentEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the parent only provides layout params. addView below
        // attaches when attachToParent is true.
        View root = inflater.inflate(R.layout.content_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentEventsBinding bind(View rootView) {
        // With no child lookups to fail, this null check is the only validation bind performs, and
        // it reports the argument name "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs a RelativeLayout root. Any other view type throws ClassCastException.
        return new ContentEventsBinding((RelativeLayout) rootView);
    }
}
