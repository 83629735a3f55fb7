/*
 * Binds an avatar item whose ConstraintLayout root holds avatar and background CircleImageViews, a
 * camera ImageButton, a ProgressBar, a TextView and a Group. bind finds each required child by id
 * and also exposes the root through the root field, so root and getRoot() return the same object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.R;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Group avatarGroup;

  @NonNull
  public final CircleImageView background;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same instance as rootView; it comes from a cast rather than an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Group avatarGroup, @NonNull CircleImageView background,
      @NonNull ImageButton btnCamera, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarGroup = avatarGroup;
    this.background = background;
    this.btnCamera = btnCamera;
    this.progress = progress;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root; attaching, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarGroup;
      Group avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.background;
      CircleImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // This cast does not touch id, which still holds R.id.progress until the next line
      // overwrites it. If rootView is not a ConstraintLayout, ClassCastException is thrown here,
      // after five lookups have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // If text is missing, id is R.id.text at the break, and the exception names it rather than
      // progress.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemAvatarBinding((ConstraintLayout) rootView, avatar, avatarGroup, background,
          btnCamera, progress, root, text);
    }
    // getResourceName converts the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
