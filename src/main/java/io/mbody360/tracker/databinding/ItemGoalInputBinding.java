/*
 * Exposes the views of the item_goal_input layout: a ConstraintLayout row with a
 * CheckableImageView, three TextViews and a plain View. inflate creates the layout and passes it
 * to bind. bind finds the children by id and either returns a holder with all of them set or
 * throws, naming the missing id. Here value is a TextView, whereas ItemGoalViewBinding holds an
 * EditText under the same ids.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.track.others.CheckableImageView;

public final class ItemGoalInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageView checkbox;

  /**
   * This is the bound ConstraintLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Typed only as View, so any widget with this id is accepted and no narrower cast can fail.
   */
  @NonNull
  public final View view;

  private ItemGoalInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView checkbox, @NonNull ConstraintLayout root, @NonNull TextView text,
      @NonNull TextView unit, @NonNull TextView value, @NonNull View view) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.root = root;
    this.text = text;
    this.unit = unit;
    this.value = value;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from this labeled block skips the return and leads to the throw; falling off its end
    // is not possible because the block ends in a return.
    missingId: {
      id = R.id.checkbox;
      CheckableImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // root is not looked up, so id keeps R.id.checkbox and there is no null check; a root of
      // another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every field is non-null at this point, because each lookup above was checked before
      // control could reach this line.
      return new ItemGoalInputBinding((ConstraintLayout) rootView, checkbox, root, text, unit,
          value, view);
    }
    // For example, if R.id.unit is absent, id still holds that value and its resource name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
