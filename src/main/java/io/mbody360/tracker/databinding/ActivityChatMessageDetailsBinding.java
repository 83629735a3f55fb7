/*
 * Binds the chat message details layout, which holds a zoomable PhotoView, a caption TextView, a
 * ProgressBar and a close button. inflate creates the view tree and hands it to bind, which looks
 * up the four IDs in order and either returns a binding with every field set or throws for the
 * first ID that is missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import io.mbody360.tracker.R;

/**
 * Binding for activity_chat_message_details: a zoomable photo, its caption, a progress bar and a
 * close button.
 */
public final class ActivityChatMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * A PhotoView from the chrisbanes photoview library, looked up under R.id.image like an ordinary
   * view.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  private ActivityChatMessageDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton close, @NonNull PhotoView image, @NonNull ProgressBar progress,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityChatMessageDetailsBinding((FrameLayout) rootView, close, image, progress,
          text);
    }
    // Looks up the resource name for the failed ID so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

