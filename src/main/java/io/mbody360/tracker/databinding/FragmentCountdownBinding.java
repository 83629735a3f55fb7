/*
 * Binds the fragment_countdown layout under a ScrollView root: an avatar image, a
 * change-start-date button, a progress bar and four text views. The inflate overloads create the
 * tree from R.layout.fragment_countdown and pass it to bind. bind fetches the seven children in
 * declaration order and constructs the binding only after every lookup succeeded. Callers then
 * read the public final fields directly, and none of them can be reassigned.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.SquareCircleImageView;

public final class FragmentCountdownBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SquareCircleImageView avatar;

  @NonNull
  public final Button changeStartDate;

  @NonNull
  public final TextView daysToStart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planNotStarted;

  private FragmentCountdownBinding(@NonNull ScrollView rootView,
      @NonNull SquareCircleImageView avatar, @NonNull Button changeStartDate,
      @NonNull TextView daysToStart, @NonNull ProgressBar loading, @NonNull TextView message,
      @NonNull TextView planName, @NonNull TextView planNotStarted) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.changeStartDate = changeStartDate;
    this.daysToStart = daysToStart;
    this.loading = loading;
    this.message = message;
    this.planName = planName;
    this.planNotStarted = planNotStarted;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: avatar, changeStartDate, daysToStart, loading, message,
      // planName, planNotStarted. If both daysToStart and message are absent, the error names
      // daysToStart, since the block is left at the first null.
      id = io.drblum.tracker.R.id.avatar;
      SquareCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.change_start_date;
      Button changeStartDate = rootView.findViewById(id);
      if (changeStartDate == null) {
        break missingId;
      }
      id = R.id.days_to_start;
      TextView daysToStart = rootView.findViewById(id);
      if (daysToStart == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }
      id = R.id.plan_not_started;
      TextView planNotStarted = rootView.findViewById(id);
      if (planNotStarted == null) {
        break missingId;
      }
      // The root is cast to ScrollView only after all children were found. A layout whose root is
      // another type fails with ClassCastException at this point.
      return new FragmentCountdownBinding((ScrollView) rootView, avatar, changeStartDate,
          daysToStart, loading, message, planName, planNotStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
