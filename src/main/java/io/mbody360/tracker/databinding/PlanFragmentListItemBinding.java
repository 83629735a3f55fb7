/*
 * Binds the plan_fragment_list_item layout: a ConstraintLayout root holding an ImageView and a
 * TextView. inflate builds the row and optionally adds it to a parent. bind then checks the two
 * children by id and returns them together with the root.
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

public final class PlanFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView text;

  private PlanFragmentListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout listItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.listItem = listItem;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.plan_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // listItem needs no lookup or null check because it is the root cast to ConstraintLayout. id
      // is not updated here, so a missing text view is still reported under R.id.text.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new PlanFragmentListItemBinding((ConstraintLayout) rootView, icon, listItem, text);
    }
    // Reached only through break; id then holds R.id.icon or R.id.text, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
