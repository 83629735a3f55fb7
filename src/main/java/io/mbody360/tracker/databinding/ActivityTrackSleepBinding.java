/*
 * Binds the activity_track_sleep layout. The LinearLayout root holds a RecyclerView, a Toolbar
 * widget and a day label, the toolbar being used directly rather than through a nested binding.
 * inflate always goes through bind, which resolves the three children in order and throws for the
 * first one it cannot find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityTrackSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackDay;

  private ActivityTrackSleepBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull Toolbar toolbar, @NonNull TextView trackDay) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
    this.trackDay = trackDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation, so bind always gets the layout root itself. A true
    // flag adds that root to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_track_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackSleepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id in id. The break then lets the message code after the
    // block name the exact missing view.
    missingId: {
      id = io.drblum.tracker.R.id.list;
      RecyclerView list = rootView.findViewById(io.drblum.tracker.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track_day;
      TextView trackDay = rootView.findViewById(R.id.track_day);
      if (trackDay == null) {
        break missingId;
      }

      // Construction is reached only when list, toolbar and trackDay are all non-null. The root
      // must be a LinearLayout for the cast to succeed.
      return new ActivityTrackSleepBinding((LinearLayout) rootView, list, toolbar, trackDay);
    }
    // getResourceName expands the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
