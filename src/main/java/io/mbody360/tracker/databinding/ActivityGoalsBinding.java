/*
 * Binds the goals layout, a LinearLayout root holding a RecyclerView list, a ProgressBar and the
 * included app toolbar. inflate creates the tree and then calls bind, which resolves list,
 * progress and toolbar in that order and throws for the first missing one. The toolbar view is
 * wrapped in an AppToolbarBinding, so its child views come through that nested binding.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/**
 * Binding for activity_goals: the app toolbar, a progress bar and the list.
 */
public final class ActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the toolbar include; it is created only after the toolbar view is found
   * under R.id.toolbar.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityGoalsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBar progress, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing; with both
    // progress and toolbar gone, the message names progress.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Fails inside AppToolbarBinding.bind if the included toolbar lacks one of its own required
      // views, even though R.id.toolbar was found.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityGoalsBinding((LinearLayout) rootView, list, progress, binding_toolbar);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

