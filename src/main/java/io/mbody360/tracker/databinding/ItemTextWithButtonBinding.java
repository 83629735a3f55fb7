/*
 * Wraps the item_text_with_button layout so callers reach its button and text through typed
 * fields. Both inflate methods end in bind, which finds each child by ID, stops at the first
 * missing one and otherwise builds an instance holding every reference.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemTextWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private ItemTextWithButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater its layout parameters, while false defers attaching; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_text_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the ID of the first missing child for
    // the message below; if text is absent, the message ends in the resource name of text.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemTextWithButtonBinding((ConstraintLayout) rootView, button, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
