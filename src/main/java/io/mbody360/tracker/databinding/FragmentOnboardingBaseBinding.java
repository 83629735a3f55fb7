/*
 * Binds the fragment_onboarding_base layout, a ConstraintLayout root holding an
 * OverScrollRecyclerView found by the list id. The inflate overloads build the tree, and bind
 * checks for that one child before wrapping it.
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
import io.mbody360.tracker.ui.other.OverScrollRecyclerView;

public final class FragmentOnboardingBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's OverScrollRecyclerView, so the view under the list id must be of that
   * class.
   */
  @NonNull
  public final OverScrollRecyclerView list;

  private FragmentOnboardingBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverScrollRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.list;
      OverScrollRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The root cast happens only after list is found, so a missing list throws before the root
      // type is checked.
      return new FragmentOnboardingBaseBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
