/*
 * Binds the item_text_1 layout, whose root is a single TextView. bind checks for null, casts the
 * root and stores that one view as both the root and the text field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemText1Binding implements ViewBinding {

    private final TextView rootView;

    public final TextView text;

    private ItemText1Binding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemText1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemText1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_text_1, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemText1Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here, after the null check has
        // passed.
        TextView view = (TextView) rootView;

        // Both fields hold the same view, so text and getRoot() always return one instance.
        return new ItemText1Binding(view, view);
    }
}
