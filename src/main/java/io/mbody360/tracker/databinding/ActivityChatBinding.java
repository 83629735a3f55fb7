/*
 * Binds the chat screen layout by looking up each required view by ID and wrapping the included
 * toolbar and loading-container layouts in their own bindings. Callers use one of the inflate
 * overloads, or bind on an existing root, and then reach the views through the public final
 * fields. bind stops at the first ID it cannot find and throws, naming that ID, so a returned
 * binding always has every field set.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/**
 * Binding for activity_chat: the message list, the input row with its buttons and image preview,
 * the app toolbar and the loading container over them.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the given view to FrameLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addMediaBtn;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final EditText chatMessageInput;

  /**
   * Wraps the included layout found under R.id.container, so its inner views are reached through
   * this binding rather than looked up again.
   */
  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Wraps the included toolbar layout found under R.id.toolbar, bound the same way as container.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull ImageButton addMediaBtn,
      @NonNull ImageButton cancelButton, @NonNull EditText chatMessageInput,
      @NonNull LoadingContainerBinding container, @NonNull ImageView imagePreview,
      @NonNull RecyclerView list, @NonNull ImageButton sendButton,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addMediaBtn = addMediaBtn;
    this.cancelButton = cancelButton;
    this.chatMessageInput = chatMessageInput;
    this.container = container;
    this.imagePreview = imagePreview;
    this.list = list;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is returned, not the parent; it is then added
    // by hand only when asked. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so breaking out of this block
    // leaves id holding the first missing view's ID for the error message below.
    missingId: {
      id = R.id.add_media_btn;
      ImageButton addMediaBtn = rootView.findViewById(id);
      if (addMediaBtn == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      EditText chatMessageInput = rootView.findViewById(id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so a missing view inside the included
      // layout throws from LoadingContainerBinding.bind before the later IDs here are checked.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // Reached only when every lookup above succeeded, so none of the constructor arguments is
      // null.
      return new ActivityChatBinding((FrameLayout) rootView, addMediaBtn, cancelButton,
          chatMessageInput, binding_container, imagePreview, list, sendButton, binding_toolbar);
    }
    // Turns the numeric ID into its resource name, so the exception names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

