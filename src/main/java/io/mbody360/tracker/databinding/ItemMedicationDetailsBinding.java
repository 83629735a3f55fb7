/*
 * Binds the medication details row: three text views for cbd (text, value, unit), the same three
 * for thc, and a change button, all under a ConstraintLayout root. Both inflate overloads load the
 * layout and defer to bind. bind resolves the seven children one by one, and the first one it
 * cannot find aborts the whole binding with an exception that names its ID. A binding object
 * therefore always holds every view, and callers can use the public fields without null checks.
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

public final class ItemMedicationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbdText;

  @NonNull
  public final TextView cbdUnit;

  @NonNull
  public final TextView cbdValue;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextView thcText;

  @NonNull
  public final TextView thcUnit;

  @NonNull
  public final TextView thcValue;

  private ItemMedicationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbdText, @NonNull TextView cbdUnit, @NonNull TextView cbdValue,
      @NonNull Button changeBtn, @NonNull TextView thcText, @NonNull TextView thcUnit,
      @NonNull TextView thcValue) {
    this.rootView = rootView;
    this.cbdText = cbdText;
    this.cbdUnit = cbdUnit;
    this.cbdValue = cbdValue;
    this.changeBtn = changeBtn;
    this.thcText = thcText;
    this.thcUnit = thcUnit;
    this.thcValue = thcValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the row gets parent-derived layout params and
    // the row itself is returned; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medication_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order, cbd views first, then the button, then thc views; with several
    // views absent, only the first in this order appears in the error.
    missingId: {
      // Every lookup in this method follows the same three steps: record the ID in id, search the
      // subtree, and break out if nothing was found.
      id = io.drblum.tracker.R.id.cbd_text;
      TextView cbdText = rootView.findViewById(id);
      if (cbdText == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.cbd_unit;
      TextView cbdUnit = rootView.findViewById(id);
      if (cbdUnit == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.cbd_value;
      TextView cbdValue = rootView.findViewById(id);
      if (cbdValue == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.change_btn;
      Button changeBtn = rootView.findViewById(id);
      if (changeBtn == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.thc_text;
      TextView thcText = rootView.findViewById(id);
      if (thcText == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.thc_unit;
      TextView thcUnit = rootView.findViewById(id);
      if (thcUnit == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.thc_value;
      TextView thcValue = rootView.findViewById(id);
      if (thcValue == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share the TextView type, so swapping two
      // here would still compile but would wire the wrong views to the fields.
      return new ItemMedicationDetailsBinding((ConstraintLayout) rootView, cbdText, cbdUnit,
          cbdValue, changeBtn, thcText, thcUnit, thcValue);
    }
    // Reached only through a break, where id holds the ID that findViewById failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
