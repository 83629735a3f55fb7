/*
 * Binds the item_text_title layout, whose root is a single TextView. bind rejects null, casts the
 * root and uses that one view for both getRoot and the text field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemTextTitleBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView text;

    private ItemTextTitleBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTextTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_text_title, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException here, even after the
        // null check passes.
        TextView view = (TextView) rootView;

        // The same instance fills both fields, so text and getRoot() are always identical.
        return new ItemTextTitleBinding(view, view);
    }
}
