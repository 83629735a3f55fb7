/*
 * Binds the daily tracking screen: a ScrollView root holding many required children, among them
 * progress, plan and tip texts, previous, next and quick buttons, fasting controls with a Group, a
 * nested LockableViewPager with a progress bar, and TrackButtonView entries. inflate loads
 * R.layout.fragment_track_day and always ends in bind. bind looks up each view by id in field
 * order and stops at the first missing one with a NullPointerException naming it. The constructor
 * runs only after every lookup succeeds, so a caller holding an instance can use every field
 * without null checks.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.LockableViewPager;
import io.mbody360.tracker.ui.other.SquareCircleImageView;
import io.mbody360.tracker.ui.other.TrackButtonView;

public final class FragmentTrackDayBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the only field not reached through
   * findViewById.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addProgress;

  @NonNull
  public final SquareCircleImageView avatar;

  /**
   * Barrier and the Group below are ConstraintLayout helper views; each is found by id like any
   * other child, and setting the Group's visibility applies it to the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton circleSlashButton;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View fastingContainer;

  @NonNull
  public final Group fastingGroup;

  @NonNull
  public final Button fastingStartBtn;

  @NonNull
  public final Button fastingStopBtn;

  @NonNull
  public final TextView fastingText;

  @NonNull
  public final TextView fastingTime;

  @NonNull
  public final ImageButton nextBtn;

  /**
   * A child of the ScrollView found by R.id.pager, not the layout root.
   */
  @NonNull
  public final LockableViewPager pager;

  @NonNull
  public final ProgressBar pagerProgress;

  @NonNull
  public final TextView planDateCancelled;

  @NonNull
  public final TextView planDateCompleted;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton quickButton;

  @NonNull
  public final TextView tipOfDay;

  /**
   * One of eight TrackButtonView fields, each bound to its own track_* id; bind requires all
   * eight.
   */
  @NonNull
  public final TrackButtonView trackBody;

  @NonNull
  public final TrackButtonView trackCondition;

  @NonNull
  public final TrackButtonView trackMedication;

  @NonNull
  public final TrackButtonView trackMeditation;

  @NonNull
  public final TrackButtonView trackMovement;

  @NonNull
  public final TrackButtonView trackNotes;

  @NonNull
  public final TrackButtonView trackNutrition;

  @NonNull
  public final TrackButtonView trackSupplements;

  @NonNull
  public final ImageButton waterButton;

  /**
   * The argument order must match the call at the end of bind; many parameters share a type
   * (TextView, ImageButton, TrackButtonView), so a swapped pair would still compile but bind the
   * wrong view.
   */
  private FragmentTrackDayBinding(@NonNull ScrollView rootView, @NonNull TextView addProgress,
      @NonNull SquareCircleImageView avatar, @NonNull Barrier barrier,
      @NonNull ImageButton circleSlashButton, @NonNull View fastingContainer,
      @NonNull Group fastingGroup, @NonNull Button fastingStartBtn, @NonNull Button fastingStopBtn,
      @NonNull TextView fastingText, @NonNull TextView fastingTime, @NonNull ImageButton nextBtn,
      @NonNull LockableViewPager pager, @NonNull ProgressBar pagerProgress,
      @NonNull TextView planDateCancelled, @NonNull TextView planDateCompleted,
      @NonNull TextView planTitle, @NonNull ImageButton prevBtn, @NonNull ImageButton quickButton,
      @NonNull TextView tipOfDay, @NonNull TrackButtonView trackBody,
      @NonNull TrackButtonView trackCondition, @NonNull TrackButtonView trackMedication,
      @NonNull TrackButtonView trackMeditation, @NonNull TrackButtonView trackMovement,
      @NonNull TrackButtonView trackNotes, @NonNull TrackButtonView trackNutrition,
      @NonNull TrackButtonView trackSupplements, @NonNull ImageButton waterButton) {
    this.rootView = rootView;
    this.addProgress = addProgress;
    this.avatar = avatar;
    this.barrier = barrier;
    this.circleSlashButton = circleSlashButton;
    this.fastingContainer = fastingContainer;
    this.fastingGroup = fastingGroup;
    this.fastingStartBtn = fastingStartBtn;
    this.fastingStopBtn = fastingStopBtn;
    this.fastingText = fastingText;
    this.fastingTime = fastingTime;
    this.nextBtn = nextBtn;
    this.pager = pager;
    this.pagerProgress = pagerProgress;
    this.planDateCancelled = planDateCancelled;
    this.planDateCompleted = planDateCompleted;
    this.planTitle = planTitle;
    this.prevBtn = prevBtn;
    this.quickButton = quickButton;
    this.tipOfDay = tipOfDay;
    this.trackBody = trackBody;
    this.trackCondition = trackCondition;
    this.trackMedication = trackMedication;
    this.trackMeditation = trackMeditation;
    this.trackMovement = trackMovement;
    this.trackNotes = trackNotes;
    this.trackNutrition = trackNutrition;
    this.trackSupplements = trackSupplements;
    this.waterButton = waterButton;
  }

  /**
   * Returns the ScrollView stored by the constructor; this root, not any child, is what callers
   * add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater takes no layout params from a container and attaches nothing, so
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTrackDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root; when attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_track_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so when a lookup returns null and the break
    // jumps to the end of the block, id names that view and all earlier lookups have succeeded.
    missingId: {
      id = R.id.add_progress;
      TextView addProgress = rootView.findViewById(id);
      if (addProgress == null) {
        break missingId;
      }

      id = R.id.avatar;
      SquareCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.circle_slash_button;
      ImageButton circleSlashButton = rootView.findViewById(id);
      if (circleSlashButton == null) {
        break missingId;
      }

      id = R.id.fasting_container;
      View fastingContainer = rootView.findViewById(id);
      if (fastingContainer == null) {
        break missingId;
      }

      // A Group is itself a View, so findViewById can return it and the null check works as for
      // any other child.
      id = R.id.fasting_group;
      Group fastingGroup = rootView.findViewById(id);
      if (fastingGroup == null) {
        break missingId;
      }

      id = R.id.fasting_start_btn;
      Button fastingStartBtn = rootView.findViewById(id);
      if (fastingStartBtn == null) {
        break missingId;
      }

      id = R.id.fasting_stop_btn;
      Button fastingStopBtn = rootView.findViewById(id);
      if (fastingStopBtn == null) {
        break missingId;
      }

      id = R.id.fasting_text;
      TextView fastingText = rootView.findViewById(id);
      if (fastingText == null) {
        break missingId;
      }

      id = R.id.fasting_time;
      TextView fastingTime = rootView.findViewById(id);
      if (fastingTime == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      LockableViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_progress;
      ProgressBar pagerProgress = rootView.findViewById(id);
      if (pagerProgress == null) {
        break missingId;
      }

      id = R.id.plan_date_cancelled;
      TextView planDateCancelled = rootView.findViewById(id);
      if (planDateCancelled == null) {
        break missingId;
      }

      id = R.id.plan_date_completed;
      TextView planDateCompleted = rootView.findViewById(id);
      if (planDateCompleted == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageButton prevBtn = rootView.findViewById(id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.quick_button;
      ImageButton quickButton = rootView.findViewById(id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.tip_of_day;
      TextView tipOfDay = rootView.findViewById(id);
      if (tipOfDay == null) {
        break missingId;
      }

      id = R.id.track_body;
      TrackButtonView trackBody = rootView.findViewById(id);
      if (trackBody == null) {
        break missingId;
      }

      id = R.id.track_condition;
      TrackButtonView trackCondition = rootView.findViewById(id);
      if (trackCondition == null) {
        break missingId;
      }

      id = R.id.track_medication;
      TrackButtonView trackMedication = rootView.findViewById(id);
      if (trackMedication == null) {
        break missingId;
      }

      id = R.id.track_meditation;
      TrackButtonView trackMeditation = rootView.findViewById(id);
      if (trackMeditation == null) {
        break missingId;
      }

      id = R.id.track_movement;
      TrackButtonView trackMovement = rootView.findViewById(id);
      if (trackMovement == null) {
        break missingId;
      }

      // If this returns null, id is R.id.track_notes, the track_nutrition, track_supplements and
      // water_button lookups are skipped, and the thrown message ends in id/track_notes.
      id = R.id.track_notes;
      TrackButtonView trackNotes = rootView.findViewById(id);
      if (trackNotes == null) {
        break missingId;
      }

      id = R.id.track_nutrition;
      TrackButtonView trackNutrition = rootView.findViewById(id);
      if (trackNutrition == null) {
        break missingId;
      }

      id = R.id.track_supplements;
      TrackButtonView trackSupplements = rootView.findViewById(id);
      if (trackSupplements == null) {
        break missingId;
      }

      id = R.id.water_button;
      ImageButton waterButton = rootView.findViewById(id);
      if (waterButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the ScrollView cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentTrackDayBinding((ScrollView) rootView, addProgress, avatar, barrier,
          circleSlashButton, fastingContainer, fastingGroup, fastingStartBtn, fastingStopBtn,
          fastingText, fastingTime, nextBtn, pager, pagerProgress, planDateCancelled,
          planDateCompleted, planTitle, prevBtn, quickButton, tipOfDay, trackBody, trackCondition,
          trackMedication, trackMeditation, trackMovement, trackNotes, trackNutrition,
          trackSupplements, waterButton);
    }
    // getResourceName gives the full package:id/entry name of the missing view for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
