/*
 * Wraps the item_supplements_header layout: a LinearLayout root and the name TextView inside it.
 * Both inflate overloads end in bind, which finds name by id and builds the binding, or reports
 * the missing id through a NullPointerException.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemSupplementsHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView name;

    private ItemSupplementsHeaderBinding(LinearLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSupplementsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding afterwards means parent must be non-null whenever
     * attachToRoot is true.
     */
    public static ItemSupplementsHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_supplements_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSupplementsHeaderBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = io.drblum.tracker.R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // name is known to be non-null here; the cast is the last step that can fail, with
            // ClassCastException for a non-LinearLayout root.
            return new ItemSupplementsHeaderBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
