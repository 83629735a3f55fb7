/*
 * Binds the chat message row layout to typed fields, so callers reach its image, sync status icon
 * and text without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child by id and either returns an instance with every field set or
 * throws. No partly filled binding is ever returned, and the fields are final, so an instance
 * keeps the views found when it was built.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final ImageView syncStatus;

  @NonNull
  public final TextView text;

  private ItemChatMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout messageContainer, @NonNull ImageView syncStatus,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.messageContainer = messageContainer;
    this.syncStatus = syncStatus;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // caller must add the returned root to a view group and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attachment
    // stays false here and is done by hand below, so attachToParent set to true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so after a break the id still names the first view that
    // was not found. Lookups run in field order: if image is found but sync_status is not, the
    // message names sync_status and text is never searched.
    missingId: {
      id = io.drblum.tracker.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as the message container, so no lookup is needed. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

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

      return new ItemChatMessageBinding((RelativeLayout) rootView, image, messageContainer,
          syncStatus, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
