/*
 * Binds the onboarding screen: a ConstraintLayout root with a ViewPager2, a CustomPagerIndicator
 * and an included toolbar held as an AppToolbarBinding. Both inflate overloads funnel into bind,
 * which resolves the three ids in order and builds the nested toolbar binding. It returns the
 * object only when every view was found, and otherwise throws with the missing id's resource name.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CustomPagerIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CustomPagerIndicator pagerIndicator;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull CustomPagerIndicator pagerIndicator, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, reaches bind. Attachment happens
    // afterwards if requested.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ((ViewPager2) rootView.findViewById(id));
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // The cast assumes the view with this id is a CustomPagerIndicator or a subclass of it.
      CustomPagerIndicator pagerIndicator = ((CustomPagerIndicator) rootView.findViewById(id));
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the included toolbar layout makes this nested bind throw before the
      // constructor runs.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, pager, pagerIndicator,
          binding_toolbar);
    }
    // id still holds whichever of the three ids was not found, since each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
