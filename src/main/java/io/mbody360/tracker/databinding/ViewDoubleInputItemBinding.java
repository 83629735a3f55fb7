/*
 * Binds the view_double_input_item layout, whose root is a ColouredConstraintLayout holding two
 * EditText value fields plus bar, text, summary and unit labels, a select image and a Barrier.
 * inflate passes the new tree to bind, which resolves the children in order and stops at the first
 * one missing. The root is exposed both through getRoot and through the public root field.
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

public final class ViewDoubleInputItemBinding implements ViewBinding {
  @NonNull
  private final ColouredConstraintLayout rootView;

  @NonNull
  public final TextView bar;

  @NonNull
  public final EditText firstValue;

  /**
   * This is the same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ColouredConstraintLayout root;

  @NonNull
  public final EditText secondValue;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  /**
   * A Barrier takes its position from the furthest edge of the views it references, so views
   * constrained to it move with the wider of those views.
   */
  @NonNull
  public final Barrier valueBarrier;

  private ViewDoubleInputItemBinding(@NonNull ColouredConstraintLayout rootView,
      @NonNull TextView bar, @NonNull EditText firstValue, @NonNull ColouredConstraintLayout root,
      @NonNull EditText secondValue, @NonNull ImageView select, @NonNull TextView summary,
      @NonNull TextView text, @NonNull TextView unit, @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.bar = bar;
    this.firstValue = firstValue;
    this.root = root;
    this.secondValue = secondValue;
    this.select = select;
    this.summary = summary;
    this.text = text;
    this.unit = unit;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public ColouredConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is explicit and requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.view_double_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleInputItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in this order, so with first_value and unit both missing the error names
    // first_value.
    missingId: {
      id = R.id.bar;
      TextView bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.first_value;
      EditText firstValue = rootView.findViewById(id);
      if (firstValue == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A missing bar or first_value is reported as a
      // missing view even if the root has the wrong type. A wrong root with both views present
      // throws ClassCastException here before second_value is checked.
      ColouredConstraintLayout root = (ColouredConstraintLayout) rootView;

      id = R.id.second_value;
      EditText secondValue = rootView.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.valueBarrier;
      Barrier valueBarrier = rootView.findViewById(id);
      if (valueBarrier == null) {
        break missingId;
      }

      // Casting the same root again cannot fail once the earlier cast succeeded.
      return new ViewDoubleInputItemBinding((ColouredConstraintLayout) rootView, bar, firstValue,
          root, secondValue, select, summary, text, unit, valueBarrier);
    }
    // The id left from the failed check is turned into its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
