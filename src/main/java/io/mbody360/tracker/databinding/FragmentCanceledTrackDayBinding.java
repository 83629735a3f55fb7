/*
 * Binds the fragment_canceled_track_day layout: a button and four text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the five
 * children in a fixed order. The binding is built only when all five are present, and getRoot then
 * returns the same root view.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class FragmentCanceledTrackDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView readOnly;

  private FragmentCanceledTrackDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView message, @NonNull TextView planDate,
      @NonNull TextView planName, @NonNull TextView readOnly) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.planDate = planDate;
    this.planName = planName;
    this.readOnly = readOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanceledTrackDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanceledTrackDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. Adding happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_canceled_track_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanceledTrackDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this labeled block leaves id
    // set to the first view that was not found. Later views are then not looked up.
    missingId: {
      id = io.drblum.tracker.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      id = R.id.plan_date;
      TextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }
      id = R.id.read_only;
      TextView readOnly = rootView.findViewById(id);
      if (readOnly == null) {
        break missingId;
      }
      return new FragmentCanceledTrackDayBinding((ConstraintLayout) rootView, button, message,
          planDate, planName, readOnly);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    // The failure is raised as a NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
