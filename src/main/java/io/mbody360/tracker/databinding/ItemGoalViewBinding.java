/*
 * Binds item_goal_view, a ConstraintLayout row that holds a CheckableImageView, two TextViews, an
 * EditText and a plain View. The ids match those of item_goal_input, but value here is an
 * EditText, so this holder suits rows whose value can be typed in. bind resolves the children by
 * id, in the same order as that binding, and throws a NullPointerException naming the first
 * missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.track.others.CheckableImageView;

public final class ItemGoalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageView checkbox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  /**
   * Declared as an EditText, whereas ItemGoalInputBinding holds a TextView under the same id; if
   * the layout puts a different widget type under this id, the assignment from findViewById fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText value;

  @NonNull
  public final View view;

  private ItemGoalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView checkbox, @NonNull ConstraintLayout root, @NonNull TextView text,
      @NonNull TextView unit, @NonNull EditText value, @NonNull View view) {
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
  public static ItemGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; a true attachToParent is handled below by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from this labeled block is the only route to the throw; a completed block always
    // returns a holder.
    missingId: {
      id = R.id.checkbox;
      CheckableImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since root is the bound view; id therefore still
      // names the checkbox at this point.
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
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and root refer to the same ConstraintLayout in the finished holder.
      return new ItemGoalViewBinding((ConstraintLayout) rootView, checkbox, root, text, unit, value,
          view);
    }
    // For example, if R.id.view is absent, id holds that value and its resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
