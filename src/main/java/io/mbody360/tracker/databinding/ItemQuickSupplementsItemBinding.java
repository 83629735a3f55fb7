/*
 * Binds the item_quick_supplements_item layout: a ConstraintLayout root holding a CheckBox, an
 * ImageButton and a name TextView. bind looks the three up in that order and returns a binding
 * only when all exist. The first missing one stops the search and is reported by resource name in
 * a NullPointerException.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemQuickSupplementsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkbox;

  public final ImageButton info;

  public final TextView name;

  private ItemQuickSupplementsItemBinding(ConstraintLayout rootView, CheckBox checkbox,
      ImageButton info, TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.info = info;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemQuickSupplementsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView does it, so attachToRoot true needs a non-null
   * parent.
   */
  public static ItemQuickSupplementsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_quick_supplements_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuickSupplementsItemBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if the checkbox is found but info is absent, id still holds the info id at the
    // break, the name lookup never runs, and the thrown message names info's resource.
    missingId: {
      id = io.drblum.tracker.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = androidx.work.R.id.info;
      ImageButton info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // All three children are non-null here; the root cast can still throw ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemQuickSupplementsItemBinding((ConstraintLayout) rootView, checkbox, info, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
