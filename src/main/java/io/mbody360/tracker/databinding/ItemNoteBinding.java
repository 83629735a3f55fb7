/*
 * Binds a note row with a date, a text, a photo, a progress bar, edit and delete image buttons and
 * a layout barrier, plus a root field that is the ConstraintLayout root itself. Both inflate
 * overloads defer to bind. bind resolves each child by ID in a fixed order, and the first absent
 * child stops binding with an exception that names it. Every field of a returned binding is
 * therefore set, including the barrier, which is a layout helper rather than visible content.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private ItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView date, @NonNull ImageButton delete, @NonNull ImageButton edit,
      @NonNull ImageView photo, @NonNull ProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.photo = photo;
    this.progress = progress;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row parent-derived layout params and returns the
    // row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run barrier, date, delete, edit, photo, progress, then text; in a layout missing
    // several of these, only the first one in this order is named in the error.
    missingId: {
      id = R.id.barrier;
      // The Barrier is required like any visible child: a layout without it fails to bind even
      // though it only positions other views.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // root is the root view itself; it is taken before the text lookup but needs no ID, so it
      // never triggers the error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed as both the private root and the public root field, so getRoot() and
      // root are the same layout.
      return new ItemNoteBinding((ConstraintLayout) rootView, barrier, date, delete, edit, photo,
          progress, root, text);
    }
    // Only a break reaches here, with id holding the unresolved ID, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
