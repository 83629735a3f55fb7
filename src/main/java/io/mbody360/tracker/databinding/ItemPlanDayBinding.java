/*
 * Wraps the plan-day layout, whose root is a single TextView, exposing that view both as the root
 * and as day.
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

public final class ItemPlanDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView day;

  private ItemPlanDayBinding(@NonNull TextView rootView, @NonNull TextView day) {
    this.rootView = rootView;
    this.day = day;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, so the inflated text view is returned; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDayBinding bind(@NonNull View rootView) {
    // Stops a null view from reaching the cast and constructor, where it would be stored silently,
    // and fails with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The day field is the root itself; a root that is not a TextView fails here with
    // ClassCastException.
    TextView day = (TextView) rootView;

    return new ItemPlanDayBinding((TextView) rootView, day);
  }
}
