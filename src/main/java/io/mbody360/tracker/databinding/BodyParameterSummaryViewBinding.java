/*
 * Binds the body_parameter_summary_view layout. The ConstraintLayout root holds label and value
 * text views for minimum, maximum and average, plus a Group tied to the average. Both inflate
 * overloads delegate to bind. bind resolves seven children and throws a NullPointerException
 * naming the first one it cannot find, so a constructed binding always has every field set.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class BodyParameterSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avgGroup is a ConstraintLayout Group, which references other views so their visibility can be
   * switched together.
   */
  @NonNull
  public final Group avgGroup;

  @NonNull
  public final TextView avgLabel;

  @NonNull
  public final TextView avgValue;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView minValue;

  private BodyParameterSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group avgGroup, @NonNull TextView avgLabel, @NonNull TextView avgValue,
      @NonNull TextView maxLabel, @NonNull TextView maxValue, @NonNull TextView minLabel,
      @NonNull TextView minValue) {
    this.rootView = rootView;
    this.avgGroup = avgGroup;
    this.avgLabel = avgLabel;
    this.avgValue = avgValue;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.minLabel = minLabel;
    this.minValue = minValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyParameterSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyParameterSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, because the inflater does not attach. addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.body_parameter_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyParameterSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. Breaking from this labeled block then leaves the failing id
    // for the exception built after it.
    missingId: {
      id = R.id.avgGroup;
      // The lookups follow field order: avgGroup, avgLabel, avgValue, maxLabel, maxValue,
      // minLabel, minValue. With both avgValue and minLabel absent, for example, only avgValue is
      // reported.
      Group avgGroup = rootView.findViewById(R.id.avgGroup);
      if (avgGroup == null) {
        break missingId;
      }

      id = R.id.avgLabel;
      TextView avgLabel = rootView.findViewById(R.id.avgLabel);
      if (avgLabel == null) {
        break missingId;
      }

      id = R.id.avgValue;
      TextView avgValue = rootView.findViewById(R.id.avgValue);
      if (avgValue == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      TextView maxLabel = rootView.findViewById(R.id.maxLabel);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = rootView.findViewById(R.id.maxValue);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minLabel;
      TextView minLabel = rootView.findViewById(R.id.minLabel);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = rootView.findViewById(R.id.minValue);
      if (minValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Another root type throws ClassCastException here
      // instead of the missing-view exception.
      return new BodyParameterSummaryViewBinding((ConstraintLayout) rootView, avgGroup, avgLabel,
          avgValue, maxLabel, maxValue, minLabel, minValue);
    }
    // getResourceName maps the numeric id to its full resource name, so the message identifies the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
