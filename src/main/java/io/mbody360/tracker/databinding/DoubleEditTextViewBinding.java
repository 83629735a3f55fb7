/*
 * Gives typed access to a layout with two editable fields, each with its own label. bind finds the
 * views by id in the order first input, second input, first label, second label, and throws naming
 * the first one absent. The binding holds references only; it neither reads nor checks either
 * field's text.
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

/** A view binding for the `double_edit_text_view.xml` layout that contains two text fields and two labels. */
public final class DoubleEditTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** Displays the first EditText view. */
  @NonNull
  public final EditText inputFirst;

  /** Displays the second EditText view. */
  @NonNull
  public final EditText inputSecond;

  /** Displays the label for the first field. */
  @NonNull
  public final TextView labelFirst;

  /** Displays the label for the second field. */
  @NonNull
  public final TextView labelSecond;

  /**
   * Private; bind is the only caller, passing the views in the same order as the fields.
   */
  private DoubleEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputFirst, @NonNull EditText inputSecond, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond) {
    this.rootView = rootView;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout parameters from the parent
    // without adding it; a true attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.double_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleEditTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id left on the view looked up last, which is the missing
    // one.
    missingId: {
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

      return new DoubleEditTextViewBinding((ConstraintLayout) rootView, inputFirst, inputSecond,
          labelFirst, labelSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
