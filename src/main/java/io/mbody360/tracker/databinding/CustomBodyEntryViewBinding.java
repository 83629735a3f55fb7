/*
 * Keeps direct references to the child views of the custom_body_entry_view layout. Each inflate
 * overload builds the view tree and hands its root to bind, which finds day_moment, time and value
 * under that root and passes them to the private constructor; bind also works on a tree inflated
 * elsewhere. Because bind throws when a child is absent, every public field of a built instance is
 * non-null.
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
import io.mbody360.tracker.ui.other.GradientTextView;

public final class CustomBodyEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayMoment;

  @NonNull
  public final TextView time;

  @NonNull
  public final GradientTextView value;

  private CustomBodyEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayMoment, @NonNull TextView time, @NonNull GradientTextView value) {
    this.rootView = rootView;
    this.dayMoment = dayMoment;
    this.time = time;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBodyEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBodyEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout parameters; attaching
    // happens in addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.custom_body_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBodyEntryViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that yields null breaks out of this block with id still holding that view's id,
    // e.g. R.id.time when the time child is absent.
    missingId: {
      id = R.id.day_moment;
      TextView dayMoment = rootView.findViewById(id);
      if (dayMoment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.value;
      GradientTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new CustomBodyEntryViewBinding((ConstraintLayout) rootView, dayMoment, time, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
