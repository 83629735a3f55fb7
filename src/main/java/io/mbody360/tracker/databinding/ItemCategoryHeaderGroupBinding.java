/*
 * Binds the category header layout: bind finds the arrow ImageView and the listTitle TextView by
 * id and exposes the ConstraintLayout root twice, as header and through getRoot(). inflate loads
 * R.layout.item_category_header_group and always finishes in bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemCategoryHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView, obtained in bind by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView listTitle;

  private ItemCategoryHeaderGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout header, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.header = header;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the header's own root; when attachToParent is true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The cast leaves id at R.id.arrow until the next assignment, so a missing listTitle reports
      // R.id.listTitle. A root that is not a ConstraintLayout throws ClassCastException here
      // instead of the NullPointerException below.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      return new ItemCategoryHeaderGroupBinding((ConstraintLayout) rootView, arrow, header,
          listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
