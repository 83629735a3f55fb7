/*
 * Gives typed access to the hint, input field and label of a dialog input layout. Inflating goes
 * through bind, which finds the three children by id in the order hint, input, label and stops at
 * the first one that is absent. The binding only stores references; reading or writing the field's
 * text is left to the caller.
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

/** The view binding for the `dialog_input_view.xml` layout. */
public final class DialogInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** A hint text shown with the input. */
  @NonNull
  public final TextView hint;

  /** The text field for the user's input. */
  @NonNull
  public final EditText input;

  /** Displays the label of the input. */
  @NonNull
  public final TextView label;

  private DialogInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
      @NonNull EditText input, @NonNull TextView label) {
    this.rootView = rootView;
    this.hint = hint;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's id; getResourceName
    // turns it into the resource name shown in the NullPointerException.
    missingId: {
      id = io.drblum.tracker.R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new DialogInputViewBinding((ConstraintLayout) rootView, hint, input, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
