/*
 * Binds the condition header layout, whose root is a single TextView. bind does no id lookups: it
 * checks the root for null and casts it. The same TextView is returned by getRoot and held in
 * text.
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

public final class ItemConditionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemConditionHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no LayoutParams from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView runs separately, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_condition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionHeaderBinding bind(@NonNull View rootView) {
    // No findViewById call is made on the root here, so this explicit check is what turns a null
    // root into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are one view, so the cast throws ClassCastException if the layout root is
    // not a TextView.
    TextView text = (TextView) rootView;

    return new ItemConditionHeaderBinding((TextView) rootView, text);
  }
}
