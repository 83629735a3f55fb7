/*
 * Wraps the phone_contact_item layout, whose single view is a Button returned by getRoot; there
 * are no child fields. inflate creates the button, optionally adds it to a parent, and passes it
 * to bind.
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

public final class PhoneContactItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private PhoneContactItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the button's layout attributes get no LayoutParams until some container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a non-null parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.phone_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneContactItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; a root that is not a Button fails here with ClassCastException.
    return new PhoneContactItemBinding((Button) rootView);
  }
}
