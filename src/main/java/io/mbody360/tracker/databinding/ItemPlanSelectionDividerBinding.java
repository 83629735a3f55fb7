/*
 * Wraps the root view of the item_plan_selection_divider layout, which has no child views to look
 * up. Callers either inflate the layout through the inflate overloads, which end in bind, or pass
 * an existing view straight to bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemPlanSelectionDividerBinding implements ViewBinding {

    private final View rootView;

    private ItemPlanSelectionDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemPlanSelectionDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlanSelectionDividerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // The inflater is told not to attach, so parent only supplies layout params; attaching
        // happens below, and attachToRoot true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_plan_selection_divider, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlanSelectionDividerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPlanSelectionDividerBinding(rootView);
    }
}
