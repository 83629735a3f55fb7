/*
 * Binds a row of the more list: an icon, a main text, an end text, and an item field that is the
 * ConstraintLayout root itself. The inflate overloads load the layout and defer to bind. bind
 * finds the children by ID in order and throws at the first one missing, naming it. A returned
 * binding thus has all four fields set.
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

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView text;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endText,
      @NonNull ImageView icon, @NonNull ConstraintLayout item, @NonNull TextView text) {
    this.rootView = rootView;
    this.endText = endText;
    this.icon = icon;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params only, returning the row; attaching is done separately
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any failed lookup jumps past the return to the code after this block, carrying the missing
    // ID in id.
    missingId: {
      id = io.drblum.tracker.R.id.end_text;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // item is the root view under a second name, so no lookup runs for it and it cannot be
      // reported as missing.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView fills both the private root and the public item field, so they refer to one
      // object.
      return new ItemMoreBinding((ConstraintLayout) rootView, endText, icon, item, text);
    }
    // The resource name of the missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
