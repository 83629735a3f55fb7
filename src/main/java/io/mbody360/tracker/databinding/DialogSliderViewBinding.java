/*
 * Gives typed access to a slider dialog layout with a seek bar, a label for its current progress
 * and labels for the two ends of its range. bind finds the four children by id, the max label
 * first and the seek bar last, and fails on the first that is absent. The binding sets no
 * listener, so linking the seek bar's changes to the progress label is up to whoever holds it.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/** A view binding for the `dialog_slider_view.xml` that includes a seek bar, progress label and min/max labels. */
public final class DialogSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** Displays the max value. */
  @NonNull
  public final TextView maxLabel;

  /** Displays the min value. */
  @NonNull
  public final TextView minLabel;

  /** Displays the current progress of the slider. */
  @NonNull
  public final TextView progressLabel;

  /** Seek bar view. */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Only bind calls this, so every field is a view found under the same root.
   */
  private DialogSliderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxLabel,
      @NonNull TextView minLabel, @NonNull TextView progressLabel, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.progressLabel = progressLabel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout parameters; the optional addView below
    // attaches the root and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves the block with id naming that view; the lookups after it
    // are not run.
    missingId: {
      id = R.id.maxLabel;
      TextView maxLabel = rootView.findViewById(id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.minLabel;
      TextView minLabel = rootView.findViewById(id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = rootView.findViewById(id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new DialogSliderViewBinding((ConstraintLayout) rootView, maxLabel, minLabel,
          progressLabel, seekBar);
    }
    // getResourceName turns the numeric id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
