/*
 * Gives typed access to the views of the left chat message row: avatar, guideline, image with its
 * own progress bar, a general progress bar and text. inflate creates the tree from the layout
 * resource and hands it to bind. bind looks up each child by id in a fixed order and throws at the
 * first one it cannot find, so a returned binding has all seven fields set. The root
 * ConstraintLayout also serves as messageContainer.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.R;

public final class ItemChatMessageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  private ItemChatMessageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Guideline guide, @NonNull ImageView image,
      @NonNull ProgressBar imageProgress, @NonNull ConstraintLayout messageContainer,
      @NonNull ProgressBar progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.guide = guide;
    this.image = image;
    this.imageProgress = imageProgress;
    this.messageContainer = messageContainer;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container; whoever adds it to a
    // view group must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself lets bind run on the
    // row's own root rather than on the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run avatar, guide, image, image_progress, progress, text, and id is saved before
    // each one. If avatar and guide are found but image is not, the loop breaks with image's id
    // and the later views are never searched.
    missingId: {
      id = io.drblum.tracker.R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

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

      // The container is the root itself, taken with a cast instead of an id lookup. A root that
      // is not a ConstraintLayout throws ClassCastException here, before progress or text are
      // looked up.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatMessageLeftBinding((ConstraintLayout) rootView, avatar, guide, image,
          imageProgress, messageContainer, progress, text);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name, so the
    // exception text shows which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
