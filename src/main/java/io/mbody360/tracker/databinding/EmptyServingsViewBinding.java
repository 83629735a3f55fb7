/*
 * Wraps the empty_servings_view layout so callers get typed references to its root
 * ConstraintLayout, an icon and a text view. Either inflate overload creates the view tree and
 * hands it to bind. bind looks up each child by id and fails fast with the resource name of the
 * first child not found.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class EmptyServingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyServingsView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private EmptyServingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyServingsView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyServingsView = emptyServingsView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyServingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyServingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take layout params from parent without
    // adding it; the add step follows. A true flag with a null parent reaches addView on null and
    // throws.
    View root = inflater.inflate(R.layout.empty_servings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyServingsViewBinding bind(@NonNull View rootView) {
    // The root itself becomes the emptyServingsView field, so that field and getRoot return the
    // same object. A root that is not a ConstraintLayout fails this cast before any child is
    // looked up.
    ConstraintLayout emptyServingsView = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      return new EmptyServingsViewBinding((ConstraintLayout) rootView, emptyServingsView, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
