/*
 * Binds the forgot-password layout: an EpoxyRecyclerView list plus the included app toolbar.
 * inflate builds the view tree and passes it to bind, which checks the two required IDs and throws
 * on the first one missing. The root ConstraintLayout itself fills the forgotPasswordContainer
 * field, so that field and getRoot return the same object.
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

/**
 * Binding for activity_forgot_password. The root layout also serves as forgotPasswordContainer.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root view to both fields.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordContainer;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forgotPasswordContainer, @NonNull EpoxyRecyclerView list,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup and cannot be missing, because the root itself is the container; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any ID is checked.
      ConstraintLayout forgotPasswordContainer = (ConstraintLayout) rootView;

      id = R.id.list;
      EpoxyRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The toolbar is only confirmed to exist here; its own views are checked by
      // AppToolbarBinding.bind, which can throw on its own.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, forgotPasswordContainer,
          list, binding_toolbar);
    }
    // Only list or toolbar can reach this point, because the container lookup has no failure
    // branch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

