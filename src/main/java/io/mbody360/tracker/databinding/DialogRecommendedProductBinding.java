/*
 * Gives typed access to a dialog layout that shows five label and value pairs for a recommended
 * product: CBD, delivery, note, THC and when. bind looks the ten text views up in a fixed order,
 * each label just before its value, and builds the binding only if every one is present. All
 * fields are final, so a binding stays tied to the single view tree it was built from; filling in
 * the value texts is done by whoever holds it.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/** The view binding for the `dialog_recommended_product.xml` layout. */
public final class DialogRecommendedProductBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** Displays the CBD label. */
  @NonNull
  public final TextView cbdLabel;

  /** Displays the CBD value. */
  @NonNull
  public final TextView cbdValue;

  /** Displays the delivery label. */
  @NonNull
  public final TextView deliveryLabel;

  /** Displays the delivery value. */
  @NonNull
  public final TextView deliveryValue;

  /** Displays the note label. */
  @NonNull
  public final TextView noteLabel;

  /** Displays the note value. */
  @NonNull
  public final TextView noteValue;

  /** Displays the THC label. */
  @NonNull
  public final TextView thcLabel;

  /** Displays the THC value. */
  @NonNull
  public final TextView thcValue;

  /** Displays the "when" label. */
  @NonNull
  public final TextView whenLabel;

  /** Displays the "when" value. */
  @NonNull
  public final TextView whenValue;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private DialogRecommendedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbdLabel, @NonNull TextView cbdValue, @NonNull TextView deliveryLabel,
      @NonNull TextView deliveryValue, @NonNull TextView noteLabel, @NonNull TextView noteValue,
      @NonNull TextView thcLabel, @NonNull TextView thcValue, @NonNull TextView whenLabel,
      @NonNull TextView whenValue) {
    this.rootView = rootView;
    this.cbdLabel = cbdLabel;
    this.cbdValue = cbdValue;
    this.deliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.noteLabel = noteLabel;
    this.noteValue = noteValue;
    this.thcLabel = thcLabel;
    this.thcValue = thcValue;
    this.whenLabel = whenLabel;
    this.whenValue = whenValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here; attaching, when asked, happens in the next step through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of the block at any null leaves id pointing
    // at the view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.cbd_label;
      TextView cbdLabel = rootView.findViewById(id);
      if (cbdLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.cbd_value;
      TextView cbdValue = rootView.findViewById(id);
      if (cbdValue == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = rootView.findViewById(id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.delivery_value;
      TextView deliveryValue = rootView.findViewById(id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = rootView.findViewById(id);
      if (noteLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.note_value;
      TextView noteValue = rootView.findViewById(id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.thc_label;
      TextView thcLabel = rootView.findViewById(id);
      if (thcLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.thc_value;
      TextView thcValue = rootView.findViewById(id);
      if (thcValue == null) {
        break missingId;
      }

      id = R.id.when_label;
      TextView whenLabel = rootView.findViewById(id);
      if (whenLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.when_value;
      TextView whenValue = rootView.findViewById(id);
      if (whenValue == null) {
        break missingId;
      }

      // Argument order must match the constructor: the root, then each label before its value.
      return new DialogRecommendedProductBinding((ConstraintLayout) rootView, cbdLabel, cbdValue,
          deliveryLabel, deliveryValue, noteLabel, noteValue, thcLabel, thcValue, whenLabel,
          whenValue);
    }
    // Example: if the delivery value view is absent, lookups stop after the delivery label and the
    // exception message carries the resource name of the delivery value id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
