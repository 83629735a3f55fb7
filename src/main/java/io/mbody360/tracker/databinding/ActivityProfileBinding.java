/*
 * Binds the profile screen: a ConstraintLayout root with an EpoxyRecyclerView list and an included
 * toolbar wrapped in AppToolbarBinding. Both inflate overloads hand the inflated root to bind,
 * which checks the list and then the toolbar and throws on the first missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.mbody360.tracker.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this call returns the inflated root. The parent, if given, only
    // supplies layout params unless attachToParent adds the view next.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.list;
      EpoxyRecyclerView list = ((EpoxyRecyclerView) rootView.findViewById(id));
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Building the nested binding can itself throw if a view inside the included toolbar is
      // missing.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // Reached only after both lookups succeed. The root cast assumes a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, list, binding_toolbar);
    }
    // id holds the list id or the toolbar id, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
