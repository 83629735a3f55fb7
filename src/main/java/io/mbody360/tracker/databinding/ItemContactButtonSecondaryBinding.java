/*
 * Binds the secondary contact button layout, whose root is itself a Button. bind does no id
 * lookups: it rejects a null root and casts it. getRoot and the button field return the same
 * object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemContactButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private ItemContactButtonSecondaryBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from the parent while attaching is done by hand, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactButtonSecondaryBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this check is the only null guard, raising a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view fills both fields. The cast throws ClassCastException if the layout root is not a
    // Button.
    Button button = (Button) rootView;

    return new ItemContactButtonSecondaryBinding((Button) rootView, button);
  }
}
