/*
 * Binds item_goal_time_spinner: a LinearLayout panel with an hour value and a minute value, each
 * with its own up and down ImageButtons and a caption, plus a dash, a goal text and two Buttons.
 * bind checks all twelve children in alphabetical order of their ids and stops at the first
 * missing one, throwing with its name. Both inflate overloads build the layout and then delegate
 * to bind. The holder only hands out references; it neither reads nor changes the hour or minute
 * shown.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemGoalTimeSpinnerBinding implements ViewBinding {
  /**
   * The root LinearLayout given to bind, returned by getRoot for adding the panel to a dialog or a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final ImageButton hourDown;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageButton hourUp;

  /**
   * Exposed only as a TextView; the hour it shows is set by callers, for instance in response to
   * hourUp and hourDown.
   */
  @NonNull
  public final TextView hourValue;

  @NonNull
  public final ImageButton minuteDown;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ImageButton minuteUp;

  /**
   * The minute counterpart of hourValue, likewise written only by callers and not by this class.
   */
  @NonNull
  public final TextView minuteValue;

  @NonNull
  public final Button setBtn;

  /**
   * Private, so the only way to get an instance is through bind, where each of the twelve views is
   * checked first.
   */
  private ItemGoalTimeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView dash, @NonNull TextView goalText, @NonNull ImageButton hourDown,
      @NonNull TextView hourText, @NonNull ImageButton hourUp, @NonNull TextView hourValue,
      @NonNull ImageButton minuteDown, @NonNull TextView minuteText,
      @NonNull ImageButton minuteUp, @NonNull TextView minuteValue, @NonNull Button setBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dash = dash;
    this.goalText = goalText;
    this.hourDown = hourDown;
    this.hourText = hourText;
    this.hourUp = hourUp;
    this.hourValue = hourValue;
    this.minuteDown = minuteDown;
    this.minuteText = minuteText;
    this.minuteUp = minuteUp;
    this.minuteValue = minuteValue;
    this.setBtn = setBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the manual addView below does the attaching, so a true attachToParent
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_time_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTimeSpinnerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here with id still set to that view's id, so the throw reports
    // the first gap in alphabetical order even when several views are missing.
    missingId: {
      id = R.id.closeBtn;
      // findViewById searches rootView and all of its descendants, so the buttons may sit at any
      // depth within the layout.
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = rootView.findViewById(id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.hourDown;
      ImageButton hourDown = rootView.findViewById(id);
      if (hourDown == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.hourUp;
      ImageButton hourUp = rootView.findViewById(id);
      if (hourUp == null) {
        break missingId;
      }

      id = R.id.hourValue;
      TextView hourValue = rootView.findViewById(id);
      if (hourValue == null) {
        break missingId;
      }

      id = R.id.minuteDown;
      ImageButton minuteDown = rootView.findViewById(id);
      if (minuteDown == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.minuteUp;
      ImageButton minuteUp = rootView.findViewById(id);
      if (minuteUp == null) {
        break missingId;
      }

      id = R.id.minuteValue;
      TextView minuteValue = rootView.findViewById(id);
      if (minuteValue == null) {
        break missingId;
      }

      id = R.id.setBtn;
      Button setBtn = rootView.findViewById(id);
      if (setBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemGoalTimeSpinnerBinding((LinearLayout) rootView, closeBtn, dash, goalText,
          hourDown, hourText, hourUp, hourValue, minuteDown, minuteText, minuteUp, minuteValue,
          setBtn);
    }
    // getResourceName maps the int id back to its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
