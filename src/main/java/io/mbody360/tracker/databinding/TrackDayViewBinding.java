/*
 * Binds the track_day_view layout, whose whole content is a single TextView acting as its root.
 * bind does no child lookup: it casts the root and uses it for both rootView and text.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class TrackDayViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final TextView text;

  private TrackDayViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDayViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException named rootView before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    @SuppressWarnings("ConstantConditions")
    TextView rootView_ = (TextView) rootView;

    // Casting the same root again cannot fail once the previous cast succeeded; a root that is not
    // a TextView has already thrown ClassCastException there.
    TextView text = (TextView) rootView;

    return new TrackDayViewBinding(rootView_, text);
  }
}
