/*
 * Binds the meditation timer card: an edit image button, start and pause buttons, and two text
 * views, timer and userTimer, under a ConstraintLayout root. The inflate overloads load the layout
 * and defer to bind. bind resolves each child in turn and throws an exception naming the first ID
 * it cannot find, so a constructed binding never holds a null field. The constructor is private,
 * so bind is the only way an instance is made.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemMeditationTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView userTimer;

  private ItemMeditationTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton editButton, @NonNull Button pauseButton, @NonNull Button startButton,
      @NonNull TextView timer, @NonNull TextView userTimer) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.pauseButton = pauseButton;
    this.startButton = startButton;
    this.timer = timer;
    this.userTimer = userTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach applies parent-based layout params and returns the card
    // itself; attaching afterwards by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meditation_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationTimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A missing view breaks out of this labeled block with its ID left in id; after all five
    // lookups succeed, the return inside the block skips the error path.
    missingId: {
      id = R.id.edit_button;
      ImageButton editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      // The start and pause buttons are separate views and both are required, so a layout that
      // drops either one fails to bind.
      Button pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.user_timer;
      TextView userTimer = rootView.findViewById(id);
      if (userTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new ItemMeditationTimerBinding((ConstraintLayout) rootView, editButton, pauseButton,
          startButton, timer, userTimer);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
