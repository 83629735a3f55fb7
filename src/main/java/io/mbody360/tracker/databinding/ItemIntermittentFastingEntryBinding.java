/*
 * Binds item_intermittent_fasting_entry, a ConstraintLayout row of four TextViews named hourFrom,
 * dash, hourTo and diff. inflate creates the row and passes it to bind. bind checks each child by
 * id, in alphabetical order, and returns a holder only when all four are found; otherwise it
 * throws, naming the missing id. The holder exposes references only and sets no text itself.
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

public final class ItemIntermittentFastingEntryBinding implements ViewBinding {
  /**
   * The row's ConstraintLayout, returned by getRoot for adding the row to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView hourFrom;

  @NonNull
  public final TextView hourTo;

  /**
   * Private, so every instance comes from bind, with all four TextViews already confirmed
   * non-null.
   */
  private ItemIntermittentFastingEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dash, @NonNull TextView diff, @NonNull TextView hourFrom,
      @NonNull TextView hourTo) {
    this.rootView = rootView;
    this.dash = dash;
    this.diff = diff;
    this.hourFrom = hourFrom;
    this.hourTo = hourTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntermittentFastingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntermittentFastingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intermittent_fasting_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntermittentFastingEntryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, so execution reaches
    // the throw only when a view is missing.
    missingId: {
      id = R.id.dash;
      TextView dash = rootView.findViewById(id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.diff;
      TextView diff = rootView.findViewById(id);
      if (diff == null) {
        break missingId;
      }

      id = R.id.hourFrom;
      TextView hourFrom = rootView.findViewById(id);
      if (hourFrom == null) {
        break missingId;
      }

      id = R.id.hourTo;
      TextView hourTo = rootView.findViewById(id);
      if (hourTo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type,
      // after all four lookups have passed.
      return new ItemIntermittentFastingEntryBinding((ConstraintLayout) rootView, dash, diff,
          hourFrom, hourTo);
    }
    // For example, if R.id.hourTo is missing, id still holds that value and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
