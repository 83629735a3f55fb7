/*
 * Binds the track_progress_view layout, the single-set form of the double progress view. It has
 * one CircularProgressBar, current-progress and upper-title texts, two empty-state texts and a
 * no-goal Group, with no goal group. inflate hands the new tree to bind, which finds six children
 * in order and throws on the first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CircularProgressBar;

public final class TrackProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView emptyTwo;

  @NonNull
  public final Group noGoalGroup;

  /**
   * The typed lookup requires a CircularProgressBar under this id; any other progress widget fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final TextView progressUpperTitle;

  private TrackProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentProgress, @NonNull TextView empty, @NonNull TextView emptyTwo,
      @NonNull Group noGoalGroup, @NonNull CircularProgressBar progress,
      @NonNull TextView progressUpperTitle) {
    this.rootView = rootView;
    this.currentProgress = currentProgress;
    this.empty = empty;
    this.emptyTwo = emptyTwo;
    this.noGoalGroup = noGoalGroup;
    this.progress = progress;
    this.progressUpperTitle = progressUpperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.track_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackProgressViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With several ids missing, the earliest here is reported; for example, missing both empty and
    // progress names empty.
    missingId: {
      id = R.id.current_progress;
      TextView currentProgress = rootView.findViewById(id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyTwo;
      TextView emptyTwo = rootView.findViewById(id);
      if (emptyTwo == null) {
        break missingId;
      }

      id = R.id.no_goal_group;
      Group noGoalGroup = rootView.findViewById(id);
      if (noGoalGroup == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      CircularProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_upper_title;
      TextView progressUpperTitle = rootView.findViewById(id);
      if (progressUpperTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeeded.
      return new TrackProgressViewBinding((ConstraintLayout) rootView, currentProgress, empty,
          emptyTwo, noGoalGroup, progress, progressUpperTitle);
    }
    // The message gives the failing id's full resource name, which getResourceName can only
    // produce for an id in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
