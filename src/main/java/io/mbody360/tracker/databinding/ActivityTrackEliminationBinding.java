/*
 * Gives typed access to the views of the activity_track_elimination layout: a ConstraintLayout
 * root, a RecyclerView and an included toolbar. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up each required child, wraps the toolbar in its own
 * AppToolbarBinding, and throws as soon as any child is absent.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityTrackEliminationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityTrackEliminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull AppToolbarBinding toolbar) {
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
  public static ActivityTrackEliminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackEliminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching
    // happens through addView below when asked, and bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.activity_track_elimination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackEliminationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Breaking out of this labeled block therefore leaves it holding
    // the first missing view's id, which the code after the block reports.
    missingId: {
      id = io.drblum.tracker.R.id.list;
      RecyclerView list = rootView.findViewById(io.drblum.tracker.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view gets its own AppToolbarBinding, whose bind
      // runs its own lookups and can throw for its own missing children.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityTrackEliminationBinding((ConstraintLayout) rootView, list, binding_toolbar);
    }
    // Only a failed lookup reaches this point. getResourceName turns the numeric id into its
    // package:type/name string, so the exception message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
