/*
 * Binds the medication products screen: a ConstraintLayout root holding a ViewPager, its TabLayout
 * and an included toolbar wrapped in AppToolbarBinding. inflate inflates the layout detached, adds
 * it to the parent on request and calls bind. bind finds each view by id in order and either
 * returns the full binding or throws naming the first id it could not find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.mbody360.tracker.R;

public final class ActivityMedicationProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityMedicationProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_medication_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ((ViewPager) rootView.findViewById(id));
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ((TabLayout) rootView.findViewById(id));
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is found as a plain View and handed to
      // AppToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException.
      return new ActivityMedicationProductsBinding((ConstraintLayout) rootView, pager, tabs,
          binding_toolbar);
    }
    // Because id is reassigned before every lookup, it holds the id whose lookup returned null.
    // For example, it holds the tabs id when the pager was found but the tabs were not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
