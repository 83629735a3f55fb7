/*
 * Binds a medication entry row with an icon, name, quantity and time, plus a root field that holds
 * the ConstraintLayout root itself. Both inflate overloads defer to bind. bind finds each child by
 * ID in order and throws, naming the ID, at the first one that is missing. Because of that, a
 * returned binding has every field set.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemMedicationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  private ItemMedicationEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView quantity, @NonNull ConstraintLayout root,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.quantity = quantity;
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so the inflated row rather than parent is returned;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_medication_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Control leaves this block either through the return at its end or through a break that
    // carries the missing view's ID in id.
    missingId: {
      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // The root field is the same object as rootView; no lookup is made, so root can never be the
      // view the error reports.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView is passed twice, as the private rootView and as the public root, so getRoot() and
      // root return the same layout.
      return new ItemMedicationEntryBinding((ConstraintLayout) rootView, icon, name, quantity, root,
          time);
    }
    // getResourceName gives the readable name for id, which makes the exception message point at
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
