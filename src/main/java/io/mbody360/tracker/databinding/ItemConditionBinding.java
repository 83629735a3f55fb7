/*
 * Binds the condition row layout, a RadioGroup holding a negative and a positive ToggleButton. The
 * inflate overloads create the view tree and pass it to bind. bind finds both buttons by id and
 * returns a binding only when each is present. The RadioGroup root is exposed twice, through
 * getRoot and through toggleGroup, as one object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final ToggleButton negativeButton;

  @NonNull
  public final ToggleButton positiveButton;

  @NonNull
  public final RadioGroup toggleGroup;

  private ItemConditionBinding(@NonNull RadioGroup rootView, @NonNull ToggleButton negativeButton,
      @NonNull ToggleButton positiveButton, @NonNull RadioGroup toggleGroup) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container; the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Adding the view by hand afterwards keeps bind
    // working on the row root, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // negative_button is checked before positive_button, and the id is saved before each search.
      // If both are absent, the exception names negative_button.
      id = R.id.negative_button;
      ToggleButton negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      ToggleButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The group is the root itself, so there is no lookup. A root that is not a RadioGroup
      // throws ClassCastException.
      RadioGroup toggleGroup = (RadioGroup) rootView;

      return new ItemConditionBinding((RadioGroup) rootView, negativeButton, positiveButton,
          toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
