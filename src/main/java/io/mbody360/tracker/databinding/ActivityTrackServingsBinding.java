/*
 * Binds the activity_track_servings layout, a LinearLayout root holding an AmountSelectionView and
 * a toolbar. Unlike the bindings that wrap an included toolbar, this one stores the Toolbar widget
 * directly. inflate creates the layout and delegates to bind, and bind checks both children before
 * building the object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.AmountSelectionView;

public final class ActivityTrackServingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountSelectionView servings;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTrackServingsBinding(@NonNull LinearLayout rootView,
      @NonNull AmountSelectionView servings, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.servings = servings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackServingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackServingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the parent only sets layout params. addView below attaches the
    // root when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_track_servings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackServingsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A break out of this labeled block leaves the id of the absent
    // view for the message built after the block.
    missingId: {
      id = R.id.servings;
      AmountSelectionView servings = rootView.findViewById(R.id.servings);
      if (servings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain Toolbar, with no nested binding, so its own children are
      // never checked here.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type makes this cast throw
      // ClassCastException.
      return new ActivityTrackServingsBinding((LinearLayout) rootView, servings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
