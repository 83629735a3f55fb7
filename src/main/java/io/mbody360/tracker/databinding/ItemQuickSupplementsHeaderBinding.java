/*
 * Binds the item_quick_supplements_header layout, exposing its ConstraintLayout root and one title
 * TextView. inflate creates the view tree and delegates to bind, which requires the title child
 * and otherwise throws a NullPointerException naming the missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemQuickSupplementsHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView title;

    private ItemQuickSupplementsHeaderBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemQuickSupplementsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflating with attach false, so a null parent works only
     * when attachToRoot is false.
     */
    public static ItemQuickSupplementsHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_quick_supplements_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQuickSupplementsHeaderBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = androidx.work.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after title is found, so a missing title is reported before a
            // wrong root type could raise ClassCastException.
            return new ItemQuickSupplementsHeaderBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
