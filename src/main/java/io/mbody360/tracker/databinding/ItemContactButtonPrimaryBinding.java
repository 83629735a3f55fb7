/*
 * Binds the primary contact button layout: a button, a notifications badge text and a progress bar
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the three
 * children by id and builds the binding only when each is present; otherwise it throws with the
 * first missing view's resource name. Unlike most row bindings, the root is reached only through
 * getRoot and has no second field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemContactButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final ProgressBar progress;

  private ItemContactButtonPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView notificationsBadge,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.button = button;
    this.notificationsBadge = notificationsBadge;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no LayoutParams from a container; the caller sets
    // them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the button layout's own root. When attachToParent
    // is true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_contact_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactButtonPrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is button, notifications_badge, progress. Example: with button present but
    // notifications_badge absent, the loop breaks holding the badge id, and progress is never
    // searched.
    missingId: {
      id = io.drblum.tracker.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.notifications_badge;
      TextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type still yields a
      // fully checked view set before ClassCastException is thrown.
      return new ItemContactButtonPrimaryBinding((ConstraintLayout) rootView, button,
          notificationsBadge, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
