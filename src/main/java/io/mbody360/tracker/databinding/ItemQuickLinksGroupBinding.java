/*
 * Binds the item_quick_links_group layout, whose ConstraintLayout root serves both as the binding
 * root and as the header, plus four child views. bind checks each child in turn and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemQuickLinksGroupBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final ConstraintLayout header;

    public final ImageView icon;

    public final TextView listTitle;

    public final View view;

    private ItemQuickLinksGroupBinding(ConstraintLayout rootView, ImageView arrow,
            ConstraintLayout header, ImageView icon, TextView listTitle, View view) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.header = header;
        this.icon = icon;
        this.listTitle = listTitle;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemQuickLinksGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuickLinksGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_quick_links_group, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQuickLinksGroupBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The root is cast after arrow is found but before the remaining lookups, so a wrong root
        // type throws ClassCastException, not the missing-view message, unless arrow was already
        // missing.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            // The root layout doubles as the header.
            ConstraintLayout header = (ConstraintLayout) rootView;
            id = androidx.work.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView listTitle = rootView.findViewById(id);
            if (listTitle == null) {
                break missingId;
            }

            // The child with id view only has to be a plain View, so any widget type passes this
            // check.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // header is passed twice, once as rootView and once as the header field, so getRoot()
            // and header return the same object.
            return new ItemQuickLinksGroupBinding(header, arrow, header, icon, listTitle, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
