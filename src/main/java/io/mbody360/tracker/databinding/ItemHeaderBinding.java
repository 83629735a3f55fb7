/*
 * Wraps the item_header layout, whose root is itself a single TextView, so binding is just a cast
 * with no child lookups.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    // Both fields are given the same TextView by bind.
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent set to true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView is the only failure reported by name, and it is
    // checked explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, so getRoot and text return the same object; a root that is not a
    // TextView throws ClassCastException here.
    TextView text = (TextView) rootView;
    return new ItemHeaderBinding((TextView) rootView, text);
  }
}
