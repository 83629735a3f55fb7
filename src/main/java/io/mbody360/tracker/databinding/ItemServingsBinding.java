/*
 * Binds the item_servings layout, whose root is itself an AmountSelectionView with no children
 * looked up. bind rejects a null view and casts the root, and the same object is exposed through
 * both getRoot and the servings field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.AmountSelectionView;

public final class ItemServingsBinding implements ViewBinding {

    private final AmountSelectionView rootView;

    public final AmountSelectionView servings;

    private ItemServingsBinding(AmountSelectionView rootView, AmountSelectionView servings) {
        this.rootView = rootView;
        this.servings = servings;
    }

    @Override
    public AmountSelectionView getRoot() {
        return rootView;
    }

    public static ItemServingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_servings, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemServingsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here, after the null check.
        AmountSelectionView view = (AmountSelectionView) rootView;

        // Both constructor arguments are the one cast view, so servings and getRoot() always
        // return the same instance.
        return new ItemServingsBinding(view, view);
    }
}
