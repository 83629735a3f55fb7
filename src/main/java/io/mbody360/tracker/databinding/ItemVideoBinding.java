/*
 * Binds the item_video layout, a CardView root with duration and info text labels and a thumbnail
 * ImageView. Callers inflate it or pass an existing tree to bind, which finds each child by ID in
 * a set order and builds the instance, or throws naming the first child not found.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView infoText;

  /**
   * The CardView root itself, so item and getRoot return the same object.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView videoThumbnailImage;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull TextView duration,
      @NonNull TextView infoText, @NonNull CardView item,
      @NonNull ImageView videoThumbnailImage) {
    this.rootView = rootView;
    this.duration = duration;
    this.infoText = infoText;
    this.item = item;
    this.videoThumbnailImage = videoThumbnailImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card, which bind requires;
    // attaching to parent, if asked, follows as a separate step.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      CardView item = (CardView) rootView;

      // Checked last; if only the thumbnail is missing, id still holds video_thumbnail_image when
      // the block is left, so the message names that resource.
      id = R.id.video_thumbnail_image;
      ImageView videoThumbnailImage = rootView.findViewById(id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      return new ItemVideoBinding((CardView) rootView, duration, infoText, item,
          videoThumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
