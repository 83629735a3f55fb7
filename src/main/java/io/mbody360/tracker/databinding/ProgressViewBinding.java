/*
 * Binds the progress_view layout, a ConstraintLayout root containing a Guideline, a
 * CircularProgressBar, a GradientTextView and a TextView. The inflate overloads create the view
 * tree and optionally attach it. bind then resolves the four children by id, and the binding
 * object is built only once all four exist.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CircularProgressBar;
import io.mbody360.tracker.ui.other.GradientTextView;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final GradientTextView progressPct;

  @NonNull
  public final TextView progressText;

  private ProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull CircularProgressBar progress, @NonNull GradientTextView progressPct,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progress = progress;
    this.progressPct = progressPct;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout parameters without adding the
    // view. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for guideline, progress, progress_pct and progress_text in that
   * order. Each step first stores the id it is about to seek, so when a lookup returns null the
   * break leaves id pointing at that view. For instance, if only progress_text is absent, three
   * lookups succeed and the exception names progress_text.
   */
  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_pct;
      GradientTextView progressPct = rootView.findViewById(R.id.progress_pct);
      if (progressPct == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(R.id.progress_text);
      if (progressText == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new ProgressViewBinding((ConstraintLayout) rootView, guideline, progress,
          progressPct, progressText);
    }
    // Converts the recorded id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
