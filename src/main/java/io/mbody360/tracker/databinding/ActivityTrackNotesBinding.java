/*
 * Binds the activity_track_notes layout. The ConstraintLayout root holds a list, a progress bar, a
 * day label and an included toolbar. Callers either inflate the layout or hand an existing root to
 * bind. bind resolves all four children before building the object, so a binding exists only when
 * every field is non-null. A failed lookup ends in a NullPointerException that carries the missing
 * view's resource name.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityTrackNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView trackDay;

  private ActivityTrackNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull AppToolbarBinding toolbar,
      @NonNull TextView trackDay) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
    this.trackDay = trackDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, while the parent, if given, still
    // shapes its layout params. When attachToParent is true, addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.activity_track_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackNotesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list, progress, toolbar, trackDay. The exception therefore reports
    // the first absent view in that order, not every missing one.
    missingId: {
      id = io.drblum.tracker.R.id.list;
      RecyclerView list = rootView.findViewById(io.drblum.tracker.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(io.drblum.tracker.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before trackDay is checked. A toolbar
      // missing its own children throws from AppToolbarBinding.bind, even if trackDay is also
      // absent.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.track_day;
      TextView trackDay = rootView.findViewById(R.id.track_day);
      if (trackDay == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new ActivityTrackNotesBinding((ConstraintLayout) rootView, list, progress,
          binding_toolbar, trackDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
