/*
 * Binds the track_double_progress_view layout, which holds two parallel sets of progress views,
 * one suffixed First and one Second. Each set has a CircularProgressBar, current-progress and
 * upper-title texts, two empty-state texts, and Groups for its goal and no-goal states. bind
 * resolves all fourteen children in a fixed order and breaks to a shared error path at the first
 * absent id. Only a complete set reaches the constructor.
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

public final class TrackDoubleProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentProgressFirst;

  @NonNull
  public final TextView currentProgressSecond;

  @NonNull
  public final TextView emptyFirst;

  @NonNull
  public final TextView emptySecond;

  @NonNull
  public final TextView emptyTwoFirst;

  @NonNull
  public final TextView emptyTwoSecond;

  /**
   * A ConstraintLayout Group shows or hides all the views it references together; which views
   * belong to it is set in the layout, not here.
   */
  @NonNull
  public final Group firstGoalGroup;

  @NonNull
  public final Group noGoalGroupFirst;

  @NonNull
  public final Group noGoalGroupSecond;

  /**
   * The layout must declare this id as a CircularProgressBar, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressFirst;

  @NonNull
  public final CircularProgressBar progressSecond;

  @NonNull
  public final TextView progressUpperTitleFirst;

  @NonNull
  public final TextView progressUpperTitleSecond;

  @NonNull
  public final Group secondGoalGroup;

  /**
   * Parameters are sorted by name, matching the fields. Since ten of them are TextView or Group,
   * swapping two in the call from bind would still compile but bind the wrong views.
   */
  private TrackDoubleProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentProgressFirst, @NonNull TextView currentProgressSecond,
      @NonNull TextView emptyFirst, @NonNull TextView emptySecond, @NonNull TextView emptyTwoFirst,
      @NonNull TextView emptyTwoSecond, @NonNull Group firstGoalGroup,
      @NonNull Group noGoalGroupFirst, @NonNull Group noGoalGroupSecond,
      @NonNull CircularProgressBar progressFirst, @NonNull CircularProgressBar progressSecond,
      @NonNull TextView progressUpperTitleFirst, @NonNull TextView progressUpperTitleSecond,
      @NonNull Group secondGoalGroup) {
    this.rootView = rootView;
    this.currentProgressFirst = currentProgressFirst;
    this.currentProgressSecond = currentProgressSecond;
    this.emptyFirst = emptyFirst;
    this.emptySecond = emptySecond;
    this.emptyTwoFirst = emptyTwoFirst;
    this.emptyTwoSecond = emptyTwoSecond;
    this.firstGoalGroup = firstGoalGroup;
    this.noGoalGroupFirst = noGoalGroupFirst;
    this.noGoalGroupSecond = noGoalGroupSecond;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.progressUpperTitleFirst = progressUpperTitleFirst;
    this.progressUpperTitleSecond = progressUpperTitleSecond;
    this.secondGoalGroup = secondGoalGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDoubleProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDoubleProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is explicit below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.track_double_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDoubleProgressViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of these checks decides the report: with progress_first and empty_second both
    // missing, empty_second is named because it is checked earlier.
    missingId: {
      id = R.id.current_progress_first;
      TextView currentProgressFirst = rootView.findViewById(id);
      if (currentProgressFirst == null) {
        break missingId;
      }

      id = R.id.current_progress_second;
      TextView currentProgressSecond = rootView.findViewById(id);
      if (currentProgressSecond == null) {
        break missingId;
      }

      id = R.id.empty_first;
      TextView emptyFirst = rootView.findViewById(id);
      if (emptyFirst == null) {
        break missingId;
      }

      id = R.id.empty_second;
      TextView emptySecond = rootView.findViewById(id);
      if (emptySecond == null) {
        break missingId;
      }

      // The constant keeps the layout's mixed spelling emptyTwo_first while the field is
      // emptyTwoFirst; this line is the only place the two are matched.
      id = R.id.emptyTwo_first;
      TextView emptyTwoFirst = rootView.findViewById(id);
      if (emptyTwoFirst == null) {
        break missingId;
      }

      id = R.id.emptyTwo_second;
      TextView emptyTwoSecond = rootView.findViewById(id);
      if (emptyTwoSecond == null) {
        break missingId;
      }

      id = R.id.first_goal_group;
      Group firstGoalGroup = rootView.findViewById(id);
      if (firstGoalGroup == null) {
        break missingId;
      }

      id = R.id.no_goal_group_first;
      Group noGoalGroupFirst = rootView.findViewById(id);
      if (noGoalGroupFirst == null) {
        break missingId;
      }

      id = R.id.no_goal_group_second;
      Group noGoalGroupSecond = rootView.findViewById(id);
      if (noGoalGroupSecond == null) {
        break missingId;
      }

      // Both progress bars are typed lookups, so a layout that changes either one to another
      // widget class fails here rather than when it is later used.
      id = R.id.progress_first;
      CircularProgressBar progressFirst = rootView.findViewById(id);
      if (progressFirst == null) {
        break missingId;
      }

      id = R.id.progress_second;
      CircularProgressBar progressSecond = rootView.findViewById(id);
      if (progressSecond == null) {
        break missingId;
      }

      id = R.id.progress_upper_title_first;
      TextView progressUpperTitleFirst = rootView.findViewById(id);
      if (progressUpperTitleFirst == null) {
        break missingId;
      }

      id = R.id.progress_upper_title_second;
      TextView progressUpperTitleSecond = rootView.findViewById(id);
      if (progressUpperTitleSecond == null) {
        break missingId;
      }

      // This is the last check; passing it means all fourteen views exist under the root.
      id = R.id.second_goal_group;
      Group secondGoalGroup = rootView.findViewById(id);
      if (secondGoalGroup == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all children were found.
      return new TrackDoubleProgressViewBinding((ConstraintLayout) rootView, currentProgressFirst,
          currentProgressSecond, emptyFirst, emptySecond, emptyTwoFirst, emptyTwoSecond,
          firstGoalGroup, noGoalGroupFirst, noGoalGroupSecond, progressFirst, progressSecond,
          progressUpperTitleFirst, progressUpperTitleSecond, secondGoalGroup);
    }
    // The id kept from the failed check is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
