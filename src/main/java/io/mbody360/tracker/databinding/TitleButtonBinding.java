/*
 * Binds the title_button layout, a ConstraintLayout root holding a title and a subtitle TextView.
 * bind looks up subtitle and then title, and reports whichever is missing first by its resource
 * name.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class TitleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private TitleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // subtitle is checked first, so when both views are absent the error names subtitle.
    missingId: {
      id = io.drblum.tracker.R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast root throws ClassCastException if it is not a ConstraintLayout, even though both
      // text views were found.
      return new TitleButtonBinding((ConstraintLayout) rootView, subtitle, title);
    }
    // The id still set at the break is the one that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
