/*
 * Holds the root view of the item_plan_selection_recent_divider layout and nothing else. Both
 * inflate overloads create the view and hand it to bind, while bind alone accepts a view inflated
 * elsewhere.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemPlanSelectionRecentDividerBinding implements ViewBinding {

    private final View rootView;

    private ItemPlanSelectionRecentDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemPlanSelectionRecentDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlanSelectionRecentDividerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_plan_selection_recent_divider, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the null check guards this path, because there are no children to find; any view type
     * is accepted as the root.
     */
    public static ItemPlanSelectionRecentDividerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPlanSelectionRecentDividerBinding(rootView);
    }
}
