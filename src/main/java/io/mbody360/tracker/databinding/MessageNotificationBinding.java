/*
 * Binds the message_notification layout, a FrameLayout root holding a notifications badge
 * TextView. Both inflate methods end in bind, which finds the badge by ID and throws a
 * NullPointerException naming it if absent.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class MessageNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadge;

  private MessageNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure branch; it is still definitely assigned before the
      // code after the block reads it, since that code runs only after the break.
      TextView notificationsBadge = rootView.findViewById(R.id.notifications_badge);
      if (notificationsBadge == null) {
        id = R.id.notifications_badge;
        break missingId;
      }

      // The root is cast to FrameLayout only after the badge is found, so a missing badge is
      // reported before a wrong root type.
      return new MessageNotificationBinding((FrameLayout) rootView, notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
