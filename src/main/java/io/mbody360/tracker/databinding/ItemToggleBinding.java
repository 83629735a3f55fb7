/*
 * Binds the item_toggle layout, whose text child is a CheckBox and whose view child is a plain
 * View, under a ConstraintLayout root. Either inflate path leads into bind, which casts the root,
 * then looks up text and view and throws naming the first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Named text but typed CheckBox, so the view with ID text in this layout must be a CheckBox.
   */
  @NonNull
  public final CheckBox text;

  @NonNull
  public final View view;

  private ItemToggleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull CheckBox text, @NonNull View view) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting happens before any lookup here, so a root of the wrong type fails with
      // ClassCastException before either child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      CheckBox text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed only as View, so any widget carrying the ID view satisfies this lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemToggleBinding((ConstraintLayout) rootView, root, text, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
