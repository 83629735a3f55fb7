/*
 * Binds the fragment_day_info layout, a RelativeLayout root holding a plan name text view and a
 * SquareProgressBar. bind looks up both children, plan name first, and raises a
 * NullPointerException naming the first one missing. Otherwise it wraps them together with the
 * cast root.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.SquareProgressBar;

public final class FragmentDayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final SquareProgressBar progress;

  private FragmentDayInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView planName,
      @NonNull SquareProgressBar progress) {
    this.rootView = rootView;
    this.planName = planName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_info, parent, false);
    // Adding after inflation, rather than letting inflate attach, keeps the returned root the
    // inflated layout itself. bind requires that root to be a RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.progress;
      // The result is assigned to SquareProgressBar, so a view under this id of another class
      // makes the assignment throw ClassCastException rather than break out.
      SquareProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      return new FragmentDayInfoBinding((RelativeLayout) rootView, planName, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
