/*
 * Holds references to seven views from the single_goal_view layout, which is inflated straight
 * into a caller-supplied parent. inflate attaches the content to the parent and binds that parent,
 * so getRoot returns the caller's container rather than a view made from this layout. bind checks
 * the seven ids in a fixed order and throws on the first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CircularProgressBar;

public final class SingleGoalViewBinding implements ViewBinding {
  /**
   * Under inflate, this is the parent passed by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView goalPct;

  @NonNull
  public final CircularProgressBar goalProgress;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  private SingleGoalViewBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull TextView goalPct, @NonNull CircularProgressBar goalProgress,
      @NonNull TextView goalText, @NonNull TextView goalTitle, @NonNull Guideline guideline,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.goalPct = goalPct;
    this.goalProgress = goalProgress;
    this.goalText = goalText;
    this.goalTitle = goalTitle;
    this.guideline = guideline;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked explicitly because the content is attached to it and every later lookup runs
   * against it.
   */
  @NonNull
  public static SingleGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to that root. Its return
    // value is not needed because bind starts from parent.
    inflater.inflate(R.layout.single_goal_view, parent);
    return bind(parent);
  }

  /**
   * Each block sets id before looking the view up, so a break on a null result carries the missing
   * id to the code after the labelled block. Example: if goal_title is absent, the lookups for
   * button through goal_text resolve, id equals R.id.goal_title, and the message reports its
   * resource name. A view of the wrong class under a known id throws ClassCastException.
   */
  @NonNull
  public static SingleGoalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.goal_pct;
      TextView goalPct = rootView.findViewById(R.id.goal_pct);
      if (goalPct == null) {
        break missingId;
      }

      id = R.id.goal_progress;
      CircularProgressBar goalProgress = rootView.findViewById(R.id.goal_progress);
      if (goalProgress == null) {
        break missingId;
      }

      id = R.id.goal_text;
      TextView goalText = rootView.findViewById(R.id.goal_text);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = rootView.findViewById(R.id.goal_title);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      return new SingleGoalViewBinding((View) rootView, button, goalPct, goalProgress, goalText,
          goalTitle, guideline, icon);
    }
    // The message names the resource that was not found, but the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
