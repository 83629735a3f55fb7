/*
 * Binds the item_text_input layout: a ConstraintLayout root, exposed both as rootView and as the
 * root field, plus text and value TextViews. bind casts the root, then requires both children in
 * order, throwing a NullPointerException that names the first missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemTextInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final TextView text;

  public final TextView value;

  private ItemTextInputBinding(ConstraintLayout rootView, ConstraintLayout root, TextView text,
      TextView value) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so a null parent is only allowed with
   * attachToRoot false.
   */
  public static ItemTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_text_input, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextInputBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast comes first and lies outside the null checks, so a non-ConstraintLayout root
      // throws ClassCastException before any child is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // rootView and root receive the same object, cast twice, so getRoot() and the root field are
      // interchangeable.
      return new ItemTextInputBinding((ConstraintLayout) rootView, root, text, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
