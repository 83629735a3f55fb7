/*
 * Binds the document row layout: an icon, a name text and a progress bar in a ConstraintLayout
 * root that is also exposed as root. inflate creates the views and calls bind. bind looks up the
 * three children by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ProgressBar progress, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no LayoutParams; the caller supplies them when adding the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams but is not attached to by the inflater. addView runs only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is icon, name, progress, with id saved before each search. Example: a layout lacking
    // both name and progress yields an error naming name.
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

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemDocumentBinding((ConstraintLayout) rootView, icon, name, progress, root);
    }
    // getResourceName converts the saved id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
