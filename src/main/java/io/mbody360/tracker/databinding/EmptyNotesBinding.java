/*
 * Wraps a layout whose root is itself a TextView, so binding needs no id lookups and only checks
 * and casts the root.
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

/** A view binding for the `empty_notes.xml` layout, whose root is a single TextView. */
public final class EmptyNotesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyNotesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout parameters; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNotesBinding bind(@NonNull View rootView) {
    // The only check bind makes; any non-null view passes it, and a view that is not a TextView
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyNotesBinding((TextView) rootView);
  }
}
