/*
 * Holds typed references to the fifteen views of the multi_goal_view layout, which is inflated
 * straight into a caller-supplied parent. inflate attaches the layout's content to that parent and
 * hands the same parent to bind. bind looks each child up by id and fails on the first one it
 * cannot find. The resulting object exposes the views as final public fields, and getRoot returns
 * the parent.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CircularProgressBar;

public final class MultiGoalViewBinding implements ViewBinding {
  /**
   * With inflate, this is the caller's parent container, not a view created from the layout, so
   * getRoot returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group dayNoValueGroup;

  @NonNull
  public final TextView dayNoValueText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final Group dayValueGroup;

  @NonNull
  public final CircularProgressBar firstProgress;

  @NonNull
  public final TextView firstProgressPct;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final CircularProgressBar secondProgress;

  @NonNull
  public final TextView secondProgressPct;

  @NonNull
  public final Button setGoalBtn;

  @NonNull
  public final CircularProgressBar thirdProgress;

  @NonNull
  public final TextView thirdProgressPct;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup succeeded;
   * every field is therefore non-null for the life of the object.
   */
  private MultiGoalViewBinding(@NonNull View rootView, @NonNull Group dayNoValueGroup,
      @NonNull TextView dayNoValueText, @NonNull TextView dayText, @NonNull TextView dayValue,
      @NonNull Group dayValueGroup, @NonNull CircularProgressBar firstProgress,
      @NonNull TextView firstProgressPct, @NonNull Guideline guideline,
      @NonNull ProgressBar progress, @NonNull Group progressGroup,
      @NonNull CircularProgressBar secondProgress, @NonNull TextView secondProgressPct,
      @NonNull Button setGoalBtn, @NonNull CircularProgressBar thirdProgress,
      @NonNull TextView thirdProgressPct) {
    this.rootView = rootView;
    this.dayNoValueGroup = dayNoValueGroup;
    this.dayNoValueText = dayNoValueText;
    this.dayText = dayText;
    this.dayValue = dayValue;
    this.dayValueGroup = dayValueGroup;
    this.firstProgress = firstProgress;
    this.firstProgressPct = firstProgressPct;
    this.guideline = guideline;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.secondProgress = secondProgress;
    this.secondProgressPct = secondProgressPct;
    this.setGoalBtn = setGoalBtn;
    this.thirdProgress = thirdProgress;
    this.thirdProgressPct = thirdProgressPct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the content is attached to it and all later lookups search it.
   * A null parent is rejected up front with a NullPointerException naming "parent".
   */
  @NonNull
  public static MultiGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root passed to the two-argument LayoutInflater.inflate attaches the inflated
    // content to that root. The returned view is not kept because bind starts from parent anyway.
    inflater.inflate(R.layout.multi_goal_view, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view in a fixed order, storing the id about to be searched before each
   * lookup. The first null result breaks out of the labelled block, so the code after it knows
   * exactly which id was absent. For example, if day_text is missing, the two earlier lookups
   * succeed, id holds R.id.day_text, and the exception message ends with that view's resource
   * name. A view found under the right id but of the wrong class fails with ClassCastException
   * instead.
   */
  @NonNull
  public static MultiGoalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.day_no_value_group;
      Group dayNoValueGroup = rootView.findViewById(R.id.day_no_value_group);
      if (dayNoValueGroup == null) {
        break missingId;
      }

      id = R.id.day_no_value_text;
      TextView dayNoValueText = rootView.findViewById(R.id.day_no_value_text);
      if (dayNoValueText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(R.id.day_text);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = rootView.findViewById(R.id.day_value);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.day_value_group;
      Group dayValueGroup = rootView.findViewById(R.id.day_value_group);
      if (dayValueGroup == null) {
        break missingId;
      }

      id = R.id.first_progress;
      CircularProgressBar firstProgress = rootView.findViewById(R.id.first_progress);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.first_progress_pct;
      TextView firstProgressPct = rootView.findViewById(R.id.first_progress_pct);
      if (firstProgressPct == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = rootView.findViewById(R.id.progress_group);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.second_progress;
      CircularProgressBar secondProgress = rootView.findViewById(R.id.second_progress);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.second_progress_pct;
      TextView secondProgressPct = rootView.findViewById(R.id.second_progress_pct);
      if (secondProgressPct == null) {
        break missingId;
      }

      id = R.id.set_goal_btn;
      Button setGoalBtn = rootView.findViewById(R.id.set_goal_btn);
      if (setGoalBtn == null) {
        break missingId;
      }

      id = R.id.third_progress;
      CircularProgressBar thirdProgress = rootView.findViewById(R.id.third_progress);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.third_progress_pct;
      TextView thirdProgressPct = rootView.findViewById(R.id.third_progress_pct);
      if (thirdProgressPct == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new MultiGoalViewBinding((View) rootView, dayNoValueGroup, dayNoValueText, dayText,
          dayValue, dayValueGroup, firstProgress, firstProgressPct, guideline, progress,
          progressGroup, secondProgress, secondProgressPct, setGoalBtn, thirdProgress,
          thirdProgressPct);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
