/*
 * Wraps the view_input_item layout. Both inflate overloads hand the inflated tree to bind, which
 * finds each required child by ID once and keeps it in a final field, so callers never search the
 * tree again. bind builds a binding only when every child is found; otherwise it throws, naming
 * the first missing ID. The root field and getRoot refer to the same ColouredConstraintLayout
 * object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

public final class ViewInputItemBinding implements ViewBinding {
  @NonNull
  private final ColouredConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColouredConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final EditText value;

  @NonNull
  public final Barrier valueBarrier;

  /**
   * Private, so bind is the only way an instance is made, and every field it receives has already
   * been checked for null.
   */
  private ViewInputItemBinding(@NonNull ColouredConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ColouredConstraintLayout root, @NonNull ImageView select,
      @NonNull TextView summary, @NonNull TextView text, @NonNull TextView unit,
      @NonNull EditText value, @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.select = select;
    this.summary = summary;
    this.text = text;
    this.unit = unit;
    this.value = value;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public ColouredConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type, while the add itself waits for the next step. attachToParent true
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it still holds the ID that was not found, and
    // the exception below names that view. Lookups search the whole tree under rootView.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The top view is itself the root child. The cast throws ClassCastException if the layout's
      // top view is of another type.
      ColouredConstraintLayout root = (ColouredConstraintLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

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

      id = R.id.valueBarrier;
      Barrier valueBarrier = rootView.findViewById(id);
      if (valueBarrier == null) {
        break missingId;
      }

      return new ViewInputItemBinding((ColouredConstraintLayout) rootView, icon, root, select,
          summary, text, unit, value, valueBarrier);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
