/*
 * Binds the plan screen, a LinearLayout root with a RecyclerView list and an included toolbar
 * wrapped in AppToolbarBinding. inflate inflates detached, attaches on request and calls bind,
 * which either finds both ids or throws for the first one absent.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityPlanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the inflated LinearLayout and can
    // be passed to bind.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.list;
      RecyclerView list = ((RecyclerView) rootView.findViewById(id));
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the included toolbar layout is bound by its own binding
      // class.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout. By this point the list and the toolbar binding have both
      // been checked as non-null.
      return new ActivityPlanBinding((LinearLayout) rootView, list, binding_toolbar);
    }
    // Maps the int id left by the failed lookup to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
