/*
 * Binds the supplement_detail_header layout and exposes its button, price and meal texts, name,
 * picture and progress bar as typed fields. inflate creates the tree and passes it to bind, which
 * finds seven children by id in order and stops at the first one missing. The root itself is
 * exposed twice: as the private rootView returned by getRoot and as the public supplementContent
 * field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class SupplementDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView meals;

  @NonNull
  public final TextView msrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView salePrice;

  /**
   * This is the same object as rootView, because bind assigns the one cast root to both, so a
   * change made through either field affects the same layout.
   */
  @NonNull
  public final ConstraintLayout supplementContent;

  private SupplementDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView meals, @NonNull TextView msrp, @NonNull TextView name,
      @NonNull ImageView picture, @NonNull ProgressBar progress, @NonNull TextView salePrice,
      @NonNull ConstraintLayout supplementContent) {
    this.rootView = rootView;
    this.button = button;
    this.meals = meals;
    this.msrp = msrp;
    this.name = name;
    this.picture = picture;
    this.progress = progress;
    this.salePrice = salePrice;
    this.supplementContent = supplementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done explicitly, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.supplement_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so with picture and sale_price both missing the error names
    // picture.
    missingId: {
      id = io.drblum.tracker.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.meals;
      TextView meals = rootView.findViewById(id);
      if (meals == null) {
        break missingId;
      }

      id = R.id.msrp;
      TextView msrp = rootView.findViewById(id);
      if (msrp == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      // This view is not looked up by id; the root fills it, so a ClassCastException here means
      // the layout's top element is not a ConstraintLayout.
      ConstraintLayout supplementContent = (ConstraintLayout) rootView;

      return new SupplementDetailHeaderBinding((ConstraintLayout) rootView, button, meals, msrp,
          name, picture, progress, salePrice, supplementContent);
    }
    // The id that broke out of the block is turned into its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
