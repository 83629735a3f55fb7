/*
 * Binds the item_track_goal layout, a LinearLayout root holding a current_progress label, a label
 * with ID empty and a SquareProgressBar. The inflate methods create the tree and pass it to bind,
 * which resolves current_progress, empty and progress in that order and throws with the name of
 * the first one absent.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.SquareProgressBar;

public final class ItemTrackGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final TextView empty;

  /**
   * The root LinearLayout itself, identical to rootView; the name parent is unrelated to the
   * parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Uses the app's own SquareProgressBar, so the view with ID progress in this layout must be that
   * type.
   */
  @NonNull
  public final SquareProgressBar progress;

  private ItemTrackGoalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentProgress, @NonNull TextView empty, @NonNull LinearLayout parent,
      @NonNull SquareProgressBar progress) {
    this.rootView = rootView;
    this.currentProgress = currentProgress;
    this.empty = empty;
    this.parent = parent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_track_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackGoalBinding bind(@NonNull View rootView) {
    int id;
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

      // No lookup is done for this field; the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here, after both text views were found.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progress;
      SquareProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemTrackGoalBinding((LinearLayout) rootView, currentProgress, empty, parent,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
