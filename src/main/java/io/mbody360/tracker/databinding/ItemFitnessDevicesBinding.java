/*
 * Holds typed references to the five child views of the item_fitness_devices layout, whose root is
 * a LinearLayout: two switches, two labels and a progress bar. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that was inflated elsewhere. bind looks up each
 * child by id in a fixed order and builds the holder only after every lookup has succeeded, so no
 * public field is ever left null.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemFitnessDevicesBinding implements ViewBinding {
  /**
   * The view that was passed to bind; getRoot hands it back so a caller can place the whole item
   * in a parent or a list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat importFitbit;

  @NonNull
  public final SwitchCompat importGoogleFit;

  @NonNull
  public final TextView labelImportFit;

  @NonNull
  public final TextView labelImportFitbit;

  @NonNull
  public final ProgressBar loadingImportGoogleFit;

  /**
   * Private, so instances come only from bind, which is the place where every view is checked for
   * presence.
   */
  private ItemFitnessDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat importFitbit, @NonNull SwitchCompat importGoogleFit,
      @NonNull TextView labelImportFit, @NonNull TextView labelImportFitbit,
      @NonNull ProgressBar loadingImportGoogleFit) {
    this.rootView = rootView;
    this.importFitbit = importFitbit;
    this.importGoogleFit = importGoogleFit;
    this.labelImportFit = labelImportFit;
    this.labelImportFitbit = labelImportFitbit;
    this.loadingImportGoogleFit = loadingImportGoogleFit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always done by hand below, so a caller that passes true for attachToParent must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fitness_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessDevicesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // This labeled block acts as an early exit: any null lookup breaks out of it, skipping the
    // return, and control falls through to the throw only when a view is missing.
    missingId: {
      id = R.id.import_fitbit;
      SwitchCompat importFitbit = rootView.findViewById(id);
      if (importFitbit == null) {
        break missingId;
      }

      id = R.id.import_google_fit;
      SwitchCompat importGoogleFit = rootView.findViewById(id);
      if (importGoogleFit == null) {
        break missingId;
      }

      id = R.id.label_import_fit;
      TextView labelImportFit = rootView.findViewById(id);
      if (labelImportFit == null) {
        break missingId;
      }

      id = R.id.label_import_fitbit;
      TextView labelImportFitbit = rootView.findViewById(id);
      if (labelImportFitbit == null) {
        break missingId;
      }

      id = R.id.loading_import_google_fit;
      ProgressBar loadingImportGoogleFit = rootView.findViewById(id);
      if (loadingImportGoogleFit == null) {
        break missingId;
      }

      // The cast assumes that the bound view is a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemFitnessDevicesBinding((LinearLayout) rootView, importFitbit, importGoogleFit,
          labelImportFit, labelImportFitbit, loadingImportGoogleFit);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
