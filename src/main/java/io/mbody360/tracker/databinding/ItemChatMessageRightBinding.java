/*
 * Gives typed access to the views of the right chat message row: guideline, image and its progress
 * bar, sync status icon and text, with the root ConstraintLayout also exposed as messageContainer.
 * The inflate overloads produce the view tree and delegate to bind. bind resolves every child by
 * id and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemChatMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ImageView syncStatus;

  @NonNull
  public final TextView text;

  private ItemChatMessageRightBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView image, @NonNull ProgressBar imageProgress,
      @NonNull ConstraintLayout messageContainer, @NonNull ImageView syncStatus,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.guide = guide;
    this.image = image;
    this.imageProgress = imageProgress;
    this.messageContainer = messageContainer;
    this.syncStatus = syncStatus;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no LayoutParams from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams creation; attachment happens by hand so that the
    // inflated row root, not the parent, is what bind receives. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is guide, image, image_progress, sync_status, text, with id saved before each search.
    // Example: a layout lacking image_progress breaks out with that id, and sync_status and text
    // are never looked up.
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = rootView.findViewById(id);
      if (imageProgress == null) {
        break missingId;
      }

      // The root is reused as the container. The cast comes before the sync_status lookup, so a
      // root of another type fails with ClassCastException even when views later in the order are
      // also missing.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.sync_status;
      ImageView syncStatus = rootView.findViewById(id);
      if (syncStatus == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatMessageRightBinding((ConstraintLayout) rootView, guide, image,
          imageProgress, messageContainer, syncStatus, text);
    }
    // The stored id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
