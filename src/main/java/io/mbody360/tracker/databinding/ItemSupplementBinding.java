/*
 * Binds the item_supplement layout, exposing its LinearLayout root and a name TextView. Callers
 * inflate through the overloads or pass an existing view to bind, which requires the name child
 * and otherwise throws a NullPointerException naming the missing resource.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemSupplementBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView name;

    private ItemSupplementBinding(LinearLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSupplementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout params only; attachToRoot true with a null parent throws in addView.
     */
    public static ItemSupplementBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_supplement, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSupplementBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = io.drblum.tracker.R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // This is reached only when name exists; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemSupplementBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
