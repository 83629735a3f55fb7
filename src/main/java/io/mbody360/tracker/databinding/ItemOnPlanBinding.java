/*
 * Binds a plan row whose root is a ColouredConstraintLayout, with a checkbox, a name and a dosage
 * text, an info image button and a barrier named valueBarrier. The inflate overloads defer to
 * bind. bind resolves each child by ID in order and throws at the first missing one, naming its
 * ID. The root is also exposed as the public root field, so callers can reach the
 * ColouredConstraintLayout type without casting getRoot().
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

public final class ItemOnPlanBinding implements ViewBinding {
  @NonNull
  private final ColouredConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dosage;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ColouredConstraintLayout root;

  @NonNull
  public final Barrier valueBarrier;

  private ItemOnPlanBinding(@NonNull ColouredConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView dosage, @NonNull ImageButton info,
      @NonNull TextView name, @NonNull ColouredConstraintLayout root,
      @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dosage = dosage;
    this.info = info;
    this.name = name;
    this.root = root;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public ColouredConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the row itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_on_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup below records its ID before searching, so a break leaves id pointing at exactly
    // the view that was not found.
    missingId: {
      id = io.drblum.tracker.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.dosage;
      TextView dosage = rootView.findViewById(id);
      if (dosage == null) {
        break missingId;
      }

      id = androidx.work.R.id.info;
      ImageButton info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ColouredConstraintLayout; a plain ConstraintLayout root throws
      // ClassCastException here even though all earlier lookups passed.
      ColouredConstraintLayout root = (ColouredConstraintLayout) rootView;

      // valueBarrier is looked up last, after the root cast, so a wrong root type is reported
      // before a missing barrier.
      id = R.id.valueBarrier;
      Barrier valueBarrier = rootView.findViewById(id);
      if (valueBarrier == null) {
        break missingId;
      }

      // The same root object fills the private rootView and the public root field.
      return new ItemOnPlanBinding((ColouredConstraintLayout) rootView, checkbox, dosage, info,
          name, root, valueBarrier);
    }
    // The failing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
