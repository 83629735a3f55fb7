/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up and getRoot
 * is the only view exposed. Both inflate overloads end in bind, which rejects null with a
 * NullPointerException and casts the view, throwing ClassCastException for any other view type.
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

public final class DateTimePickerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DateTimePickerTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; attaching it is the separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.date_time_picker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DateTimePickerTitleBinding((TextView) rootView);
  }
}
