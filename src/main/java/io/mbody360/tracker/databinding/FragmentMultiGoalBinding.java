/*
 * Binds the fragment_multi_goal layout, a ConstraintLayout root containing one
 * MultiGoalProgressBar. inflate creates the tree and bind finds circularGoals by id. bind then
 * returns the binding or throws a NullPointerException with the id's resource name.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.MultiGoalProgressBar;

public final class FragmentMultiGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MultiGoalProgressBar, so the view under circularGoals must be that class or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final MultiGoalProgressBar circularGoals;

  private FragmentMultiGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiGoalProgressBar circularGoals) {
    this.rootView = rootView;
    this.circularGoals = circularGoals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root use its layout params while it stays unattached until the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_multi_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiGoalBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id always holds the circularGoals id when the break is taken, so the
    // error can only name that view.
    missingId: {
      id = R.id.circularGoals;
      MultiGoalProgressBar circularGoals = rootView.findViewById(id);
      if (circularGoals == null) {
        break missingId;
      }
      return new FragmentMultiGoalBinding((ConstraintLayout) rootView, circularGoals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
