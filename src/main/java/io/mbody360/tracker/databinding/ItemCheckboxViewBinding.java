/*
 * Wraps the checkbox row layout, whose root holds a Switch and a label, in a binding with typed
 * fields. inflate builds the tree and calls bind. bind finds the Switch and text by id, aborting
 * with the missing id's resource name if either is absent. The root RelativeLayout is exposed both
 * through getRoot and through the root field, which refer to the same object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch checkbox;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  private ItemCheckboxViewBinding(@NonNull RelativeLayout rootView, @NonNull Switch checkbox,
      @NonNull RelativeLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so the caller must provide them when adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always gets the row root. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // checkbox is looked up first, then text. If checkbox is missing the error names it even when
    // text is missing too, because the second lookup never runs.
    missingId: {
      id = io.drblum.tracker.R.id.checkbox;
      Switch checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // root is the same view as rootView, obtained by casting rather than by id. It throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemCheckboxViewBinding((RelativeLayout) rootView, checkbox, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
