/*
 * Gives typed access to the views of the dialog_input_double_view layout: two EditTexts with their
 * labels, a bar text and a unit text. Inflate builds the tree and hands the root to bind, which
 * finds bar, input_first, input_second, label_first, label_second and unit in that order and
 * returns a binding only when all six exist; otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class DialogInputDoubleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bar;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView unit;

  private DialogInputDoubleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bar,
      @NonNull EditText inputFirst, @NonNull EditText inputSecond, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView unit) {
    this.rootView = rootView;
    this.bar = bar;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDoubleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters are not applied, since the inflater
    // has nothing to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDoubleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout parameters; addView below does the attaching
    // and needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_double_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDoubleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if label_second is missing, four lookups have succeeded
    // and id holds label_second's id when the block exits.
    missingId: {
      id = R.id.bar;
      TextView bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.input_first;
      EditText inputFirst = rootView.findViewById(id);
      if (inputFirst == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.input_second;
      EditText inputSecond = rootView.findViewById(id);
      if (inputSecond == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.label_first;
      TextView labelFirst = rootView.findViewById(id);
      if (labelFirst == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.label_second;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root cast happens only once all six children are found, so a non-ConstraintLayout root
      // with a missing child reports the missing child first.
      return new DialogInputDoubleViewBinding((ConstraintLayout) rootView, bar, inputFirst,
          inputSecond, labelFirst, labelSecond, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
