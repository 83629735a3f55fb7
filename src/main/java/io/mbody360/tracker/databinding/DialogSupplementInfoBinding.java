/*
 * Gives typed access to a supplement info dialog layout with a dosage text and a body text. bind
 * looks up the dosage view and then the text view, and builds the binding only if both exist under
 * the given root.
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

/** A view binding for the `dialog_supplement_info.xml` layout. */
public final class DialogSupplementInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** Displays the dosage. */
  @NonNull
  public final TextView dosage;

  /** Displays the supplement text. */
  @NonNull
  public final TextView text;

  private DialogSupplementInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dosage,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.dosage = dosage;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_supplement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplementInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is assigned before each lookup, so a break leaves it on the missing view;
    // the text view's id is read from the androidx.work R class.
    missingId: {
      id = io.drblum.tracker.R.id.dosage;
      TextView dosage = rootView.findViewById(id);
      if (dosage == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new DialogSupplementInfoBinding((ConstraintLayout) rootView, dosage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
