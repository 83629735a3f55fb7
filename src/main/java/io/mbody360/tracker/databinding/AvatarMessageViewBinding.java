/*
 * Binds the avatar_message_view layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. There is only one inflate overload, and it needs a
 * parent. bind is then run on that parent, so the binding's root is the parent view and the avatar
 * and message are found among its descendants.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.SquareCircleImageView;

public final class AvatarMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareCircleImageView avatar;

  @NonNull
  public final TextView message;

  private AvatarMessageViewBinding(@NonNull View rootView,
      @NonNull SquareCircleImageView avatar, @NonNull TextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException named "parent"
    // before inflation, since this layout has no standalone root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // No separate addView call is needed.
    inflater.inflate(R.layout.avatar_message_view, parent);
    // The parent, not an inflated root, is bound, so getRoot later returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static AvatarMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.avatar;
      SquareCircleImageView avatar = rootView.findViewById(io.drblum.tracker.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.message;
      TextView message = rootView.findViewById(io.drblum.tracker.R.id.message);
      if (message == null) {
        break missingId;
      }

      // No cast is made, because the root is kept as a plain View.
      return new AvatarMessageViewBinding(rootView, avatar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
