/*
 * Binds the meal note row, exposing its add-note button and camera button under a ConstraintLayout
 * root. The inflate overloads load the layout and defer to bind. bind looks up each required child
 * by ID in a fixed order, then either builds the binding or throws an exception naming the first
 * ID it could not find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemMealNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNote;

  @NonNull
  public final ImageButton btnCamera;

  private ItemMealNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddNote,
      @NonNull ImageButton btnCamera) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.btnCamera = btnCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent and
    // returns the row itself; attaching is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meal_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and lands on the error path below with
    // id still set to the missing view's ID; the return inside the block runs only when every
    // lookup succeeds.
    missingId: {
      id = R.id.btn_add_note;
      Button btnAddNote = rootView.findViewById(id);
      if (btnAddNote == null) {
        break missingId;
      }

      // Checked after the add-note button, so if both views are missing only the add-note ID is
      // reported.
      id = io.drblum.tracker.R.id.btn_camera;
      ImageButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new ItemMealNoteBinding((ConstraintLayout) rootView, btnAddNote, btnCamera);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception identifies the
    // view by name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
