/*
 * Wraps the view_time_input_item layout, which keeps separate hour and minute label and edit-field
 * pairs inside a ColouredConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks the eight looked-up children in a fixed order and builds the binding only when all
 * are found, so each public field is non-null once an instance exists. At the first missing child
 * it stops and throws a NullPointerException carrying that child's resource name. The root field
 * and getRoot both refer to the inflated top view.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

public final class ViewTimeInputItemBinding implements ViewBinding {
  @NonNull
  private final ColouredConstraintLayout rootView;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final EditText hoursValue;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final EditText minutesValue;

  @NonNull
  public final ColouredConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView text;

  @NonNull
  public final Barrier valueBarrier;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private ViewTimeInputItemBinding(@NonNull ColouredConstraintLayout rootView,
      @NonNull TextView hoursText, @NonNull EditText hoursValue, @NonNull TextView minutesText,
      @NonNull EditText minutesValue, @NonNull ColouredConstraintLayout root,
      @NonNull ImageView select, @NonNull TextView summary, @NonNull TextView text,
      @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.hoursText = hoursText;
    this.hoursValue = hoursValue;
    this.minutesText = minutesText;
    this.minutesValue = minutesValue;
    this.root = root;
    this.select = select;
    this.summary = summary;
    this.text = text;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public ColouredConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add getRoot to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params during inflation. The add is a
    // separate step that only happens when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_time_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeInputItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when any lookup breaks out, id names the child
    // that is missing. For example, a layout without minutes_value stops at the fourth lookup, and
    // the message names that ID.
    missingId: {
      id = R.id.hours_text;
      TextView hoursText = rootView.findViewById(id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.hours_value;
      EditText hoursValue = rootView.findViewById(id);
      if (hoursValue == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.minutes_value;
      EditText minutesValue = rootView.findViewById(id);
      if (minutesValue == null) {
        break missingId;
      }

      // The cast takes the top view as the root child without a lookup. It throws
      // ClassCastException if the layout's top view is not a ColouredConstraintLayout.
      ColouredConstraintLayout root = (ColouredConstraintLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.valueBarrier;
      Barrier valueBarrier = rootView.findViewById(id);
      if (valueBarrier == null) {
        break missingId;
      }

      return new ViewTimeInputItemBinding((ColouredConstraintLayout) rootView, hoursText,
          hoursValue, minutesText, minutesValue, root, select, summary, text, valueBarrier);
    }
    // Converts the failing numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
