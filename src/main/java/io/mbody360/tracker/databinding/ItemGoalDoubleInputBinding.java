/*
 * Binds the item_goal_double_input layout, whose RelativeLayout root holds two EditText inputs, a
 * separator and three text views. inflate creates the layout and hands it to bind. bind resolves
 * the six children by id and fails with a NullPointerException that names the first one it cannot
 * find. The public root field and getRoot refer to the same RelativeLayout, so either one can be
 * used to reach the item as a whole.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemGoalDoubleInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inputSeparator;

  /**
   * This is the bound view itself, not a child found by id, and it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText secondValue;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final EditText value;

  /**
   * Private; only bind calls it, and only after all six lookups have returned non-null views.
   */
  private ItemGoalDoubleInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inputSeparator, @NonNull RelativeLayout root,
      @NonNull EditText secondValue, @NonNull TextView select, @NonNull TextView text,
      @NonNull TextView unit, @NonNull EditText value) {
    this.rootView = rootView;
    this.inputSeparator = inputSeparator;
    this.root = root;
    this.secondValue = secondValue;
    this.select = select;
    this.text = text;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDoubleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root can be added by hand below; attachToParent set to
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_double_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDoubleInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, so the constructor call at the end runs only
    // when every child was found.
    missingId: {
      id = R.id.input_separator;
      TextView inputSeparator = rootView.findViewById(id);
      if (inputSeparator == null) {
        break missingId;
      }

      // root needs no lookup because it is the bound view, so id still holds R.id.input_separator
      // and no null check follows. A root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.second_value;
      EditText secondValue = rootView.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as the same
      // object.
      return new ItemGoalDoubleInputBinding((RelativeLayout) rootView, inputSeparator, root,
          secondValue, select, text, unit, value);
    }
    // Only a break reaches this line, with id set to the lookup that returned null, for example
    // R.id.second_value when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
